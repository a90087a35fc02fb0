/*
 * Text input whose value is the raw field text, returned as-is, even when empty.
 */
package io.gitee.qq1134380223.guishellcore.control;

import javafx.scene.control.TextField;

public class StringInputBox extends InputBox {
    TextField textField=new TextField();
    public StringInputBox() {
        getChildren().add(textField);
    }

    @Override
    public String getValue() {
        return textField.getText();
    }
}
