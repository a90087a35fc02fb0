/*
 * Picks and runs the input box builder for a method parameter or a bean field. The static build
 * methods wrap the reflected element in a ParameterInfo or FieldInfo, walk the shared
 * inputBoxBuilders list in registration order, and hand the element to the first builder whose
 * support accepts it. That builder then makes the box and labels it. Builders join the list
 * through addInputBoxBuilder, normally from their own static blocks. Until those classes are
 * initialized the list is empty, and every build call throws.
 */
package io.gitee.qq1134380223.guishellcore.application.builder;

import io.gitee.qq1134380223.guishellcore.annotation.Param;
import io.gitee.qq1134380223.guishellcore.control.InputBox;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Parameter;
import java.util.LinkedList;
import java.util.List;

public interface InputBoxBuilder<T extends InputBox> {

    /**
     * 根据函数参数构建出输入框
     * @param parameter 函数参数
     * @return 输入框
     */
    static InputBox build(Parameter parameter) {
        // The wrapper lets builders read type, name and annotations the same way for parameters
        // and fields.
        ParameterInfo info = new ParameterInfo();
        info.setAnnotationElement(parameter);
        // Order matters here: the first builder that accepts wins, so a broad test registered
        // early hides narrower builders added later.
        for (InputBoxBuilder<?> inputBoxBuilder : inputBoxBuilders) {
            if (inputBoxBuilder.support(info)) {
                return inputBoxBuilder.build(info);
            }
        }
        // Reached when no builder accepts the parameter. The message shows the @Param text, or
        // null when the parameter has no @Param.
        throw new RuntimeException("创建输入框时发生异常，无构造器匹配！造成异常的函数参数：@Param(\"" + getParamAnnoValue(info) + "\") " + parameter);
    }

    /**
     * 根据字段构建出输入框
     * @param field 字段
     * @return 输入框
     */
    static InputBox build(Field field) {
        FieldInfo info = new FieldInfo();
        info.setAnnotationElement(field);
        for (InputBoxBuilder<?> inputBoxBuilder : inputBoxBuilders) {
            if (inputBoxBuilder.support(info)) {
                return inputBoxBuilder.build(info);
            }
        }
        throw new RuntimeException("创建输入框时发生异常，无构造器匹配！造成异常的字段：@Param(\"" + getParamAnnoValue(info) + "\") " + field);
    }

    /**
     * 如果你使用GuiShell，缺少某种常用的输入框类型，而且你有能力编写出来，可以通过此方法扩展GuiShell！
     * @param inputBoxBuilder 输入框构造器
     */
    static void addInputBoxBuilder(InputBoxBuilder<?> inputBoxBuilder) {
        // Appends to the end of the list, so a builder added here is asked only after every
        // earlier one has declined.
        inputBoxBuilders.add(inputBoxBuilder);
    }




    /**
     * 类型+注解信息 抽象类，用于判断生成某个输入框需要的信息
     */
    abstract class TypeAndAnnotationInfo {
        /**
         * Set by the subclass setter. getType and getName cast it back to Parameter or Field, so
         * it must be set before they are called.
         */
        protected AnnotatedElement annotatedElement;

        public abstract Class<?> getType();

        public abstract String getName();

        public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
            return annotatedElement.getAnnotation(annotationClass);
        }

        public AnnotatedElement getAnnotatedElement() {
            return annotatedElement;
        }
    }

    /**
     * 包装Parameter类，方便函数调用
     */
    class ParameterInfo extends TypeAndAnnotationInfo {

        @Override
        public Class<?> getType() {
            return ((Parameter) annotatedElement).getType();
        }

        @Override
        public String getName() {
            return ((Parameter) annotatedElement).getName();
        }

        public void setAnnotationElement(Parameter parameter) {
            annotatedElement = parameter;
        }
    }

    /**
     * 包装Field类，方便函数调用
     */
    class FieldInfo extends TypeAndAnnotationInfo {

        @Override
        public Class<?> getType() {
            return ((Field)annotatedElement).getType();
        }

        @Override
        public String getName() {
            return ((Field)annotatedElement).getName();
        }

        public void setAnnotationElement(Field field) {
            annotatedElement = field;
        }
    }

    /**
     * Shared registry, implicitly public static final as an interface field. Its order is the
     * order of add calls, and the static build methods search it front to back.
     */
    List<InputBoxBuilder<?>> inputBoxBuilders = new LinkedList<>();


    /**
     * 判断使用了这个构造器，可以生成 element 输入框
     * @param element 类型+注解信息
     * @return 支持构建，返回true
     */
    boolean support(TypeAndAnnotationInfo element);


    /**
     * 判断构造器对当前数组类型元素有支持。
     * @param element 类型+注解信息
     * @return 支持构建创建数组类型输入框内元素的当前类型输入框，返回true
     */
    boolean supportArrayType(TypeAndAnnotationInfo element);


    /**
     * 构建输入框
     * @return 输入框
     */
    T build();


    /**
     * 构建输入框，并对输入框设置标签名
     * @param element 类型+注解信息
     * @return 输入框
     */
    default T build(TypeAndAnnotationInfo element) {
        // build() makes the bare box and this default then labels it. Overrides that need more
        // setup, as in the bean and combo builders, either call this first or repeat its steps.
        T inputBox = build();
        inputBox.setLabelText(getLabelText(element));
        return inputBox;
    }


    /**
     * 构建数组类型输入框内的元素输入框
     * @param element 类型+注解信息
     * @return 元素输入框
     */
    default T buildComponentInputBoxForArrayType(TypeAndAnnotationInfo element) {
        // Boxes for array elements get no label, so the element argument is ignored here.
        return build();
    }




    /**
     * 从注解元素中获取输入框的标签显示文本，如果没有，返回元素名
     * @param element 注解元素
     * @return 标签显示文本
     */
    default String getLabelText(TypeAndAnnotationInfo element) {
        // For example, @Param("Age") on a field age gives "Age", while no @Param or @Param("")
        // gives "age". For a parameter the fallback is the name reflection reports, which is arg0,
        // arg1 and so on when parameter names are not kept in the class file.
        String labelText = getParamAnnoValue(element);
        if (labelText == null || labelText.equals("")) {
            labelText = element.getName();
        }
        return labelText;
    }

    /**
     * 从注解元素中获取输入框的标签显示文本，如果没有，返回null
     * @param element 注解元素
     * @return 标签显示文本
     */
    static String getParamAnnoValue(TypeAndAnnotationInfo element) {
        Param annotation = element.getAnnotation(Param.class);
        // Returns null only when the element has no @Param at all.
        return annotation == null ? null : annotation.value();
    }


}
