/*
 * Input box for picking a file. Its button opens a FileChooser shared by every instance and,
 * unless the dialog is cancelled, stores the chosen File and shows its path on the button.
 * getValue throws a ShowAbleException naming the parameter while no file has been chosen.
 */
package io.gitee.qq1134380223.guishellcore.control;

import io.gitee.qq1134380223.guishellcore.exception.ShowAbleException;

import java.io.File;

import javafx.scene.control.Button;
import javafx.stage.FileChooser;

/**
 * {@link java.io.File}输入框
 **/
public class FileInputBox extends InputBox {
    static final FileChooser fileChooser = new FileChooser();
    File value;

    public FileInputBox() {
        super();
        Button fileChooserBtn = new Button("选择文件");
        fileChooserBtn.setOnMouseClicked(event -> {
            // getScene() is non-null only once the box is displayed, and it must be displayed to
            // be clicked.
            File tmpFile = fileChooser.showOpenDialog(getScene().getWindow());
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
            throw new ShowAbleException("请选择文件！参数：" + label.getText().replace("：",""));
        }
        return value;
    }
}
