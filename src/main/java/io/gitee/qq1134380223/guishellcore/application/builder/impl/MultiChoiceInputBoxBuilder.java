/*
 * Builds multi-select input boxes for String[] parameters that carry @Choices but not @Single, and
 * for String[][] parameters, where each element is such a box. Both build paths create an empty
 * box and fill it from the annotation: first the strings from a newly created choicesGenerator
 * instance, then the annotation's own value list. The full build also sets the label, while the
 * component variant leaves the label unset because that box is one element of an outer array box.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.annotation.Choices;
import io.gitee.qq1134380223.guishellcore.annotation.ChoicesGenerator;
import io.gitee.qq1134380223.guishellcore.annotation.Single;
import io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.MultiChoiceInputBox;

/**
 * {@link MultiChoiceInputBox}的生成器，可以生成多选的输入框
 **/
public class MultiChoiceInputBoxBuilder implements InputBoxBuilder<MultiChoiceInputBox> {
    static {
        InputBoxBuilder.addInputBoxBuilder(new MultiChoiceInputBoxBuilder());
    }


    /**
     * 根据{@link Choices}注解向多选输入框中添加选项
     *
     * @param res     要添加选项的多选输入框
     * @param element 带有{@link Choices}注解的元素信息
     */
    private void addChoicesToMultiChoiceInputBoxFromAnnotationElement(MultiChoiceInputBox res, TypeAndAnnotationInfo element) {
        Choices choicesAnno = element.getAnnotation(Choices.class);
        // choicesAnno is used without a null check, so the caller must first confirm that @Choices
        // is present, as support and supportArrayType do.
        Class<? extends ChoicesGenerator> choicesGeneratorClass = choicesAnno.choicesGenerator();
        //从choicesGenerator中读取choice
        ChoicesGenerator choicesGenerator;
        try {
            // A new generator is created on every call and needs an accessible no-arg constructor;
            // either reflective failure is rethrown as a RuntimeException with the cause attached.
            choicesGenerator = choicesGeneratorClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("构造" + choicesGeneratorClass + "实例时发生错误！请检查有无空参构造函数", e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("无法访问" + choicesGeneratorClass + "的空参构造器", e);
        }
        String[] choices = choicesGenerator.getChoices();
        res.addChoices(choices);
        //从value中读取choice
        res.addChoices(choicesAnno.value());
    }

    @Override
    public MultiChoiceInputBox build() {
        return new MultiChoiceInputBox();
    }

    @Override
    public MultiChoiceInputBox build(TypeAndAnnotationInfo info) {
        MultiChoiceInputBox res = build();
        res.setLabelText(getLabelText(info));
        addChoicesToMultiChoiceInputBoxFromAnnotationElement(res, info);
        return res;
    }

    @Override
    public MultiChoiceInputBox buildComponentInputBoxForArrayType(TypeAndAnnotationInfo info) {
        MultiChoiceInputBox res = build();
        addChoicesToMultiChoiceInputBoxFromAnnotationElement(res, info);
        return res;
    }

    @Override
    public boolean support(TypeAndAnnotationInfo info) {
        Class<?> type = info.getType();
        return String[].class.isAssignableFrom(type) && info.getAnnotation(Choices.class) != null && info.getAnnotation(Single.class) == null;
    }

    @Override
    public boolean supportArrayType(TypeAndAnnotationInfo info) {
        Class<?> type = info.getType();
        return String[][].class.isAssignableFrom(type) && info.getAnnotation(Choices.class) != null && info.getAnnotation(Single.class) == null;
    }
}
