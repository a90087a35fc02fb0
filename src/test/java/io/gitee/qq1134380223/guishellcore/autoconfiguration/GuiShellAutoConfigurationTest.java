/*
 * Starts the example Spring Boot app through Fx.launch and checks that the window takes its title
 * from --guishell.title and lists the TestFuncGroup bean's group and first function. Platform.exit
 * runs in finally, so the toolkit stops even when an assertion fails.
 */
package io.gitee.qq1134380223.guishellcore.autoconfiguration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.SpringMain;

import io.gitee.qq1134380223.guishellcore.application.Fx;
import io.gitee.qq1134380223.guishellcore.layout.FuncSelectBox;

import javafx.application.Platform;
import javafx.scene.control.TreeItem;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

class GuiShellAutoConfigurationTest {

    @Test
    void springBootStartOpensTheWindowWithItsGroupBeans() throws Exception {
        Stage stage = Fx.launch(() -> SpringMain.main(new String[]{"--guishell.title=春季标题"}));
        try {
            assertEquals("春季标题", stage.getTitle());
            FuncSelectBox box = (FuncSelectBox) stage.getScene().lookup("#funcSelectBox");
            TreeItem<String> group = box.getRoot().getChildren().get(0);
            assertEquals("测试功能组", group.getValue());
            assertEquals("无参无输出", group.getChildren().get(0).getValue());
        } finally {
            Platform.exit();
        }
    }
}
