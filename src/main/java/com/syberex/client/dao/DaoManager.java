package com.syberex.client.dao;

import android.content.Context;

import com.syberex.client.greendao.DaoMaster;
import com.syberex.client.greendao.DaoSession;

/** Opens the app database once (MyDevOpenHelper) and hands out its session. */
public class DaoManager {
    private static final String DB_NAME = "syberex.db";
    private static final DaoManager INSTANCE = new DaoManager();
    private DaoSession daoSession;

    public static DaoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (daoSession == null) {
            MyDevOpenHelper helper = new MyDevOpenHelper(context.getApplicationContext(), DB_NAME, null);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
