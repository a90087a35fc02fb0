/*
 * Builds a ComboInputBox for String values marked @Choices, and for String[] marked with both
 * @Single and @Choices, where each element gets its own combo. The options combine two sources:
 * the annotation's generator class and its fixed values.
 */
package io.gitee.qq1134380223.guishellcore.application.builder.impl;

import io.gitee.qq1134380223.guishellcore.annotation.Choices;
import io.gitee.qq1134380223.guishellcore.annotation.ChoicesGenerator;
import io.gitee.qq1134380223.guishellcore.annotation.Single;
import io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.ComboInputBox;

public class ComboInputBoxBuilder implements InputBoxBuilder<ComboInputBox> {

    static {
        InputBoxBuilder.addInputBoxBuilder(new ComboInputBoxBuilder());
    }

    @Override
    public boolean support(TypeAndAnnotationInfo element) {
        Class<?> type = element.getType();
        // Requires the annotation as well as the String type.
        return String.class.isAssignableFrom(type) && element.getAnnotation(Choices.class) != null;
    }

    @Override
    public boolean supportArrayType(TypeAndAnnotationInfo element) {
        Class<?> type = element.getType();
        // For arrays, @Single is needed in addition to @Choices.
        return String[].class.isAssignableFrom(type) && element.getAnnotation(Single.class) != null && element.getAnnotation(Choices.class) != null;
    }

    private void addItemsToComboInputBoxFromAnnotationElement(ComboInputBox comboInputBox, TypeAndAnnotationInfo element) {
        Choices choicesAnno = element.getAnnotation(Choices.class);
        Class<? extends ChoicesGenerator> choicesGeneratorClass = choicesAnno.choicesGenerator();
        ChoicesGenerator choicesGenerator;
        try {
            // The generator is created anew on every build through its no-argument constructor. A
            // missing or inaccessible constructor becomes a RuntimeException naming the class.
            choicesGenerator = choicesGeneratorClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("构造" + choicesGeneratorClass + "实例时发生错误！请检查有无空参构造函数！", e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("无法访问" + choicesGeneratorClass + "的空参构造器", e);
        }

        // Generated choices are added before the fixed annotation values. For example, a generator
        // returning {"a","b"} with value {"c"} gives the order a, b, c.
        String[] choices = choicesGenerator.getChoices();
        comboInputBox.addItems(choices);
        comboInputBox.addItems(choicesAnno.value());
    }

    @Override
    public ComboInputBox build() {
        return new ComboInputBox();
    }

    @Override
    public ComboInputBox build(TypeAndAnnotationInfo element) {
        // Repeats the default steps of build(element), creating and labelling the box, and then
        // fills in the options.
        ComboInputBox res = build();
        res.setLabelText(getLabelText(element));
        addItemsToComboInputBoxFromAnnotationElement(res, element);
        return res;
    }

    @Override
    public ComboInputBox buildComponentInputBoxForArrayType(TypeAndAnnotationInfo element) {
        // An array element box gets no label but receives the same options.
        ComboInputBox res = build();
        addItemsToComboInputBoxFromAnnotationElement(res, element);
        return res;
    }
}
