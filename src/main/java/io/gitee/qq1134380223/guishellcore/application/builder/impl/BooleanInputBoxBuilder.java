/*
 * Builds a BooleanInputBox for Boolean or boolean values and for arrays of either.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.BooleanInputBox;

public class BooleanInputBoxBuilder implements InputBoxBuilder<BooleanInputBox> {

    static {
        InputBoxBuilder.addInputBoxBuilder(new BooleanInputBoxBuilder());
    }

    @Override
    public boolean support(TypeAndAnnotationInfo element) {
        Class<?> type = element.getType();
        // isAssignableFrom on a primitive class is true only for that same primitive, and Boolean
        // is final, so these tests match exactly Boolean and boolean.
        return Boolean.class.isAssignableFrom(type) || boolean.class.isAssignableFrom(type);
    }

    @Override
    public boolean supportArrayType(TypeAndAnnotationInfo element) {
        Class<?> type = element.getType();
        return Boolean[].class.isAssignableFrom(type) || boolean[].class.isAssignableFrom(type);
    }


    @Override
    public BooleanInputBox build() {
        return new BooleanInputBox();
    }
}
