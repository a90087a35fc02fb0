/*
 * Registers an output-box builder that accepts File or any subclass of it and shows such a result
 * in a FileOutputBox; the class registers itself once, when it is initialized.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.application.builder.OutputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.FileOutputBox;

import java.io.File;

import javafx.scene.Node;

/**
 * 输出框建造者，其生成器可以将文件输出为一个输出框，输出框有一个按钮，点击后可以在资源管理器中查看该文件
 **/
public class FileOutputBoxBuilder implements OutputBoxBuilder{
    static {
        outputBoxBuilders.add(new FileOutputBoxBuilder());
    }

    @Override
    public boolean support(Class<?> clazz) {
        return File.class.isAssignableFrom(clazz);
    }

    @Override
    public Node build(Object obj) {
        final FileOutputBox fileOutputBox = new FileOutputBox();
        // The cast holds only for objects whose class passed support; any other object throws
        // ClassCastException here.
        fileOutputBox.setResult((File) obj);
        return fileOutputBox;
    }
}
