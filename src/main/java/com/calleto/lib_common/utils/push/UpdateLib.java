package com.calleto.lib_common.utils.push;

/** Request to download the web JS libraries again. */
public class UpdateLib {
    private int status;

    public UpdateLib(int status) {
        this.status = status;
    }
}
