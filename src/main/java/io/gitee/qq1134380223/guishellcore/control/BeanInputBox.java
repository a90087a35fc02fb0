/*
 * Input box that builds an object of a chosen class from several child input boxes. Callers set
 * the class and register pairs of child box and setter; the children stack vertically in a VBox.
 * Each getValue call creates a new instance through the no-arg constructor and calls every setter
 * with its box's current value.
 */
package io.gitee.qq1134380223.guishellcore.control;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import javafx.scene.layout.VBox;

/**
 * 多个子输入框的组合
 **/
public class BeanInputBox extends InputBox {
    final VBox vbox = new VBox();
    Class<?> clazz;
    /**
     * LinkedHashMap keeps registration order, so the setters run in the same order as the boxes
     * appear on screen.
     */
    Map<InputBox, Method> inputBoxSetterMap;

    public BeanInputBox() {
        super();
        getChildren().add(vbox);
        inputBoxSetterMap = new LinkedHashMap<>();
    }

    public void setClazz(Class<?> clazz) {
        this.clazz = clazz;
    }


    public void addInputBoxMethod(InputBox inputBox, Method setter) {
        vbox.getChildren().add(inputBox);
        inputBoxSetterMap.put(inputBox, setter);
    }

    @Override
    public Object getValue() {
        Object instance;
        try {
            // setClazz must have been called first.
            instance = clazz.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("构造" + clazz + "实例时发生错误！请检查有无空参构造函数", e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("无法访问" + clazz + "的空参构造器", e);
        }
        for (Map.Entry<InputBox, Method> entry : inputBoxSetterMap.entrySet()) {
            Method method = entry.getValue();
            try {
                method.invoke(instance, entry.getKey().getValue());
            } catch (IllegalAccessException e) {
                throw new RuntimeException("无法访问setter：" + method, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("调用" + method + "时发生异常", e);
            }
        }
        return instance;
    }


}
