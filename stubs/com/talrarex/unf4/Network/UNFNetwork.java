/*
 * Stand-in for the MW3 (UNF4) middleware's network API of XBH boards: the Ethernet MAC address is
 * the one the board holds (set through UNFSystem.UNFSetMacAddr).
 */
package com.talrarex.unf4.Network;

import com.talrarex.unf4.System.UNFSystem;

public class UNFNetwork {
    private static UNFNetwork sInstance;

    public static synchronized UNFNetwork getInstance() {
        if (sInstance == null) {
            sInstance = new UNFNetwork();
        }
        return sInstance;
    }

    public String UNFGetEthernetMacAddr() {
        return (String) UNFSystem.getInstance().values.get("MacAddr");
    }
}
