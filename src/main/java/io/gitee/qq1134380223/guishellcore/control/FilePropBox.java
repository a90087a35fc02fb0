/*
 * On each non-null refresh, replaces its file display with a new FileOutputBox; a null result
 * leaves the old display in place.
 */
package io.gitee.qq1134380223.guishellcore.control;

import java.io.File;

import javafx.collections.ObservableList;
import javafx.scene.Node;

/**
 * 展示文件类型的属性
 **/
public class FilePropBox extends PropBox {

    @Override
    public void onRefresh(Object res) {
        if(res == null){
            return;
        }
        final ObservableList<Node> children = getChildren();
        //若已有之前添加的FileOutputBox，则先移除
        if(children.size() == 2){
            children.remove(1);
        }
        final FileOutputBox fob = new FileOutputBox();
        fob.setResult((File) res);
        children.add(fob);
    }
}
