/*
 * Input box holding a single CheckBox; its value is the check state, so it is never null and
 * starts as false.
 */
package io.gitee.qq1134380223.guishellcore.control;

import javafx.scene.control.CheckBox;

public class BooleanInputBox extends InputBox {
    CheckBox checkBox;

    public BooleanInputBox() {
        super();
        this.checkBox = new CheckBox();
        getChildren().add(checkBox);
    }

    @Override
    public Boolean getValue() {
        return checkBox.isSelected();
    }
}
