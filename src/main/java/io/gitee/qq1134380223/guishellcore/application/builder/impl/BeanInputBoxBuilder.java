/*
 * Builds a composite input box for bean-like types. It builds one child box per bean property
 * through InputBoxBuilder.build(Field) and pairs each child with that property's setter. Because
 * of this recursion, a nested bean field gets its own nested bean box. A property type that no
 * builder accepts makes the whole build throw.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import cn.hutool.core.bean.BeanUtil;

import io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.BeanInputBox;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;

public class BeanInputBoxBuilder implements InputBoxBuilder<BeanInputBox> {

    static {
        InputBoxBuilder.addInputBoxBuilder(new BeanInputBoxBuilder());
    }

    @Override
    public boolean support(TypeAndAnnotationInfo element) {
        // Uses hutool's bean check on the element's own type.
        return BeanUtil.isBean(element.getType());
    }

    @Override
    public boolean supportArrayType(TypeAndAnnotationInfo element) {
        return element.getType().isArray() && BeanUtil.isBean(element.getType().getComponentType());
    }

    @Override
    public BeanInputBox build() {
        return new BeanInputBox();
    }

    @Override
    public BeanInputBox build(TypeAndAnnotationInfo element) {
        BeanInputBox res = InputBoxBuilder.super.build(element);
        Class<?> type = element.getType();
        res.setClazz(type);
        // Only fields declared in this class are visited, so inherited properties get no child
        // box. Fields without a matching property descriptor are skipped.
        for (Field field : type.getDeclaredFields()) {
            PropertyDescriptor pd = BeanUtil.getPropertyDescriptor(type, field.getName());
            if (pd != null) {
                res.addInputBoxMethod(InputBoxBuilder.build(field), pd.getWriteMethod());
            }
        }
        return res;
    }

    @Override
    public BeanInputBox buildComponentInputBoxForArrayType(TypeAndAnnotationInfo element) {
        // Array elements use the component type, such as Person for Person[], and get no label.
        BeanInputBox res = InputBoxBuilder.super.buildComponentInputBoxForArrayType(element);
        Class<?> type = element.getType().getComponentType();
        res.setClazz(type);
        for (Field field : type.getDeclaredFields()) {
            PropertyDescriptor pd = BeanUtil.getPropertyDescriptor(type, field.getName());
            if (pd != null) {
                res.addInputBoxMethod(InputBoxBuilder.build(field), pd.getWriteMethod());
            }
        }
        return res;
    }
}
