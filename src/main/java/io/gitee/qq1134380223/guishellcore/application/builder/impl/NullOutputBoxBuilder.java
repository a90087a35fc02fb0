/*
 * Provides one shared instance that accepts only void return types and, whatever object it gets,
 * shows a fixed text saying the function finished with no return value.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.application.builder.OutputBoxBuilder;

import javafx.scene.Node;
import javafx.scene.text.Text;

/**
 * 生成一个空的输出框
 **/
public class NullOutputBoxBuilder implements OutputBoxBuilder {
    static NullOutputBoxBuilder nullOutputBoxBuilder = new NullOutputBoxBuilder();

    public static NullOutputBoxBuilder getInstance(){
        return nullOutputBoxBuilder;
    }

    @Override
    public boolean support(Class<?> clazz) {
        return void.class.isAssignableFrom(clazz);
    }

    @Override
    public Node build(Object obj) {
        return new Text("功能已经执行完成，没有任何返回值");
    }
}
