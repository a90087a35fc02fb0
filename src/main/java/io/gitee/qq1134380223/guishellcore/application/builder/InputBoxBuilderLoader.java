/*
 * Registers the built-in input box builders by loading their classes by name. Class.forName
 * initializes each class, which runs its static block and appends one instance to
 * InputBoxBuilder's list. The order of these lines is the order in which builders are tried, so
 * moving one can change which box a type gets when two builders accept it. A class that cannot be
 * found aborts initialization with a RuntimeException.
 */
package io.gitee.qq1134380223.guishellcore.application.builder;

public class InputBoxBuilderLoader {

    static {
        try {
            // Initializes the interface first so its shared list exists before any implementation
            // adds to it.
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.InputBoxBuilder");

            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.StringInputBoxBuilder");
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.BooleanInputBoxBuilder");
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.IntegerInputBoxBuilder");
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.DoubleInputBoxBuilder");
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.ComboInputBoxBuilder");
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.MultiChoiceInputBoxBuilder");
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.DatePickerInputBoxBuilder");
            // FileInputBoxBuilder and DirectoryInputBoxBuilder split File by the @Directory
            // annotation, so their relative order does not change which one matches.
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.FileInputBoxBuilder");
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.DirectoryInputBoxBuilder");
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.BeanInputBoxBuilder");
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.ObjectArrayInputBoxBuilder");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

}
