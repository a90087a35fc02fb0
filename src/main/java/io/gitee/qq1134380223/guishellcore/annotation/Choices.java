/*
 * Runtime annotation on parameters and fields that gives either a fixed list of choices or a
 * ChoicesGenerator subclass whose instances supply them.
 */
package io.gitee.qq1134380223.guishellcore.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 本注解可以宣告本参数的可用选择列表<br>
 * 如果本参数值类型是字符串类型则选择列表内只能存放字符串类型的数据<br>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface Choices {
    String[] value() default {};

    // The default, ChoicesGenerator itself, yields an empty list.
    Class<? extends ChoicesGenerator> choicesGenerator() default ChoicesGenerator.class;
}
