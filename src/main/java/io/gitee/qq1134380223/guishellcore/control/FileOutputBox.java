package io.gitee.qq1134380223.guishellcore.control;

import java.io.File;
import java.io.IOException;

import javafx.scene.control.Button;
import javafx.scene.layout.HBox;

/**
 * 展示文件类型的输出
 **/
public class FileOutputBox extends HBox {

    static boolean windows;
    static {
        String os = System.getProperty("os.name");
        // Case-insensitive match anywhere in os.name, e.g. "Windows 10".
        windows = os.matches(".*(?i)windows.*");
    }

    File result;

    public FileOutputBox(){
        super();
    }

    public void setResult(File result) {
        //展示文件的路径文本，可复制
        CopyableText text = new CopyableText();
        text.setText(result.getAbsolutePath());
        getChildren().add(text);
        // Off Windows only the path text is shown and result is not stored.
        if(!windows){
            return;
        }
        this.result = result;
        Button button = new Button("在资源管理器中查看");
        button.setOnMouseClicked(event -> {
            try {
                // explorer /select opens the folder with this file selected; the path goes as one
                // argument, so spaces in it do not split it.
                Runtime.getRuntime().exec(new String[]{"explorer", "/select,", result.getAbsolutePath()});
            } catch (IOException e) {
            }
        });
        getChildren().add(button);
    }
}
