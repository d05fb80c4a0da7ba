/*
 * Saves and looks up ProgramData rows through the shared DaoManager session. The constructor
 * initialises DaoManager with a context and keeps its session, which every method then uses.
 * getInstence creates one object on first use and returns it after that.
 */
package com.syberex.client.dao.daoUtils;

import android.content.Context;

import com.syberex.client.dao.DaoManager;
import com.syberex.client.greendao.DaoSession;
import com.syberex.client.greendao.ProgramDataDao;

import entity.ProgramData;

public class ProgramDaoUtil {
    private final DaoManager manager;
    private final DaoSession daoSession;

    public ProgramDaoUtil(final Context context) {
        manager = DaoManager.getInstance();
        manager.init(context);
        daoSession = manager.getDaoSession();
    }

    public static ProgramDaoUtil programDaoUtil;

    /**
     * Only the first call's context reaches DaoManager.init; later calls return the stored object
     * and ignore their argument.
     */
    public static ProgramDaoUtil getInstence(Context context) {
        if ( programDaoUtil == null) {
            programDaoUtil = new ProgramDaoUtil(context);
        }
        return programDaoUtil;
    }

    /**
     * Returns the row id greenDAO gives the inserted or replaced row.
     */
    public long insertOrReplace(ProgramData programData) {
        return daoSession.getProgramDataDao().insertOrReplace(programData);
    }

    /**
     * unique() returns null when no program has this name and throws if several do.
     */
    public ProgramData queryProgramByProgramName(String programName) {
        if (daoSession == null) {
            return null;
        }
        return daoSession
                .getProgramDataDao()
                .queryBuilder()
                .where(ProgramDataDao.Properties.ProgramName.eq(programName))
                .unique();
    }
}
