/*
 * Records resource entries for each program and queries them by program name, file URL and status.
 * Like ProgramDaoUtil, it initialises DaoManager in its constructor, keeps the session in a final
 * field, and is reached through a static instance created on first use.
 */
package com.syberex.client.dao.daoUtils;

import android.content.Context;

import com.syberex.client.dao.DaoManager;
import com.syberex.client.greendao.DaoSession;
import com.syberex.client.greendao.ResDataDao;

import entity.ResData;

import java.util.List;

public class ResDataDaoUtil {
    private final DaoManager manager;
    private final DaoSession daoSession;

    public ResDataDaoUtil(final Context context) {
        manager = DaoManager.getInstance();
        manager.init(context);
        daoSession = manager.getDaoSession();
    }

    public static ResDataDaoUtil resDataDaoUtil;

    /**
     * The context from the first call initialises DaoManager; contexts passed on later calls are
     * ignored.
     */
    public static ResDataDaoUtil getInstence(Context context) {
        if ( resDataDaoUtil == null) {
            resDataDaoUtil = new ResDataDaoUtil(context);
        }
        return resDataDaoUtil;
    }

    /**
     * An existing row with the same key is overwritten rather than rejected as a duplicate.
     */
    public void insertOrReplace(ResData resData) {
          daoSession.getResDataDao().insertOrReplace(resData);
    }

    /**
     * Both conditions must hold, so only rows of this program whose Status equals 1 are returned,
     * and the list is empty when none match.
     */
    public List<ResData> queryDownLoadedResList(String programName) {
        if (daoSession == null) {
            return null;
        }
        return daoSession
                .getResDataDao()
                .queryBuilder()
                .where(ResDataDao.Properties.ProgramName.eq(programName),ResDataDao.Properties.Status.eq(1))
                .list();
    }

    /**
     * The URL is matched within one program, so the same URL may exist under other programs; the
     * result is null if absent, and an exception is thrown if the pair matches several rows.
     */
    public ResData queryResDataByFileUrl(String fileUrl,String programName) {
        if (daoSession == null) {
            return null;
        }
        return  daoSession
                .getResDataDao()
                .queryBuilder()
                .where(ResDataDao.Properties.FileUrl.eq(fileUrl),ResDataDao.Properties.ProgramName.eq(programName))
                .unique();
    }

    /**
     * Filters on program name alone, returning every entry of that program whatever its status or
     * URL.
     */
    public List<ResData> queryResListByFileUrl(String programName) {
        if (daoSession == null) {
            return null;
        }
        return  daoSession
                .getResDataDao()
                .queryBuilder()
                .where(ResDataDao.Properties.ProgramName.eq(programName))
                .list();
    }
}
