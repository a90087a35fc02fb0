/*
 * Turns a method's return value into a JavaFX node. buildFrom sends null straight to the
 * NullOutputBoxBuilder singleton; otherwise it asks each registered builder, in list order,
 * whether it supports the value's runtime class.
 */
package io.gitee.qq1134380223.guishellcore.application.builder;

import io.gitee.qq1134380223.guishellcore.application.builder.impl.NullOutputBoxBuilder;

import java.util.LinkedList;
import java.util.List;

import javafx.scene.Node;

public interface OutputBoxBuilder {
    List<OutputBoxBuilder> outputBoxBuilders = new LinkedList<>();

    static Node buildFrom(Object obj) {
        if (obj == null) {
            return NullOutputBoxBuilder.getInstance().build(null);
        }
        Class<?> type = obj.getClass();
        for (OutputBoxBuilder outputBoxBuilder : outputBoxBuilders) {
            if (outputBoxBuilder.support(type)) {
                return outputBoxBuilder.build(obj);
            }
        }
        // Only reached when no registered builder accepts the type.
        throw new RuntimeException("不支持返回值类型：" + type.getName());
    }

    boolean support(Class<?> type);

    Node build(Object obj);
}
