/*
 * Property box that shows each refreshed value as copyable text; String.valueOf turns null into
 * the text "null".
 */
package io.gitee.qq1134380223.guishellcore.control;

public class CopyableTextPropBox extends PropBox {
    CopyableText text;
    public CopyableTextPropBox(){
        super();
        text = new CopyableText();
        getChildren().add(text);
    }

    @Override
    public void onRefresh(Object res) {
        text.setText(String.valueOf(res));
    }
}
