/*
 * Label row showing the result of a no-argument method. refresh invokes the method on funcObject
 * and passes the result to onRefresh, which subclasses render. Both setters must be called before
 * refresh.
 */
package io.gitee.qq1134380223.guishellcore.control;

import java.lang.reflect.Method;

/**
 * prop box shows the value of function without params
 */
public abstract class PropBox extends LabledBox {
    Method method;
    Object funcObject;

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setFuncObject(Object funcObject) {
        this.funcObject = funcObject;
    }
    public abstract void onRefresh(Object res);
    public void refresh(){
        Object invoke;
        try {
            invoke = method.invoke(funcObject);
        } catch (Exception e) {
            String msg = "刷新属性" + label.getText() + "时发生异常:可能存在问题的方法为："+method;
            throw new RuntimeException(msg, e);
        }
        onRefresh(invoke);
    }
}
