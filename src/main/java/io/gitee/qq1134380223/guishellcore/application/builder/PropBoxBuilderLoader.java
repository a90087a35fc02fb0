/*
 * Initializes the built-in property box builders so each registers itself, in the order listed.
 * CopyableTextPropBoxBuilder accepts every type, so it must stay last for the others to be
 * reached.
 */
package io.gitee.qq1134380223.guishellcore.application.builder;

public class PropBoxBuilderLoader {
    static {
        try {
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.FilePropBoxBuilder");
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.JsonPropBoxBuilder");
            Class.forName("io.gitee.qq1134380223.guishellcore.application.builder.impl.CopyableTextPropBoxBuilder");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
