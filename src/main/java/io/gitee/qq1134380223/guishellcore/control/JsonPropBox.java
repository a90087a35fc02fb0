/*
 * Shows a refreshed property value in the inherited text as JSON pretty-printed by Hutool.
 */
package io.gitee.qq1134380223.guishellcore.control;

import cn.hutool.json.JSONUtil;

public class JsonPropBox extends CopyableTextPropBox {
    @Override
    public void onRefresh(Object res) {
        text.setText(JSONUtil.toJsonPrettyStr(res));
    }
}
