/*
 * Registers, on class initialization, a property-box builder that accepts File or any subclass of
 * it.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.application.builder.PropBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.FilePropBox;
import io.gitee.qq1134380223.guishellcore.control.PropBox;

import java.io.File;

/**
 * 属性框建造者，其生成器可以将文件输出为一个输出框，每个属性框有一个按钮，点击后可以在资源管理器中查看该文件
 **/
public class FilePropBoxBuilder implements PropBoxBuilder {
    static {
        propBoxBuilders.add(new FilePropBoxBuilder());
    }

    @Override
    public boolean support(Class<?> clazz) {
        return File.class.isAssignableFrom(clazz);
    }

    @Override
    public PropBox build() {
        // Each call returns a new box, so two properties never share one display.
        return new FilePropBox();
    }
}
