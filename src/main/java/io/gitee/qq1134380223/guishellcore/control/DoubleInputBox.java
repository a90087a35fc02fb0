/*
 * Text input for a Double that starts at "0" and undoes any edit that does not parse by restoring
 * the previous text. An empty field is allowed but shows a prompt. getValue refocuses the field
 * and throws a ShowAbleException when the text is empty; otherwise it parses the text.
 */
package io.gitee.qq1134380223.guishellcore.control;

import io.gitee.qq1134380223.guishellcore.exception.ShowAbleException;

import javafx.scene.control.Label;
import javafx.scene.control.TextField;

/**
 * {@link Double}输入框
 **/
public class DoubleInputBox extends InputBox {
    TextField textField;

    public DoubleInputBox() {
        super();
        this.textField = new TextField("0");
        getChildren().add(textField);
        Label warnLabel = new Label();
        textField.textProperty().addListener((observable, oldValue, newValue) -> {
            try {
                Double.parseDouble(newValue);
                warnLabel.setText("");
            } catch (NumberFormatException e) {
                if (newValue.equals("")) {
                    warnLabel.setText("请输入浮点数");
                } else {
                    // Setting oldValue fires the listener again, so typing "1x" after "1" snaps
                    // back to "1" and clears the warning.
                    textField.setText(oldValue);
                }
            }
        });
        getChildren().add(warnLabel);
    }

    @Override
    public Double getValue() {
        if (textField.getText().equals("")) {
            textField.requestFocus();
            throw new ShowAbleException("请输入参数：" + label.getText().replace("：",""));
        }
        return Double.valueOf(textField.getText());
    }
}
