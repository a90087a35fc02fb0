/*
 * Holds a group's property boxes. refresh re-runs each box in the order added, and clear empties
 * both the list and the display.
 */
package io.gitee.qq1134380223.guishellcore.layout;

import io.gitee.qq1134380223.guishellcore.control.PropBox;

import java.util.LinkedList;
import java.util.List;

import javafx.scene.layout.VBox;

public class GroupPropsBox extends VBox {
    List<PropBox> propBoxes = new LinkedList<>();

    public void refresh() {
        // A failing refresh throws, and the boxes after it are not refreshed.
        for (PropBox propBox : propBoxes) {
            propBox.refresh();
        }
    }
    public  void clear(){
        propBoxes.clear();
        getChildren().clear();
    }
    public void addPropBox(PropBox propBox){
        getChildren().add(propBox);
        propBoxes.add(propBox);
    }

    public void addAllPropBoxes(List<PropBox> propBoxes) {
        propBoxes.forEach(this::addPropBox);
    }
}
