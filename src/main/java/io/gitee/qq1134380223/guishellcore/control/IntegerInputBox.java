/*
 * Integer input field that starts at "0". A text listener reverts any edit that does not parse as
 * an int, and shows a warning label only when the field is emptied. getValue then rejects empty
 * text and otherwise parses the text the listener allowed.
 */
package io.gitee.qq1134380223.guishellcore.control;

import io.gitee.qq1134380223.guishellcore.exception.ShowAbleException;

import javafx.scene.control.Label;
import javafx.scene.control.TextField;

public class IntegerInputBox extends InputBox {
    TextField textField=new TextField("0");
    public IntegerInputBox() {
        getChildren().add(textField);
        Label warnLabel=new Label();

        // Typing "12a" reverts the field to "12". Clearing the field keeps it empty and sets the
        // warning, and the next valid number clears the warning again.
        textField.textProperty().addListener((observable, oldValue, newValue) -> {
            try {
                Integer.parseInt(newValue);
                warnLabel.setText("");
            }catch (NumberFormatException e){
                if (newValue.equals(""))
                    warnLabel.setText("请输入整数");
                else
                    textField.setText(oldValue);
            }
        });
        getChildren().add(warnLabel);
    }
    @Override
    public Integer getValue() {
        if (textField.getText().equals("")) {
            textField.requestFocus();
            throw new ShowAbleException("请输入参数："+ label.getText().replace("：",""));
        }
        return Integer.valueOf(textField.getText());
    }

}
