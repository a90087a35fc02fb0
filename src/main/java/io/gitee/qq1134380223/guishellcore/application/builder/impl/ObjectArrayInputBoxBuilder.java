/*
 * Builds input boxes for array parameters and hands each element to another registered builder.
 * build records the component type, then takes the first builder in inputBoxBuilders whose
 * supportArrayType accepts the array and stores a factory that creates one element box on demand.
 * For nested arrays this class builds the element itself: buildComponentInputBoxForArrayType wraps
 * the info so that it reports the component type, then builds an inner array box from that.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.annotation.Choices;
import io.gitee.qq1134380223.guishellcore.annotation.Single;
import io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.ObjectArrayInputBox;

/**
 * {@link ObjectArrayInputBox}输入框的构建器
 **/
public class ObjectArrayInputBoxBuilder implements InputBoxBuilder<ObjectArrayInputBox> {
    static {
        InputBoxBuilder.addInputBoxBuilder(new ObjectArrayInputBoxBuilder());
    }

    @Override
    public ObjectArrayInputBox build() {
        return new ObjectArrayInputBox();
    }

    @Override
    public ObjectArrayInputBox build(TypeAndAnnotationInfo info) {
        ObjectArrayInputBox res = build();
        res.setLabelText(getLabelText(info));
        res.setComponentType(info.getType().getComponentType());
        //构造构建器，用于新建子输入框
        for (InputBoxBuilder<?> inputBoxBuilder : inputBoxBuilders) {
            // The first match wins and the loop stops, so list order decides when several builders
            // match; if none matches, no builder is set.
            if (inputBoxBuilder.supportArrayType(info)) {
                res.setBuilder(() -> inputBoxBuilder.buildComponentInputBoxForArrayType(info));
                break;
            }
        }
        return res;
    }

    @Override
    public ObjectArrayInputBox buildComponentInputBoxForArrayType(TypeAndAnnotationInfo info) {
        TypeAndAnnotationInfo componentInfo = new TypeAndAnnotationInfo() {
            {
                // The inner info reuses the original annotated element but reports the component
                // type and an empty name; for a String[][] parameter, the inner box is built as a
                // String[].
                annotatedElement = info.getAnnotatedElement();
            }

            @Override
            public Class<?> getType() {
                return info.getType().getComponentType();
            }


            @Override
            public String getName() {
                return "";
            }
        };
        return build(componentInfo);
    }

    @Override
    public boolean support(TypeAndAnnotationInfo info) {
        Class<?> type = info.getType();
        // 带Choices且不带Single的String[]由其他的输入框支持
        return type.isArray()
                && (!String[].class.isAssignableFrom(type) || info.getAnnotation(Choices.class) == null || info.getAnnotation(Single.class) != null);
    }

    @Override
    public boolean supportArrayType(TypeAndAnnotationInfo info) {
        Class<?> type = info.getType();
        return type.isArray() && type.getComponentType().isArray();
    }
}
