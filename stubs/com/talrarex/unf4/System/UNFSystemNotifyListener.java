/*
 * Stand-in for the MW3 (UNF4) middleware's notification listener of XBH boards.
 */
package com.talrarex.unf4.System;

import java.util.List;

public interface UNFSystemNotifyListener {
    void notifyMessage(int key, int param1, int param2, int param3, List<String> params);
}
