/*
 * Builds a FileInputBox for File values and File arrays that carry no @Directory.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.annotation.Directory;
import io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.FileInputBox;

import java.io.File;

public class FileInputBoxBuilder implements InputBoxBuilder<FileInputBox> {

    static {
        InputBoxBuilder.addInputBoxBuilder(new FileInputBoxBuilder());
    }

    @Override
    public FileInputBox build() {
        return new FileInputBox();
    }

    @Override
    public boolean support(TypeAndAnnotationInfo element) {
        Class<?> type = element.getType();
        // Checking that @Directory is absent keeps this builder and DirectoryInputBoxBuilder from
        // both accepting the same element.
        return File.class.isAssignableFrom(type) && element.getAnnotation(Directory.class) == null;
    }

    @Override
    public boolean supportArrayType(TypeAndAnnotationInfo element) {
        Class<?> type = element.getType();
        return File[].class.isAssignableFrom(type) && element.getAnnotation(Directory.class) == null;
    }
}
