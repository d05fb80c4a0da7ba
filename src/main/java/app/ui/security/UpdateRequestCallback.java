package app.ui.security;

import callback.Callback2;

import com.calleto.lib_common.utils.push.UpdateLib;

public class UpdateRequestCallback implements Callback2 {
    private final ShowsFragment fragment;

    public UpdateRequestCallback(ShowsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onConfirm() {
        // On confirmation, an UpdateLib built with 1 is posted on the EventBus.
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateLib(1));
    }
}
