/*
 * Output area. addResult turns each result object into a node through OutputBoxBuilder and appends
 * it, followed by a separator; clear removes every result.
 */
package io.gitee.qq1134380223.guishellcore.layout;

import io.gitee.qq1134380223.guishellcore.application.builder.OutputBoxBuilder;

import javafx.collections.ObservableList;
import javafx.scene.Node;
import javafx.scene.control.Separator;
import javafx.scene.layout.VBox;

public class FuncOutputsBox extends VBox {
    public void clear(){
        getChildren().clear();
    }
    public void addResult(Object obj){
        Node e= OutputBoxBuilder.buildFrom(obj);
        e.prefWidth(getWidth());
        ObservableList<Node> children = getChildren();
        children.add(e);
        children.add(new Separator());
    }
}
