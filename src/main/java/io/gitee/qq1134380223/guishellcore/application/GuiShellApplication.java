/*
 * Entry point for a JavaFX window. runApplication stores the title and group objects in static
 * fields and then launches JavaFX, which creates its own instance and calls start. start loads the
 * builder loader classes, hands the groups to the builder factory and loads the FXML layout with
 * that factory.
 */
package io.gitee.qq1134380223.guishellcore.application;

import java.io.IOException;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * GUI-Shell程序入口<br>
 */
public class GuiShellApplication extends Application {
    /**
     * These are static because launch constructs a separate instance, so instance fields set in
     * runApplication would not reach start.
     */
    private static Object[] funcGroups;
    private static String title;

    /**
     * 静态启动GUI-Shell程序
     */
    public static void runApplication(String title, Object... funcGroups) {
        GuiShellApplication.funcGroups = funcGroups;
        GuiShellApplication.title = title;
        // Both fields must be assigned before this call, because start reads them once JavaFX is
        // running.
        main(new String[0]);
    }

    /**
     * 隐藏GUI-Shell入口方法，即{@link Application}启动方法
     */
    private static void main(String[] ignore) {
        // Application.launch blocks until the window closes and may be called only once per
        // process.
        launch(GuiShellApplication.class, new String[0]);
    }

    @Override
    public void start(Stage stage) throws IOException, ClassNotFoundException {

        //主动装载GUI-Shell各个构造器类，以执行其静态代码块
        Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilderLoader");
        Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.OutputBoxBuilderLoader");
        Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.PropBoxBuilderLoader");

        GuiShellBuilderFactory builderFactory = new GuiShellBuilderFactory();
        // The groups must be set before fxmlLoader.load, because the FuncSelectBox builder reads
        // them when the FXML creates that element.
        GuiShellBuilderFactory.setFuncGroups(funcGroups);

        FXMLLoader fxmlLoader = new FXMLLoader(GuiShellApplication.class.getResource("/gui-shell.fxml"), null, builderFactory);
        stage.setTitle(title);
        stage.setScene(new Scene(fxmlLoader.load()));
        stage.show();
    }
}
