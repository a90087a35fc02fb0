/*
 * Controls the main window. Choosing a function shows its description and builds its parameter
 * inputs; choosing a group builds its property boxes. call invokes the chosen method on the chosen
 * group and appends the outcome to the output area. Description text, input boxes and property
 * boxes are cached per method or per group, so later selections reuse what was built the first
 * time.
 */
package io.gitee.qq1134380223.guishellcore.application;

import io.gitee.qq1134380223.guishellcore.annotation.GuiShellGroupMethod;
import io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.application.builder.PropBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.InputBox;
import io.gitee.qq1134380223.guishellcore.control.PropBox;
import io.gitee.qq1134380223.guishellcore.exception.ShowAbleException;
import io.gitee.qq1134380223.guishellcore.layout.FuncDescBox;
import io.gitee.qq1134380223.guishellcore.layout.FuncOutputsBox;
import io.gitee.qq1134380223.guishellcore.layout.FuncParamsInputBox;
import io.gitee.qq1134380223.guishellcore.layout.FuncSelectBox;
import io.gitee.qq1134380223.guishellcore.layout.GroupPropsBox;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.layout.VBox;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gui Shell 的主窗口控制器<br>
 */
public class GuiShellController implements Initializable {
    @FXML
    FuncSelectBox funcSelectBox;

    @FXML
    FuncDescBox funcDescBox;

    @FXML
    FuncParamsInputBox funcParamsInputBox;


    @FXML
    public FuncOutputsBox funcOutputsBox;

    @FXML
    public VBox leftBox;

    @FXML
    public GroupPropsBox groupPropBox;

    /**
     * Keyed by Method; the same InputBox objects are re-added whenever that method is selected
     * again.
     */
    Map<Method, List<InputBox>> inputBoxesCache = new HashMap<>();

    /**
     * Keyed by the group object itself, so lookups depend on that object's equals and hashCode.
     */
    Map<Object, List<PropBox>> propBoxesCache = new HashMap<>();

    /**
     * Formatted description text per method, filled by the first listener.
     */
    Map<Method, String> descCache = new HashMap<>();

    @Override
    public void initialize(URL url, ResourceBundle resourceBundle) {
        funcDescBox.setDesc("请选择功能");
        funcSelectBox.currentFuncProperty().addListener((observable, oldValue, method) -> {
            String desc = descCache.get(method);
            if (desc != null) {
                funcDescBox.setDesc(desc);
            }
            GuiShellGroupMethod guiShellGroupMethodAnno = method.getAnnotation(GuiShellGroupMethod.class);
            desc = guiShellGroupMethodAnno.desc();
            // desc defaults to the empty string, so a method without one gets the placeholder
            // text.
            if (desc == null || desc.equals("")) {
                desc = "功能说明：\n\t无功能说明";
            } else {
                // Each newline gains a tab so every line is indented under the header; for
                // example, desc "a\nb" becomes the header followed by "\ta\n\tb".
                desc = "功能说明：\n\t" + desc.replace("\n", "\n\t");
            }
            descCache.put(method, desc);

            funcDescBox.setDesc(desc);
        });

        // A second listener on the same property; JavaFX runs both listeners on each change.
        funcSelectBox.currentFuncProperty().addListener((observable, oldValue, method) -> {
            try {
                //为当前选中的功能显示参数输入框
                funcParamsInputBox.clear();
                // On a cache hit, the stored boxes are re-added in parameter order. Otherwise
                // InputBoxBuilder builds one box per parameter, and the list is stored.
                List<InputBox> inputBoxes = inputBoxesCache.get(method);
                if (inputBoxes != null) {
                    funcParamsInputBox.addAllInputBoxes(inputBoxes);
                } else {
                    inputBoxes = new LinkedList<>();
                    for (Parameter parameter : method.getParameters()) {
                        InputBox inputBox = InputBoxBuilder.build(parameter);
                        funcParamsInputBox.addInputBox(inputBox);
                        inputBoxes.add(inputBox);
                    }
                    // The list is cached only after every parameter has been built. If one
                    // parameter fails, nothing is cached and the next selection rebuilds, although
                    // boxes already added stay on screen.
                    inputBoxesCache.put(method, inputBoxes);
                }
            } catch (Exception e) {
                // Build errors go to the output area as their message instead of propagating out
                // of the listener.
                funcOutputsBox.addResult(e.getMessage());
            }
        });

        // Runs when the selected group changes. Property boxes come from declared fields first,
        // then from public methods, and only those for which PropBoxBuilder returns non-null are
        // kept.
        funcSelectBox.currentFuncGroupProperty().addListener((observable, oldValue, funcGroup) -> {
            groupPropBox.clear();
            List<PropBox> propBoxes = propBoxesCache.get(funcGroup);
            if (propBoxes != null) {
                groupPropBox.addAllPropBoxes(propBoxes);
                // Refreshing the reused boxes lets them show the group's current values instead of
                // those from when they were built.
                groupPropBox.refresh();
            } else {
                propBoxes = new LinkedList<>();
                // getDeclaredFields includes this class's private fields but no inherited ones,
                // while getMethods below also returns inherited public methods.
                for (Field field : funcGroup.getClass().getDeclaredFields()) {
                    PropBox propBox = PropBoxBuilder.buildFrom(field, funcGroup);
                    if (propBox != null) {
                        groupPropBox.addPropBox(propBox);
                        propBoxes.add(propBox);
                    }
                }
                for (Method method : funcGroup.getClass().getMethods()) {
                    PropBox propBox = PropBoxBuilder.buildFrom(method, funcGroup);
                    if (propBox != null) {
                        groupPropBox.addPropBox(propBox);
                        propBoxes.add(propBox);
                    }
                }

                groupPropBox.refresh();
            }


        });
    }


