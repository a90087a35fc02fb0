/*
 * Builds a DoubleInputBox for Double or double values and for arrays of either.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.DoubleInputBox;

public class DoubleInputBoxBuilder implements InputBoxBuilder<DoubleInputBox> {

    static {
        InputBoxBuilder.addInputBoxBuilder(new DoubleInputBoxBuilder());
    }

    @Override
    public DoubleInputBox build() {
        return new DoubleInputBox();
    }

    @Override
    public boolean support(TypeAndAnnotationInfo element) {
        Class<?> type = element.getType();
        // isAssignableFrom on a primitive class is true only for that same primitive, and Double
        // is final, so these match exactly double and Double.
        return Double.class.isAssignableFrom(type) || double.class.isAssignableFrom(type);
    }

    @Override
    public boolean supportArrayType(TypeAndAnnotationInfo element) {
        Class<?> type = element.getType();
        return Double[].class.isAssignableFrom(type) || double[].class.isAssignableFrom(type);
    }
}
