/*
 * Base choice supplier that returns an empty array unless a subclass overrides getChoices.
 */
package io.gitee.qq1134380223.guishellcore.annotation;

/**
 * 用于{@link Choices}注解生成输入框提示内容<br>
 */
public class ChoicesGenerator {
    public String[] getChoices() {
        return new String[0];
    }
}
