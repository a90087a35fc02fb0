/*
 * Turns any non-simple result object into pretty-printed JSON inside a CopyableText node. It adds
 * itself to the shared outputBoxBuilders list from its static initializer, so it can serve only
 * after the class has been initialized.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import cn.hutool.core.util.ClassUtil;
import cn.hutool.json.JSONUtil;

import io.gitee.qq1134380223.guishellcore.application.builder.OutputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.CopyableText;

import javafx.scene.Node;

/**
 * 输出框建造者，将非简单值类型的返回值格式化为JSON文本输出
 **/
public class JsonOutputBoxBuilder implements OutputBoxBuilder {
    static {
        outputBoxBuilders.add(new JsonOutputBoxBuilder());
    }

    @Override
    public boolean support(Class<?> clazz) {
        // Simple values (primitives, wrappers, strings, numbers, dates, enums) stay plain text.
        return !ClassUtil.isSimpleValueType(clazz);
    }

    @Override
    public Node build(Object obj) {
        CopyableText copyableText = new CopyableText();
        // A Map of k to 1 becomes an opening brace, a four-space-indented "k": 1 line and a
        // closing brace, which is what BuilderRulesTest expects.
        copyableText.setText(JSONUtil.toJsonPrettyStr(obj));
        return copyableText;
    }
}
