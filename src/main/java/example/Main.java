/*
 * Launches the GUI shell window, titled by the first argument, with one TestFuncGroup function
 * group.
 */
package example;

import io.gitee.qq1134380223.guishellcore.application.GuiShellApplication;

public class Main {
    public static void main(String[] args) {
        GuiShellApplication.runApplication("标题", new TestFuncGroup());
    }
}
