/*
 * Vertical box holding one text node; setDesc replaces its content with the given description.
 */
package io.gitee.qq1134380223.guishellcore.layout;

import javafx.scene.layout.VBox;
import javafx.scene.text.Text;

public class FuncDescBox extends VBox {
    Text text=new Text();
    public FuncDescBox() {
        getChildren().add(text);
    }
    public void setDesc(String desc){
        text.setText(desc);
    }
}
