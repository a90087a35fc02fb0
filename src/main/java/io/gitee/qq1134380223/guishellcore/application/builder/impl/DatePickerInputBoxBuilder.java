/*
 * Builds a DatePickerInputBox for LocalDate values and LocalDate arrays.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.DatePickerInputBox;

import java.time.LocalDate;

public class DatePickerInputBoxBuilder implements InputBoxBuilder<DatePickerInputBox> {

    static {
        InputBoxBuilder.addInputBoxBuilder(new DatePickerInputBoxBuilder());
    }

    @Override
    public boolean support(TypeAndAnnotationInfo element) {
        // LocalDate is final, so only LocalDate itself matches.
        return LocalDate.class.isAssignableFrom(element.getType());
    }

    @Override
    public boolean supportArrayType(TypeAndAnnotationInfo element) {
        return LocalDate[].class.isAssignableFrom(element.getType());
    }

    @Override
    public DatePickerInputBox build() {
        return new DatePickerInputBox();
    }
}
