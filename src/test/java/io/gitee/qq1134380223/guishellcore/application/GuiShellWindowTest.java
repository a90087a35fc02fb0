/*
 * Drives one real GuiShellApplication window, launched once for the whole class, and checks what
 * it shows through scene lookups by node id. Every test shares that window, so state left by one
 * test carries into the next: the selected function, typed text, the count property and the
 * outputs. Only the first test is pinned by @Order to see the untouched window, and JUnit decides
 * the order of the rest. Selecting, typing, clicking and running go through Fx.call so they happen
 * on the JavaFX thread.
 */
package io.gitee.qq1134380223.guishellcore.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder;
import io.gitee.qq1134380223.guishellcore.control.BeanInputBox;
import io.gitee.qq1134380223.guishellcore.control.InputBox;
import io.gitee.qq1134380223.guishellcore.layout.FuncDescBox;
import io.gitee.qq1134380223.guishellcore.layout.FuncOutputsBox;
import io.gitee.qq1134380223.guishellcore.layout.FuncParamsInputBox;
import io.gitee.qq1134380223.guishellcore.layout.FuncSelectBox;
import io.gitee.qq1134380223.guishellcore.layout.GroupPropsBox;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.TreeItem;
import javafx.scene.layout.Pane;
import javafx.scene.text.Text;
import javafx.stage.Stage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Every job of the window, through the one window that GuiShellApplication builds in this JVM.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GuiShellWindowTest {
    /**
     * Set once in start and shared by every test and helper.
     */
    static Stage stage;
    static Scene scene;

    /**
     * Serves long parameters; registered before the start, as a user would.
     */
    static class LongInputBoxBuilder implements InputBoxBuilder<InputBox> {
        @Override
        public boolean support(TypeAndAnnotationInfo element) {
            // Matches only the primitive long, so the 长整数 function's parameter gets this box.
            return element.getType() == long.class;
        }

        @Override
        public boolean supportArrayType(TypeAndAnnotationInfo element) {
            return false;
        }

        @Override
        public InputBox build() {
            // The box ignores any entry and always yields 21L, so 长整数, which doubles its argument,
            // must print 42.
            return new InputBox() {
                @Override
                public Object getValue() {
                    return 21L;
                }
            };
        }
    }

    @BeforeAll
    static void start() throws Exception {
        InputBoxBuilder.addInputBoxBuilder(new LongInputBoxBuilder());
        // runApplication blocks, so it goes through Fx.launch, which hands back the first showing
        // window. The title passed here is what windowHasTitleAndOneLeafPerFunction reads back.
        stage = Fx.launch(() -> GuiShellApplication.runApplication("窗口测试", new WindowTestGroup()));
        scene = stage.getScene();
    }

    @AfterAll
    static void stop() {
        // Stops the JavaFX toolkit that every test in the class shared.
        Platform.exit();
    }

    /**
     * Unchecked cast: the caller's target type decides T, so a wrong type fails with
     * ClassCastException at the call site, and an unknown id gives null.
     */
    static <T extends Node> T node(String id) {
        return (T) scene.lookup("#" + id);
    }

    static TreeItem<String> group() {
        // The tree's root holds the groups, and only one group is started here, so child 0 is
        // WindowTestGroup's node.
        return ((FuncSelectBox) node("funcSelectBox")).getRoot().getChildren().get(0);
    }

    static void select(String func) throws Exception {
        Fx.call(() -> {
            FuncSelectBox box = node("funcSelectBox");
            // null selects the group node itself rather than a function leaf. An unknown name
            // throws NoSuchElementException inside Fx.call, which reaches the caller wrapped in an
            // ExecutionException.
            TreeItem<String> leaf = func == null ? group()
                    : group().getChildren().stream().filter(i -> i.getValue().equals(func)).findFirst().orElseThrow();
            box.getSelectionModel().select(leaf);
            return null;
        });
    }

    static List<Node> params() {
        // One box per parameter, in declaration order.
        return ((FuncParamsInputBox) node("funcParamsInputBox")).getChildren();
    }

    static String desc() {
        return Fx.text(node("funcDescBox"));
    }

    static Button button(Node root, String text) {
        return (Button) root.lookupAll(".button").stream().filter(b -> ((Button) b).getText().equals(text)).findFirst().orElseThrow();
    }

    static Node lastOutput() {
        List<Node> outputs = ((FuncOutputsBox) node("funcOutputsBox")).getChildren();
        // The newest result sits second from the end. With fewer than two children this throws
        // IndexOutOfBoundsException.
        return outputs.get(outputs.size() - 2);
    }

    /**
     * Presses 执行 and reads the newest result.
     */
    static String run() throws Exception {
        return Fx.call(() -> {
            // The read right after fire assumes the run has added its output before fire returns.
            button(scene.getRoot(), "执行").fire();
            return Fx.text(lastOutput());
        });
    }

    static void type(Node box, int field, String text) throws Exception {
        // field indexes the text fields under box in the order lookupAll returns them. For the
        // Point bean box, 0 is x and 1 is name.
        Fx.call(() -> {
            ((TextField) box.lookupAll(".text-field").toArray()[field]).setText(text);
            return null;
        });
    }

    static String label(Node box) {
        // Each parameter and property row is a Pane whose first child is its Label.
        return ((Label) ((Pane) box).getChildren().get(0)).getText();
    }

    static String prop(String label) {
        GroupPropsBox props = node("groupPropBox");
        // Gives null when no row has that label, which is how the getter-less 无读取方法 property is
        // shown to be left out.
        return props.getChildren().stream().filter(p -> label(p).equals(label))
                .map(p -> Fx.text(((Pane) p).getChildren().get(1))).findFirst().orElse(null);
    }

    /**
     * Pinned first so it sees the window before any test selects a function. Running with nothing
     * selected reports the same prompt in the output.
     */
    @Test
    @Order(1)
    void nothingSelectedAsksForAFunction() throws Exception {
        assertEquals("请选择功能", Fx.call(GuiShellWindowTest::desc));
        assertEquals("请选择功能", run());
    }

    @Test
    void windowHasTitleAndOneLeafPerFunction() {
        assertEquals("窗口测试", stage.getTitle());
        assertEquals("窗口测试组", group().getValue());
        // Compared as a set, so leaf order does not matter. There are ten names, one per
        // @GuiShellGroupMethod in WindowTestGroup.
        assertEquals(Set.of("二维数组", "点", "各种输入框", "字符", "拼接", "整数数组", "文件", "异常", "提示", "长整数"),
                group().getChildren().stream().map(TreeItem::getValue).collect(Collectors.toSet()));
    }

    @Test
    void descriptionIndentsEachLineOrSaysThereIsNone() throws Exception {
        select("拼接");
        // The desc 第一行\n第二行 comes back under a header with each line tab-indented. 点 has no desc,
        // so the fallback text shows.
        assertEquals("功能说明：\n\t第一行\n\t第二行", Fx.call(GuiShellWindowTest::desc));
        select("点");
        assertEquals("功能说明：\n\t无功能说明", Fx.call(GuiShellWindowTest::desc));
    }

    @Test
    void eachParameterGetsALabelledBox() throws Exception {
        select("拼接");
        // Unannotated parameters are labelled by their reflected name plus a full-width colon, so
        // the build must keep parameter names. @Param("整数") replaces the name i.
        assertEquals(List.of("s：", "b：", "整数：", "d："), params().stream().map(GuiShellWindowTest::label).collect(Collectors.toList()));
        select("各种输入框");
        // The generator's 甲 comes before the annotation's own 乙.
        assertEquals(List.of("甲", "乙"), ((ComboBox<?>) params().get(0).lookup(".combo-box")).getItems());
        select("点");
        assertInstanceOf(BeanInputBox.class, params().get(0));
        // Point has two properties, x and name, so the bean box holds two text fields.
        assertEquals(2, params().get(0).lookupAll(".text-field").size());
    }

    @Test
    void typeWithoutBuilderReportsTheError() throws Exception {
        select("字符");
        // char has no input builder, so merely selecting 字符 puts the error in the outputs, with no
        // run needed.
        assertTrue(Fx.text(lastOutput()).startsWith("创建输入框时发生异常，无构造器匹配！"));
    }

    @Test
    void runPassesTheEnteredValuesAndShowsTheResult() throws Exception {
        select("拼接");
        // Indexes 0 to 3 follow join's s, b, i and d.
        type(params().get(0), 0, "a");
        type(params().get(2), 0, "3");
        type(params().get(3), 0, "1.5");
        Fx.call(() -> {
            ((CheckBox) params().get(1).lookup(".check-box")).setSelected(true);
            return null;
        });
        // join concatenates a, true, 3 and 1.5, and also bumps count.
        assertEquals("atrue31.5", run());
        select("各种输入框");
        // boxes returns void, so the output is the no-return-value message.
        assertEquals("功能已经执行完成，没有任何返回值", run());
        select("点");
        type(params().get(0), 0, "3");
        type(params().get(0), 1, "n");
        // The Point result is pretty-printed as JSON with a four-space indent.
        assertEquals("{\n    \"x\": 3,\n    \"name\": \"n\"\n}", run());
    }

    @Test
    void mistakesAreReportedInTheOutput() throws Exception {
        select("拼接");
        // An empty int field stops the run with a prompt naming the @Param label.
        type(params().get(2), 0, "");
        assertEquals("请输入参数：整数", run());
        // A valid 0 is put back, because later tests run 拼接 with whatever is left in the field.
        type(params().get(2), 0, "0");
        select("文件");
        assertEquals("请选择文件！参数：文件", run());
        select("异常");
        // An ordinary exception yields only a generic message, while a ShowAbleException's own
        // text is shown as is.
        assertEquals("函数执行时发生了异常,请查看控制台或日志！", run());
        select("提示");
        assertEquals("请换一个值", run());
    }

    @Test
    void clearEmptiesTheOutput() throws Exception {
        select("异常");
        // The run guarantees at least one output, so an empty list proves the button removed it.
        run();
        assertTrue(Fx.call(() -> {
            button(scene.getRoot(), "清空输出").fire();
            return ((FuncOutputsBox) node("funcOutputsBox")).getChildren().isEmpty();
        }));
    }

    @Test
    void propertiesShowAndRefreshAfterEachRun() throws Exception {
        select(null);
        // count is read first because other tests may already have run 拼接.
        int count = Integer.parseInt(Fx.call(() -> prop("次数：")));
        assertTrue(Fx.call(() -> prop("目录：")).endsWith("target"));
        // hidden has no getter, so no row exists for it.
        assertEquals(null, Fx.call(() -> prop("无读取方法：")));
        select("拼接");
        run();
        assertEquals(String.valueOf(count + 1), Fx.call(() -> prop("次数：")));
        // 列表 comes from list(), which returns count and count + 1 as a JSON array. After one run
        // of join those are count + 1 and count + 2 of the earlier reading.
        assertEquals("[\n    " + (count + 1) + ",\n    " + (count + 2) + "\n]", Fx.call(() -> prop("列表：")));
    }

    @Test
    void clickingATextResultSwitchesToCopyMode() throws Exception {
        select("异常");
        run();
        // The result starts as a Text. A click swaps it for a read-only TextArea with the same
        // text plus an exit button, and the exit button restores the single Text. Assertion
        // failures here reach the test wrapped by Fx.call.
        Fx.call(() -> {
            Pane result = (Pane) lastOutput();
            Fx.click(result.getChildren().get(0));
            assertEquals("函数执行时发生了异常,请查看控制台或日志！", ((TextArea) result.getChildren().get(0)).getText());
            assertFalse(((TextArea) result.getChildren().get(0)).isEditable());
            Fx.click(button(result, "退出复制模式"));
            assertEquals(1, result.getChildren().size());
            return assertInstanceOf(Text.class, result.getChildren().get(0));
        });
    }

    @Test
    void addedBuilderServesItsType() throws Exception {
        select("长整数");
        // The added builder's box always gives 21, and twice returns 42.
        assertEquals("42", run());
    }

    @Test
    void primitiveArrayGetsItsElements() throws Exception {
        select("整数数组");
        Fx.call(() -> {
            // The test expects one element box before the click, so after ➕ there are text fields
            // at indexes 0 and 1.
            Fx.click(button(params().get(0), "➕"));
            return null;
        });
        type(params().get(0), 0, "7");
        type(params().get(0), 1, "7");
        assertEquals("[7, 7]", run());
        select("二维数组");
        // With no input, the nested array holds one inner array with one default 0.
        assertEquals("[[0]]", run());
    }
}
