/*
 * Tree of function groups with function children that tracks the selection in two properties. The
 * root is hidden, so group items appear as top-level nodes. Selecting a group item sets the
 * current group; selecting a function item sets both the current method and its group.
 */
package io.gitee.qq1134380223.guishellcore.layout;

import java.lang.reflect.Method;

import javafx.beans.property.SimpleObjectProperty;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;

public class FuncSelectBox extends TreeView<String> {
    SimpleObjectProperty<Object> currentFuncGroup;
    SimpleObjectProperty<Method> currentFunc;
    public FuncSelectBox() {
        setRoot(new TreeItem<>());
        setShowRoot(false);
        currentFuncGroup= new SimpleObjectProperty<>(null);
        currentFunc= new SimpleObjectProperty<>(null);
        // A group selection leaves currentFunc unchanged, and a null selection changes neither
        // property.
        getSelectionModel().selectedItemProperty().addListener((observable, oldValue, newValue) -> {
            //1、group
            if (newValue instanceof FuncGroupTreeItem) {
                this.currentFuncGroup.set(((FuncGroupTreeItem) newValue).getFuncGroup());
            }
            //2、single func
            if (newValue instanceof FuncGroupTreeItem.FuncTreeItem) {
                // The method is set before the group, so a listener on currentFunc still sees the
                // previous group.
                currentFunc.set(((FuncGroupTreeItem.FuncTreeItem) newValue).getMethod());
                this.currentFuncGroup.set(((FuncGroupTreeItem.FuncTreeItem) newValue).getFuncGroup());
            }

        });
    }


    public SimpleObjectProperty<Method> currentFuncProperty(){
        return currentFunc;
    }
    public SimpleObjectProperty<Object> currentFuncGroupProperty(){
        return currentFuncGroup;
    }
    public void addFuncGroupTreeItem(FuncGroupTreeItem funcGroupTreeItem){
        getRoot().getChildren().add(funcGroupTreeItem);
    }
    public static class FuncGroupTreeItem extends TreeItem<String>{
        Object funcGroup;

        public void setFuncGroup(Object funcGroup) {
            this.funcGroup= funcGroup;
        }

        public Object getFuncGroup() {
            return funcGroup;
        }

        /**
         * Inner, not static: each instance is tied to its enclosing group item, and getFuncGroup
         * reads that item's current funcGroup.
         */
        public class FuncTreeItem extends TreeItem<String> {
            Method method;

            public void setMethod(Method method) {
                this.method = method;
            }

            public Method getMethod() {
                return method;
            }
            public Object getFuncGroup(){
               return FuncGroupTreeItem.this.funcGroup;
            }
        }
    }
}
