/*
 * Multiple-choice input. addChoices appends one check box per string into a flow pane, each
 * followed by a vertical separator, and can be called repeatedly to add more. getValue returns the
 * texts of the selected boxes in the order they were added.
 */
package io.gitee.qq1134380223.guishellcore.control;

import java.util.LinkedList;
import java.util.List;

import javafx.collections.ObservableList;
import javafx.geometry.Orientation;
import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Separator;
import javafx.scene.layout.FlowPane;

public class MultiChoiceInputBox extends InputBox {
    List<CheckBox> checkBoxes=new LinkedList<>();
    final FlowPane pane=new FlowPane();
    public MultiChoiceInputBox() {
        getChildren().add(pane);
    }
    public void addChoices(String... choices){
        ObservableList<Node> children = pane.getChildren();
        for (String c : choices) {
            CheckBox checkBox=new CheckBox(c);
            children.add(checkBox);
            children.add(new Separator(Orientation.VERTICAL));
            checkBoxes.add(checkBox);
        }
    }
    @Override
    public String[] getValue() {
        // Returns an empty array when nothing is selected; duplicate choice texts each appear.
        return checkBoxes.stream().filter(CheckBox::isSelected).map(CheckBox::getText).toArray(String[]::new);
    }
}
