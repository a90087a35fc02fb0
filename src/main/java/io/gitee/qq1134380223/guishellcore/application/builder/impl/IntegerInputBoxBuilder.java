/*
 * Registers an input-box builder for integers: support takes Integer or primitive int,
 * supportArrayType takes Integer[] or int[], and build returns an empty IntegerInputBox.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.IntegerInputBox;

/**
 * {@link Integer}输入框的构建器
 **/
public class IntegerInputBoxBuilder implements InputBoxBuilder<IntegerInputBox> {
    static {
        InputBoxBuilder.addInputBoxBuilder(new IntegerInputBoxBuilder());
    }

    @Override
    public IntegerInputBox build() {
        return new IntegerInputBox();
    }

    @Override
    public boolean support(TypeAndAnnotationInfo info) {
        Class<?> type = info.getType();
        // int.class is assignable only from itself, so this is an exact match on the primitive,
        // and types such as long or short are rejected.
        return Integer.class.isAssignableFrom(type) || int.class.isAssignableFrom(type);
    }

    @Override
    public boolean supportArrayType(TypeAndAnnotationInfo info) {
        Class<?> type = info.getType();
        return Integer[].class.isAssignableFrom(type) || int[].class.isAssignableFrom(type);
    }
}
