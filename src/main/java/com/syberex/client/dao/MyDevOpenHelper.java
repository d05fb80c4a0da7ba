/*
 * Opens the greenDAO database through the generated development helper, but sends schema upgrades
 * to MigrationHelper for the AdsPlayTimeBeanDao table.
 */
package com.syberex.client.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.syberex.client.greendao.AdsPlayTimeBeanDao;
import com.syberex.client.greendao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class MyDevOpenHelper extends DaoMaster.DevOpenHelper {
    public MyDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The parent onUpgrade is not called, so on a version change only this migration step
        // runs.
        MigrationHelper.getInstance().migrate(db,AdsPlayTimeBeanDao.class);
    }
}
