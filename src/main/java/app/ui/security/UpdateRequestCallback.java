package app.ui.security;

import app.ui.Callback2;

import com.calleto.lib_common.utils.push.UpdateLib;

public class UpdateRequestCallback implements Callback2 {
    private final ShowsFragment fragment;

    public UpdateRequestCallback(ShowsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onConfirm() {
        // On confirmation, an UpdateLib built with 1 is handed to fd.c_2.c().i.
        fd.c_2.c().i(new UpdateLib(1));
    }
}
