/*
 * Fallback output builder that shows any value as copyable text, using String.valueOf.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.application.builder.OutputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.CopyableText;

import javafx.scene.Node;

public class CopyableTextOutputBuilder implements OutputBoxBuilder {
    static {
        outputBoxBuilders.add(new CopyableTextOutputBuilder());
    }

    @Override
    public boolean support(Class<?> clazz) {
        // Accepts every type, so it must sit last in the output builder list.
        return true;
    }

    @Override
    public Node build(Object obj) {
        CopyableText copyableText = new CopyableText();
        copyableText.setText(String.valueOf(obj));
        return copyableText;
    }
}
