/*
 * Input box wrapping a DatePicker; getValue returns the chosen LocalDate, or null when nothing is
 * picked, with no check.
 */
package io.gitee.qq1134380223.guishellcore.control;

import javafx.scene.control.DatePicker;

/**
 * 时间选择器的输入框
 **/
public class DatePickerInputBox extends InputBox {
    DatePicker datePicker;

    public DatePickerInputBox() {
        super();
        this.datePicker = new DatePicker();
        getChildren().add(datePicker);
    }

    @Override
    public Object getValue() {
        return datePicker.getValue();
    }
}
