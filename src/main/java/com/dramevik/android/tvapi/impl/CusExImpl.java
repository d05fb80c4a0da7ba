/*
 * Provides the customer-extension API as a lazily created singleton whose two methods pass
 * straight through to TvMwManager. One sends a set command with a single int and the other a get
 * command with no arguments. Their command numbers come from a customer base value, with set at
 * base + 1 and get at base + 2. Results return unchanged and, unlike AudioImpl, are not logged.
 */
package com.dramevik.android.tvapi.impl;

import com.dramevik.android.tvapi.CusEx;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.util.TvMwLogTool;

public class CusExImpl extends CusEx {

    /**
     * Uses the same double-checked locking as AudioImpl.getInstance, with the volatile field
     * publishing the built instance.
     */
    public static CusExImpl getInstance() {

        if (CusExImplInstance == null) {
            synchronized (CusExImpl.class) {
                if (CusExImplInstance == null) {
                    CusExImplInstance = new CusExImpl();
                }
            }
        }
        TvMwLogTool.debug(TAG, "CusExImpl " + " :" + CusExImplInstance);
        return CusExImplInstance;
    }

    private static final String TAG = "MW_CusExImpl";
    private static volatile CusExImpl CusExImplInstance;
    private long mNativeContext;
    private static final int GK_FAILURE = 0;
    private static final int GK_SUCCESS = 0;
    private static final int CMD_CUSTOMER_START = 0xf100;//61696
    private static final int CMD_ID_EX_CUS_SET_XXX = CMD_CUSTOMER_START + 0x1;//61697
    private static final int CMD_ID_EX_CUS_GET_XXX = CMD_CUSTOMER_START + 0x2;//61698

    private CusExImpl() {
        mNativeContext = TvMwManager.getInstance().getNativeContext();
    }

    @Override
    public int cus_set_xxx(int param) {
        return TvMwManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_XXX, param);
    }

    @Override
    public int cus_get_xxx() {
        return TvMwManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_XXX);
    }



}
