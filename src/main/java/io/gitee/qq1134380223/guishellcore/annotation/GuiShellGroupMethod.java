/*
 * Marks public methods listed under a group: value is the tree label, and desc is the description,
 * which is replaced by a placeholder when empty.
 */
package io.gitee.qq1134380223.guishellcore.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 被此注解标注的方法将会被收录<br>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface GuiShellGroupMethod {
    String value();

    String desc() default "";
}
