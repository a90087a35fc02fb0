/*
 * A sample function group: one property reports the counter i, and one listed method increments
 * that counter and returns a fixed string.
 */
package example;

import io.gitee.qq1134380223.guishellcore.annotation.GuiShellGroup;
import io.gitee.qq1134380223.guishellcore.annotation.GuiShellGroupMethod;
import io.gitee.qq1134380223.guishellcore.annotation.GuiShellGroupProperty;

@GuiShellGroup(value = "测试功能组")
public class TestFuncGroup {
    int i = 0;

    @GuiShellGroupProperty(value = "i")
    public Object ip() {
        // The anonymous object's getI reads the outer counter rather than its own field i, so the
        // property shows the value noArgsNoReturn changes.
        return new Object() {
            int i;

            public int getI() {
                return TestFuncGroup.this.i;
            } // 只读属性
        };
    }

    @GuiShellGroupMethod(value = "无参无输出",desc = "功能说明")
    public String noArgsNoReturn() {
        i++;
        return "12312";
    }
}
