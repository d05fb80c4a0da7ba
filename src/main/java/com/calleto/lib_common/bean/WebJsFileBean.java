package com.calleto.lib_common.bean;

import java.util.List;

/** Server reply listing the web JS libraries (URLs) of a given version. */
public class WebJsFileBean {
    private String version;
    private List<String> data;

    public String getVersion() {
        return version;
    }

    public List<String> getData() {
        return data;
    }
}
