/*
 * Input box for choosing a directory. Its button opens a DirectoryChooser shared by all instances,
 * stores the chosen File and shows its absolute path on the button. getValue never returns null
 * and throws a ShowAbleException naming the parameter instead.
 */
package io.gitee.qq1134380223.guishellcore.control;

import io.gitee.qq1134380223.guishellcore.exception.ShowAbleException;

import java.io.File;

import javafx.scene.control.Button;
import javafx.stage.DirectoryChooser;

/**
 * 目录类型的{@link java.io.File}输入框
 **/
public class DirectoryInputBox extends InputBox {
    static final DirectoryChooser directoryChooser = new DirectoryChooser();
    File value;

    public DirectoryInputBox() {
        super();
        Button fileChooserBtn = new Button("选择目录");
        fileChooserBtn.setOnMouseClicked(event -> {
            File tmpFile = directoryChooser.showDialog(getScene().getWindow());
            //如果为取消，则直接返回
            if (tmpFile == null) {
                return;
            }
            value = tmpFile;
            fileChooserBtn.setText(value.getAbsolutePath()+"（点击重新选择）");
        });
        getChildren().add(fileChooserBtn);
    }


    @Override
    public File getValue() {
        if (value == null) {
            // The parameter name is the label text with every full-width colon removed, so "路径："
            // becomes "路径".
            throw new ShowAbleException("请选择文件！参数：" + label.getText().replace("：",""));
        }
        return value;
    }
}
