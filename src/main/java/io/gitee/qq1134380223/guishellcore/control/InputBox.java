package io.gitee.qq1134380223.guishellcore.control;

/**
 * 输入用的子输入框
 **/
public abstract class InputBox extends LabledBox {


    /**
     * 从节点中获取完整值。该输入控件不一定只有这一个节点，还存在文本、验证、展示框等节点，这些节点不参与值的获取。
     *
     *
     * @return 定义的输入框的值
     */
    public abstract Object getValue();

}
