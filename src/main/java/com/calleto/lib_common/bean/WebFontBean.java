package com.calleto.lib_common.bean;

import java.util.List;

/** Server reply listing the web font URLs. */
public class WebFontBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
