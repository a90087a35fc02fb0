/*
 * Once Spring Boot has started, this configuration collects every bean annotated with
 * @GuiShellGroup and launches the GUI with those beans. The window title is bound from the
 * guishell.title property through setTitle, and the ApplicationContext arrives by setter
 * injection.
 */
package io.gitee.qq1134380223.guishellcore.autoconfiguration;

import io.gitee.qq1134380223.guishellcore.annotation.GuiShellGroup;
import io.gitee.qq1134380223.guishellcore.application.GuiShellApplication;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Configuration;

/**
 * GuiShell的自动配置类
 **/
@Configuration
@ConfigurationProperties(prefix = "guishell")
public class GuiShellAutoConfiguration implements ApplicationRunner {
    private String title;
    private ApplicationContext context;

    public void setTitle(String title) {
        this.title = title;
    }

    @Autowired
    public void setContext(ApplicationContext context) {
        this.context = context;
    }

    @Override
    public void run(ApplicationArguments args) {
        // Beans keep the order of the map Spring returns; if no group bean exists, an empty array
        // is still passed, and title stays null when the property is unset.
        Object[] funcGroups = context.getBeansWithAnnotation(GuiShellGroup.class).values().toArray();
        GuiShellApplication.runApplication(title, funcGroups);
    }

}
