package com.daltedor.intelligence.outdoormachine.client;

public final class R {
    private R() {
    }
}
