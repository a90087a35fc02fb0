package example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
public class SpringMain {
    @Bean
    public TestFuncGroup testFuncGroup() {
        return new TestFuncGroup();
    }

    public static void main(String[] args) {
        // GuiShellAutoConfiguration opens the window with every @GuiShellGroup bean, titled by
        // --guishell.title.
        SpringApplication.run(SpringMain.class, args);
    }
}
