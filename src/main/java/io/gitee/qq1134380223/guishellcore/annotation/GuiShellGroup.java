/*
 * Runtime type annotation whose value becomes the group's label in the function tree; the builder
 * rejects group objects that lack it.
 */
package io.gitee.qq1134380223.guishellcore.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 具有此注解的类的方法将会被扫描
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface GuiShellGroup {
    String value();
}
