/*
 * Supplies FXML builders. A FuncSelectBox gets a builder that turns each registered group object
 * into a tree branch, and every other type goes to the standard JavaFX factory. The groups come
 * from a static field that setFuncGroups must fill before the FXML loads. For each group, the
 * class annotation gives the branch label, and each annotated public method becomes a leaf that
 * holds its Method.
 */
package io.gitee.qq1134380223.guishellcore.application;

import io.gitee.qq1134380223.guishellcore.annotation.GuiShellGroup;
import io.gitee.qq1134380223.guishellcore.annotation.GuiShellGroupMethod;
import io.gitee.qq1134380223.guishellcore.layout.FuncSelectBox;

import java.lang.reflect.Method;

import javafx.fxml.JavaFXBuilderFactory;
import javafx.util.Builder;
import javafx.util.BuilderFactory;

/**
 * 为{@link io.gitee.qq1134380223.guishellcore.layout.FuncSelectBox}提供{@link FuncSelectBoxBuilder}的构造器工厂，
 * 其余类型交给{@link JavaFXBuilderFactory}<br>
 */
public class GuiShellBuilderFactory implements BuilderFactory {

    public GuiShellBuilderFactory() {
    }

    /**
     * Shared by all factory instances; it must be set before an FXML FuncSelectBox is built, since
     * build iterates over it.
     */
    static private Object[] funcGroups;

    /**
     * 设置需要被解析为功能组的对象列表
     */
    public static void setFuncGroups(Object[] funcGroups){
        GuiShellBuilderFactory.funcGroups = funcGroups;
    }

    @Override
    public Builder<?> getBuilder(Class<?> type) {
        // Only an exact FuncSelectBox class match gets the custom builder; subclasses and every
        // other type fall through to a new JavaFX factory.
        return FuncSelectBox.class == type ? new FuncSelectBoxBuilder() : new JavaFXBuilderFactory().getBuilder(type);
    }

    /**
     * 用于解析注解并装配功能组树
     */
    public class FuncSelectBoxBuilder implements Builder<FuncSelectBox> {

        public FuncSelectBoxBuilder() {
        }

        /**
         * 将字面量表示的功能组转换为功能组树<br>
         * @see FuncSelectBox.FuncGroupTreeItem
         */
        public class FuncGroupTreeViewBuilder {
            /**
             * 设置功能组字面源
             *
             * @param funcGroup 字面量表示的功能组
             */
            public void setFuncGroup(Object funcGroup) {
                this.funcGroup = funcGroup;
            }

            Object funcGroup;

            /**
             * 转换出的功能组树
             */
            FuncSelectBox.FuncGroupTreeItem funcGroupTreeItem = new FuncSelectBox.FuncGroupTreeItem();

            /**
             * 生成功能组树
             */
            public FuncSelectBox.FuncGroupTreeItem build() {
                // setFuncGroup must be called first. Each FuncGroupTreeViewBuilder fills its own
                // single branch item, so one builder serves one group.
                Class<?> clazz = funcGroup.getClass();
                GuiShellGroup guiShellGroupAnno = clazz.getAnnotation(GuiShellGroup.class);
                if (guiShellGroupAnno == null) {
                    // A group object without the annotation stops the whole build with a
                    // RuntimeException, so no tree is produced.
                    throw new RuntimeException(clazz.getName() + "需要添加@FuncGroup注解才能作为功能组");
                }
                funcGroupTreeItem.setValue(guiShellGroupAnno.value());
                funcGroupTreeItem.setFuncGroup(funcGroup);
                // getMethods covers public methods only, including inherited ones, and its order
                // is unspecified, so leaf order may differ between runs.
                for (Method method : clazz.getMethods()) {
                    GuiShellGroupMethod guiShellGroupMethodAnno = method.getAnnotation(GuiShellGroupMethod.class);
                    if (guiShellGroupMethodAnno != null) {
                        FuncTreeItemBuilder funcTreeItemBuilder = new FuncTreeItemBuilder();
                        funcTreeItemBuilder.setMethod(method);
                        funcGroupTreeItem.getChildren().add(funcTreeItemBuilder.build());
                    }
                }

                return funcGroupTreeItem;
            }

            /**
             * 装配功能组树中的单个功能叶子
             */
            public class FuncTreeItemBuilder {
                /**
                 * 设置被解析的方法
                 */
                public void setMethod(Method method) {
                    this.method = method;
                }

                Method method;

                /**
                 * The leaf is created through the enclosing builder's funcGroupTreeItem, so it is
                 * an inner instance tied to that group's branch.
                 */
                FuncSelectBox.FuncGroupTreeItem.FuncTreeItem funcTreeItem
                        = FuncGroupTreeViewBuilder.this.funcGroupTreeItem.new FuncTreeItem();

                public FuncSelectBox.FuncGroupTreeItem.FuncTreeItem build() {
                    GuiShellGroupMethod guiShellGroupMethodAnno
                            = method.getAnnotation(GuiShellGroupMethod.class);
                    // The leaf label is the annotation value; build assumes setMethod supplied a
                    // method that carries the annotation.
                    funcTreeItem.setValue(guiShellGroupMethodAnno.value());
                    funcTreeItem.setMethod(method);
                    return funcTreeItem;
                }
            }
        }

        @Override
        public FuncSelectBox build() {
            FuncSelectBox funcSelectBox = new FuncSelectBox();
            // Adds one branch per group object, in the order passed to setFuncGroups.
            for (Object funcGroup : funcGroups) {
                FuncGroupTreeViewBuilder funcGroupTreeViewBuilder = new FuncGroupTreeViewBuilder();

                funcGroupTreeViewBuilder.setFuncGroup(funcGroup);
                funcSelectBox.addFuncGroupTreeItem(funcGroupTreeViewBuilder.build());
            }
            return funcSelectBox;
        }
    }

}
