/*
 * Builds a DirectoryInputBox for File values, or File arrays, marked with @Directory.
 * FileInputBoxBuilder takes the same types without the annotation, so exactly one of the two
 * matches a File.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.annotation.Directory;
import io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.DirectoryInputBox;

import java.io.File;

public class DirectoryInputBoxBuilder implements InputBoxBuilder<DirectoryInputBox> {

    static {
        InputBoxBuilder.addInputBoxBuilder(new DirectoryInputBoxBuilder());
    }

    @Override
    public DirectoryInputBox build() {
        return new DirectoryInputBox();
    }

    @Override
    public boolean support(TypeAndAnnotationInfo element) {
        Class<?> type = element.getType();
        // The annotation is what separates this builder from the plain file box.
        return File.class.isAssignableFrom(type) && element.getAnnotation(Directory.class) != null;
    }

    @Override
    public boolean supportArrayType(TypeAndAnnotationInfo element) {
        Class<?> type = element.getType();
        return File[].class.isAssignableFrom(type) && element.getAnnotation(Directory.class) != null;
    }
}
