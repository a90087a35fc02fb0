/*
 * Ordered parameter form. Each added input box is both displayed and recorded, and getValues reads
 * the boxes in the order they were added, so the resulting array follows that order.
 */
package io.gitee.qq1134380223.guishellcore.layout;

import io.gitee.qq1134380223.guishellcore.control.InputBox;

import java.util.LinkedList;
import java.util.List;

import javafx.scene.layout.VBox;

public class FuncParamsInputBox extends VBox {
    List<InputBox> inputBoxes=new LinkedList<>();
    public void addInputBox(InputBox inputBox){
        getChildren().add(inputBox);
        inputBoxes.add(inputBox);
    }

    public Object[] getValues() {
        // A box that throws, such as an empty integer field, aborts the whole read.
        return inputBoxes.stream().map(InputBox::getValue).toArray();
    }
    public void clear() {
        inputBoxes.clear();
        getChildren().clear();
    }
    public void addAllInputBoxes(List<InputBox> inputBoxes){
        inputBoxes.forEach(this::addInputBox);
    }
}
