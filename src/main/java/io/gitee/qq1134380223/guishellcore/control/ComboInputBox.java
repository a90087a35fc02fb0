/*
 * Single-choice input box backed by a ComboBox of strings; addItems appends options and selects
 * index 0, and getValue returns the current selection.
 */
package io.gitee.qq1134380223.guishellcore.control;

import javafx.scene.control.ComboBox;

/**
 * 一种支持选择的输入框
 **/
public class ComboInputBox extends InputBox {
    ComboBox<String> comboBox;

    public ComboInputBox() {
        super();
        comboBox = new ComboBox<>();
        getChildren().add(comboBox);
    }

    public void addItems(String... items) {
        for (String item : items) {
            comboBox.getItems().add(item);
        }
        // 设置默认选中第一个
        comboBox.getSelectionModel().select(0);
    }

    @Override
    public String getValue() {
        return comboBox.getValue();
    }
}
