/*
 * Fixture group for GuiShellWindowTest. Each @GuiShellGroupMethod exercises one window feature:
 * plain and annotated parameters, choices, a bean, a file, arrays, a builder-less char, and thrown
 * errors. The @GuiShellGroupProperty members give the property panel a counter, a file, a field
 * without a getter and a computed list. join is the only method that changes state; it bumps count
 * so the properties can be seen refreshing.
 */
package io.gitee.qq1134380223.guishellcore.application;

import io.gitee.qq1134380223.guishellcore.annotation.Choices;
import io.gitee.qq1134380223.guishellcore.annotation.ChoicesGenerator;
import io.gitee.qq1134380223.guishellcore.annotation.GuiShellGroup;
import io.gitee.qq1134380223.guishellcore.annotation.GuiShellGroupMethod;
import io.gitee.qq1134380223.guishellcore.annotation.GuiShellGroupProperty;
import io.gitee.qq1134380223.guishellcore.annotation.Param;
import io.gitee.qq1134380223.guishellcore.exception.ShowAbleException;

import java.io.File;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

@GuiShellGroup("窗口测试组")
public class WindowTestGroup {
    @GuiShellGroupProperty("次数")
    private int count;

    @GuiShellGroupProperty("目录")
    private File dir = new File("target");

    /**
     * No getHidden exists, so the window leaves this property out.
     */
    @GuiShellGroupProperty("无读取方法")
    private String hidden = "hidden";

    public int getCount() {
        return count;
    }

    public File getDir() {
        return dir;
    }

    /**
     * A method property that reads count live, so its values move with each join call.
     */
    @GuiShellGroupProperty("列表")
    public List<Integer> list() {
        return List.of(count, count + 1);
    }

    public static class Point {
        private int x;
        private String name;

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class Generator extends ChoicesGenerator {
        @Override
        public String[] getChoices() {
            // Supplies 甲, which the combo lists before the annotation's own 乙.
            return new String[]{"甲"};
        }
    }

    @GuiShellGroupMethod(value = "拼接", desc = "第一行\n第二行")
    public String join(String s, boolean b, @Param("整数") int i, double d) {
        // The only change to count; the property test counts on this increment.
        count++;
        return s + b + i + d;
    }

    @GuiShellGroupMethod("各种输入框")
    public void boxes(@Choices(value = "乙", choicesGenerator = Generator.class) String choice, LocalDate date) {
    }

    @GuiShellGroupMethod("点")
    public Point point(Point p) {
        return p;
    }

    @GuiShellGroupMethod("文件")
    public File file(@Param("文件") File f) {
        return f;
    }

    @GuiShellGroupMethod("异常")
    public String fail() {
        // An ordinary exception, which the window reports only as a generic message.
        throw new IllegalStateException("失败");
    }

    @GuiShellGroupMethod("提示")
    public String prompt() {
        // Carries text meant for the output, shown as is.
        throw new ShowAbleException("请换一个值");
    }

    @GuiShellGroupMethod("字符")
    public char character(char c) {
        return c;
    }

    @GuiShellGroupMethod("长整数")
    public long twice(long l) {
        // Receives 21 from the test's long builder.
        return 2 * l;
    }

    @GuiShellGroupMethod("整数数组")
    public String ints(int[] xs) {
        return Arrays.toString(xs);
    }

    @GuiShellGroupMethod("二维数组")
    public String nested(int[][] xs) {
        return Arrays.deepToString(xs);
    }
}
