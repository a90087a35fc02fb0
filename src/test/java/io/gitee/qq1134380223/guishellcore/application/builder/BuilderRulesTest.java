/*
 * Checks, without a window, which box the registries pick for each parameter, result and property.
 * load starts the JavaFX toolkit and initializes the three loader classes, as the class comment
 * says GuiShellApplication does, before any test builds a box. Each build then runs through
 * Fx.call on the FX thread. inputs is never called; its parameters exist only to be read by
 * reflection, and describe flattens each built box into a name such as ObjectArrayInputBox of
 * IntegerInputBox.
 */
package io.gitee.qq1134380223.guishellcore.application.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.gitee.qq1134380223.guishellcore.annotation.Choices;
import io.gitee.qq1134380223.guishellcore.annotation.Directory;
import io.gitee.qq1134380223.guishellcore.annotation.GuiShellGroupProperty;
import io.gitee.qq1134380223.guishellcore.annotation.Single;
import io.gitee.qq1134380223.guishellcore.application.Fx;
import io.gitee.qq1134380223.guishellcore.application.WindowTestGroup.Point;
import io.gitee.qq1134380223.guishellcore.control.CopyableText;
import io.gitee.qq1134380223.guishellcore.control.CopyableTextPropBox;
import io.gitee.qq1134380223.guishellcore.control.FileOutputBox;
import io.gitee.qq1134380223.guishellcore.control.FilePropBox;
import io.gitee.qq1134380223.guishellcore.control.JsonPropBox;
import io.gitee.qq1134380223.guishellcore.control.ObjectArrayInputBox;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.layout.Pane;
import javafx.scene.text.Text;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Which input, output and property box each type and annotation gets, with the builders registered
 * as GuiShellApplication registers them.
 */
class BuilderRulesTest {

    @BeforeAll
    static void load() throws Exception {
        // An empty runnable just starts the toolkit, which Fx.call needs. Platform.startup throws
        // IllegalStateException if the toolkit is already running.
        Platform.startup(() -> {
        });
        // Class.forName initializes the class and runs its static initializer. The names are plain
        // strings, so a renamed loader fails here with ClassNotFoundException.
        Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilderLoader");
        Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.OutputBoxBuilderLoader");
        Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.PropBoxBuilderLoader");
    }

    @AfterAll
    static void stop() {
        Platform.exit();
    }

    /**
     * One parameter per case. Their order fixes the order of the expected list below.
     */
    static void inputs(String plain, @Choices("a") String combo, @Choices("a") String[] multi,
                       @Choices("a") @Single String[] combos, @Choices("a") String[][] multis,
                       File file, @Directory File folder, Point bean, Point[] beans, int[][] nested) {
    }

    /**
     * The box class, and for an array box the class of its element boxes, nested arrays included.
     */
    static String describe(Node box) {
        String name = box.getClass().getSimpleName();
        if (box instanceof ObjectArrayInputBox) {
            // An array box's second child holds the element boxes. Recursing into the first one
            // gives int[][] two array levels over IntegerInputBox.
            Node elements = ((Pane) box).getChildrenUnmodifiable().get(1);
            return name + " of " + describe(((Pane) elements).getChildren().get(0));
        }
        return name;
    }

    @Test
    void inputBoxPerTypeAndAnnotation() throws Exception {
        // Looked up by name, because getDeclaredMethods returns methods in no fixed order.
        Method method = Arrays.stream(getClass().getDeclaredMethods()).filter(m -> m.getName().equals("inputs")).findFirst().orElseThrow();
        List<String> boxes = Fx.call(() -> Arrays.stream(method.getParameters())
                .map((Parameter p) -> describe(InputBoxBuilder.build(p))).collect(Collectors.toList()));
        // A choices String[] becomes one multi-choice box, while @Single turns it into an array of
        // combos, and String[][] into an array of multi-choice boxes.
        assertEquals(List.of("StringInputBox", "ComboInputBox", "MultiChoiceInputBox",
                "ObjectArrayInputBox of ComboInputBox", "ObjectArrayInputBox of MultiChoiceInputBox",
                "FileInputBox", "DirectoryInputBox", "BeanInputBox", "ObjectArrayInputBox of BeanInputBox",
                "ObjectArrayInputBox of ObjectArrayInputBox of IntegerInputBox"), boxes);
    }

    @Test
    void outputBoxPerResultType() throws Exception {
        Fx.call(() -> {
            // A null result gives a plain Text with the no-return message, not a copyable box.
            assertEquals("功能已经执行完成，没有任何返回值", ((Text) OutputBoxBuilder.buildFrom(null)).getText());
            assertEquals(FileOutputBox.class, OutputBoxBuilder.buildFrom(new File("a.txt")).getClass());
            Node text = OutputBoxBuilder.buildFrom("12312");
            assertEquals(CopyableText.class, text.getClass());
            assertEquals("12312", Fx.text(text));
            // LocalDate is a simple value, so it stays as text rather than JSON.
            assertEquals("2026-01-02", Fx.text(OutputBoxBuilder.buildFrom(LocalDate.of(2026, 1, 2))));
            assertEquals("{\n    \"k\": 1\n}", Fx.text(OutputBoxBuilder.buildFrom(Map.of("k", 1))));
            return null;
        });
    }

    /**
     * Property fixture: a file, a text, a field without a getter, a method property and an
     * unannotated method.
     */
    public static class Props {
        @GuiShellGroupProperty("文件")
        private File file;

        @GuiShellGroupProperty("文本")
        private String text;

        @GuiShellGroupProperty("无读取方法")
        private String hidden;

        public File getFile() {
            return file;
        }

        public String getText() {
            return text;
        }

        @GuiShellGroupProperty("对象")
        public Object object() {
            return this;
        }

        public String notProperty() {
            return text;
        }
    }

    @Test
    void propBoxPerPropertyType() throws Exception {
        Props props = new Props();
        Fx.call(() -> {
            assertEquals(FilePropBox.class, PropBoxBuilder.buildFrom(Props.class.getDeclaredField("file"), props).getClass());
            assertEquals(CopyableTextPropBox.class, PropBoxBuilder.buildFrom(Props.class.getDeclaredField("text"), props).getClass());
            // A field without a getter gives null rather than a box.
            assertNull(PropBoxBuilder.buildFrom(Props.class.getDeclaredField("hidden"), props));
            // object() is declared to return Object, which is not a simple type, so the JSON
            // builder serves it.
            assertEquals(JsonPropBox.class, PropBoxBuilder.buildFrom(Props.class.getMethod("object"), props).getClass());
            // A method without @GuiShellGroupProperty gives null.
            assertNull(PropBoxBuilder.buildFrom(Props.class.getMethod("notProperty"), props));
            return null;
        });
    }
}