    /**
     * Runs the selected function with arguments taken in order from funcParamsInputBox. The
     * result, a showable message or a generic notice is appended to the output area, and the
     * property panel is then refreshed.
     */
    public void call() {
        Object res;
        //执行当前方法的调用，输出结果并刷新属性面板
        Method method = null;
        try {
            method = funcSelectBox.currentFuncProperty().get();
            if (method != null) {
                Object obj = funcSelectBox.currentFuncGroupProperty().get();
                try {
                    // If the argument count or types do not match, Method.invoke throws
                    // IllegalArgumentException, which the generic branch below catches.
                    res = method.invoke(obj, funcParamsInputBox.getValues());
                } catch (InvocationTargetException e) {
                    // invoke wraps what the method throws; a showable one is unwrapped for its branch.
                    if (e.getCause() instanceof ShowAbleException) {
                        throw (ShowAbleException) e.getCause();
                    }
                    throw e;
                }
            } else {
                res = "请选择功能";
            }
        } catch (ShowAbleException e) {
            // A ShowAbleException's message is shown to the user directly; any other exception is
            // logged and replaced by a generic notice.
            res = e.getMessage();
        } catch (Exception e) {
            Logger logger = LoggerFactory.getLogger(GuiShellController.class);
            logger.error("函数执行时发生了异常：", e);
            res = "函数执行时发生了异常,请查看控制台或日志！";
        }

        // A void method makes invoke return null, and that null res is still passed to addResult.
        funcOutputsBox.addResult(res);
        // With no method selected, no call ran, so the property panel is not refreshed.
        if (method == null) {
            return;
        }

        try {
            // Refreshing after every call lets properties such as TestFuncGroup's i show the
            // values the function just changed.
            groupPropBox.refresh();
        } catch (Exception e) {
            Logger logger = LoggerFactory.getLogger(GuiShellController.class);
            logger.error("刷新属性时发生异常：", e);
            res = "刷新属性时发生异常,请查看控制台或日志！";
            funcOutputsBox.addResult(res);
        }


    }

    /**
     * Empties only the output area; the caches and the current selection stay as they are.
     */
    public void clearFuncOutputs() {
        funcOutputsBox.clear();
    }
}
