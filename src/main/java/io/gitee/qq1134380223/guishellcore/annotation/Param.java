/*
 * Runtime annotation that attaches a note text to a parameter or field and is kept so it can be
 * read through reflection.
 */
package io.gitee.qq1134380223.guishellcore.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 为参数添加备注文本
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface Param {
    String value();
}
