/*
 * Fallback property box builder that accepts every type and returns a CopyableTextPropBox. It
 * relies on PropBoxBuilder's defaults for the label and for wiring the getter.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.application.builder.PropBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.CopyableTextPropBox;
import io.gitee.qq1134380223.guishellcore.control.PropBox;

public class CopyableTextPropBoxBuilder implements PropBoxBuilder {

    static {
        propBoxBuilders.add(new CopyableTextPropBoxBuilder());
    }

    @Override
    public boolean support(Class<?> clazz) {
        return true;
    }

    @Override
    public PropBox build() {
        return new CopyableTextPropBox();
    }
}
