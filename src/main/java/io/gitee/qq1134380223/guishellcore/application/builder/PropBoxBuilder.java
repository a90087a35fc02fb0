/*
 * Builds property boxes for members of a function group object marked with @GuiShellGroupProperty.
 * The buildFrom methods try each registered builder in order and return null when none accepts, so
 * callers must handle null. A builder supplies only the type test and a bare box. The default
 * methods check the annotation, pick the label, and attach the getter or method together with the
 * object it belongs to.
 */
package io.gitee.qq1134380223.guishellcore.application.builder;

import cn.hutool.core.bean.BeanUtil;

import io.gitee.qq1134380223.guishellcore.annotation.GuiShellGroupProperty;
import io.gitee.qq1134380223.guishellcore.control.PropBox;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

public interface PropBoxBuilder {
    List<PropBoxBuilder> propBoxBuilders = new LinkedList<>();

    static PropBox buildFrom(Field field, Object funcGroup) {
        for (PropBoxBuilder propBoxBuilder : propBoxBuilders) {
            if (propBoxBuilder.support(field)) {
                return propBoxBuilder.build(field, funcGroup);
            }
        }
        return null;
    }

    static PropBox buildFrom(Method method, Object funcGroup) {
        for (PropBoxBuilder propBoxBuilder : propBoxBuilders) {
            if (propBoxBuilder.support(method)) {
                return propBoxBuilder.build(method, funcGroup);
            }
        }
        return null;
    }

    /**
     * A method qualifies by its return type: a method returning File, for example, needs a builder
     * whose support(File.class) is true.
     */
    default boolean support(Method method) {
        GuiShellGroupProperty guiShellGroupPropertyAnno = method.getAnnotation(GuiShellGroupProperty.class);
        return guiShellGroupPropertyAnno != null && support(method.getReturnType());
    }

    /**
     * A field qualifies only if it has the annotation and a bean read method on its declaring
     * class, because the box shows the value through that getter rather than through the field.
     */
    default boolean support(Field field) {
        GuiShellGroupProperty guiShellGroupPropertyAnno = field.getAnnotation(GuiShellGroupProperty.class);
        PropertyDescriptor pd = BeanUtil.getPropertyDescriptor(field.getDeclaringClass(), field.getName());
        return guiShellGroupPropertyAnno != null && pd != null && pd.getReadMethod() != null && support(field.getType());
    }

    /**
     * Call only after support(method) returned true; otherwise the annotation here is null.
     */
    default PropBox build(Method method, Object funcGroup) {
        GuiShellGroupProperty guiShellGroupPropertyAnno = method.getAnnotation(GuiShellGroupProperty.class);
        String labelText = guiShellGroupPropertyAnno.value();
        // An empty annotation value falls back to the member name, so @GuiShellGroupProperty("")
        // on getSize gives the label getSize.
        if (labelText == null || labelText.isEmpty()) {
            labelText = method.getName();
        }
        PropBox res = build();
        res.setLabelText(labelText);
        res.setMethod(method);
        res.setFuncObject(funcGroup);
        return res;
    }

    default PropBox build(Field field, Object funcGroup) {
        GuiShellGroupProperty guiShellGroupPropertyAnno = field.getAnnotation(GuiShellGroupProperty.class);
        String labelText = guiShellGroupPropertyAnno.value();
        if (labelText == null || labelText.isEmpty()) {
            labelText = field.getName();
        }
        PropBox res = build();
        res.setLabelText(labelText);

        // The descriptor is looked up on funcGroup's runtime class, so the stored getter is the
        // one that class resolves.
        PropertyDescriptor pd = BeanUtil.getPropertyDescriptor(funcGroup.getClass(), field.getName());
        Method readMethod = pd.getReadMethod();
        res.setMethod(readMethod);
        res.setFuncObject(funcGroup);
        return res;
    }

    boolean support(Class<?> clazz);

    PropBox build();
}
