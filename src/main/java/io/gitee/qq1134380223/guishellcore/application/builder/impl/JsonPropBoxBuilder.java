/*
 * Supplies a JsonPropBox for any property whose type is not a simple value, and adds itself to the
 * shared propBoxBuilders list from its static initializer. build only creates the empty box and is
 * given no value.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import cn.hutool.core.util.ClassUtil;

import io.gitee.qq1134380223.guishellcore.application.builder.PropBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.JsonPropBox;
import io.gitee.qq1134380223.guishellcore.control.PropBox;

/**
 * 属性框建造者，将非简单值类型的属性格式化为JSON文本展示
 **/
public class JsonPropBoxBuilder implements PropBoxBuilder {
    static {
        propBoxBuilders.add(new JsonPropBoxBuilder());
    }

    @Override
    public boolean support(Class<?> clazz) {
        // Simple values (primitives, wrappers, strings, numbers, dates, enums) stay plain text.
        return !ClassUtil.isSimpleValueType(clazz);
    }

    @Override
    public PropBox build() {
        return new JsonPropBox();
    }
}
