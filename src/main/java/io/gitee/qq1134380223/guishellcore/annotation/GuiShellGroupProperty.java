/*
 * Runtime marker for a field or method that names a group property by value; TestFuncGroup uses it
 * on a method that returns an object.
 */
package io.gitee.qq1134380223.guishellcore.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记字段/方法为一个属性<br>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD,ElementType.METHOD})
public @interface GuiShellGroupProperty {
    String value();
}
