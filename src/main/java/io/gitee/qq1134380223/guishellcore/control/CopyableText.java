/*
 * Text display that switches to a copy mode when clicked. The Text node is swapped for a
 * read-only, wrapping TextArea holding the same string, and an exit button is added below it. The
 * exit button clears the box and puts the Text back. The TextArea copies the string at the moment
 * of the click, so later setText calls do not reach an open copy view.
 */
package io.gitee.qq1134380223.guishellcore.control;

import javafx.collections.ObservableList;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.TextArea;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;

/**
 * 支持纯文本复制的文本框
 **/
public class CopyableText extends VBox {
    Text text;

    public CopyableText(){
        super();
        text = new Text();
        text.setOnMouseClicked(event -> {
            //移除text，重新添加textArea
            final ObservableList<Node> children = getChildren();
            children.remove(text);
            final TextArea textArea = getTextArea();
            children.add(textArea);
            //添加一个按钮，用于退出“复制模式”
            final Button exitCopyMode = new Button("退出复制模式");
            exitCopyMode.setOnMouseClicked(exitEvent -> {
                getChildren().clear();
                getChildren().add(text);
            });
            getChildren().add(exitCopyMode);
            //设置textArea获得焦点
            textArea.requestFocus();
        });
        getChildren().add(text);
    }

    private TextArea getTextArea() {
        String textStr = text.getText();
        TextArea textArea = new TextArea(textStr);
        textArea.setEditable(false);
        // Rows start at 1 and grow by one for each newline, so "a\nb\nc" gives three rows.
        int i = 1;
        for (char c : textStr.toCharArray()) {
            if('\n' == c){
                i++;
            }
        }
        textArea.setPrefRowCount(i);
        textArea.setWrapText(true);
        return textArea;
    }

    public void setText(String desc){
        text.setText(desc);
    }
}
