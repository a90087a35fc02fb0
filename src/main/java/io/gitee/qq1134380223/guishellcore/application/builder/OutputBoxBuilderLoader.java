/*
 * Initializes the built-in output builders so their static blocks register them, in the order of
 * these lines.
 */
package io.gitee.qq1134380223.guishellcore.application.builder;

public class OutputBoxBuilderLoader {
    static {
        try {
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.NullOutputBoxBuilder");
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.FileOutputBoxBuilder");
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.JsonOutputBoxBuilder");
            // Kept last because CopyableTextOutputBuilder accepts every type, so any builder
            // registered after it is never chosen by buildFrom.
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.CopyableTextOutputBuilder");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

}
