/*
 * Horizontal box whose first child is a label; setLabelText appends a full-width colon, so "name"
 * shows as "name：".
 */
package io.gitee.qq1134380223.guishellcore.control;

import javafx.scene.control.Label;
import javafx.scene.layout.HBox;

public class LabledBox extends HBox {
    Label label=new Label();

    public LabledBox() {
        getChildren().add(label);
    }

    public void setLabelText(String labelText) {
        label.setText(labelText+"：");
    }
}
