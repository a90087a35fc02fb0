/*
 * Variable-length array input built from repeated child input boxes. setBuilder stores a factory,
 * then lays out one numbered box plus remove and add buttons; the buttons grow or shrink the list
 * while keeping the button row last. getValue collects each child's value in order into an array
 * of the component type, so both setComponentType and setBuilder must be called first.
 */
package io.gitee.qq1134380223.guishellcore.control;

import java.lang.reflect.Array;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javafx.collections.ObservableList;
import javafx.geometry.Orientation;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Separator;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

public class ObjectArrayInputBox extends InputBox {
    /**
     * Holds the same boxes as vbox, in display order; the last one is the one the remove button
     * takes.
     */
    final Deque<InputBox> inputBoxes=new LinkedList<>();
    final VBox vbox = new VBox();
    Supplier<InputBox> builder;
    Class<?> componentType;
    /**
     * Must be set before getValue: the array is made of this type, primitives included.
     */
    public void setComponentType(Class<?> componentType) {
        this.componentType = componentType;
    }
    public void setBuilder(Supplier<InputBox> builder) {
        this.builder = builder;
        init();
    }
    void init(){
        getChildren().add(vbox);
        ObservableList<Node> children = vbox.getChildren();
        InputBox firstInputBox = builder.get();
        firstInputBox.setLabelText("1");
        children.add(firstInputBox);
        inputBoxes.add(firstInputBox);
        children.add(new Separator());
        Button removeBtn = new Button("➖");
        removeBtn.setOnMouseClicked(e->{
            // At least one box always stays. With two boxes the children are box1, sep, box2, sep,
            // buttons; removing box2 leaves box1, sep, sep, buttons, and index size-2 is the
            // second sep.
            if (inputBoxes.size() > 1) {
                InputBox inputBox = inputBoxes.pollLast();
                children.remove(inputBox);
                // drop the separator that followed the removed box
                children.remove(children.size()-2);
            }
        });
        Button addBtn = new Button("➕");
        HBox btnBox = new HBox(removeBtn, new Separator(Orientation.VERTICAL),  addBtn);
        addBtn.setOnMouseClicked(e->{
            // With three boxes the new one is labelled "4". The button row is taken out and added
            // back so it stays at the bottom.
            int size = inputBoxes.size();
            InputBox inputBox = builder.get();
            inputBox.setLabelText(String.valueOf(size + 1));
            children.remove(btnBox);
            children.add(inputBox);
            inputBoxes.add(inputBox);
            children.add(new Separator());
            children.add(btnBox);
        });
        children.add(btnBox);
    }
    /**
     * @return array of the component type, e.g. int[] for Integer values of an int[] parameter
     */
    @Override
    public Object getValue() {
        // An exception from any child's getValue stops the whole collection.
        List<Object> list = inputBoxes.stream().map(InputBox::getValue).collect(Collectors.toList());
        Object array = Array.newInstance(componentType, list.size());
        for (int i = 0; i < list.size(); i++) {
            // Array.set unwraps wrapper values into a primitive array.
            Array.set(array, i, list.get(i));
        }
        return array;
    }
}
