/*
 * Registers the plain-text builder: a String without @Choices gets a StringInputBox, and a
 * String[] without @Choices is accepted as an array whose elements use this builder.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.annotation.Choices;
import io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.StringInputBox;

/**
 * {@link StringInputBox}的构造器
 **/
public class StringInputBoxBuilder implements InputBoxBuilder<StringInputBox> {
    static {
        InputBoxBuilder.addInputBoxBuilder(new StringInputBoxBuilder());
    }

    @Override
    public StringInputBox build() {
        return new StringInputBox();
    }

    @Override
    public boolean support(TypeAndAnnotationInfo info) {
        // Any @Choices annotation makes this builder decline, whether or not @Single is present.
        return String.class.isAssignableFrom(info.getType()) && info.getAnnotation(Choices.class) == null;
    }

    @Override
    public boolean supportArrayType(TypeAndAnnotationInfo info) {
        return String[].class.isAssignableFrom(info.getType()) && info.getAnnotation(Choices.class) == null;
    }
}
