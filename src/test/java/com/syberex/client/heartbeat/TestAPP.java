package com.syberex.client.heartbeat;

import standin.StandIns;

/**
 * APP as this host starts it: the stand-ins of the board's devices and services (stubs/) are
 * registered first, as the board has them before the program starts.
 */
public class TestAPP extends APP {
    @Override
    public void onCreate() {
        StandIns.register(this);
        super.onCreate();
    }
}
