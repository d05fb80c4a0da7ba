package com.syberex.client.dao.daoUtils;

import android.content.Context;

import com.syberex.client.business.draw.layout.bean.AdsPlayTimeBean;
import com.syberex.client.dao.DaoManager;
import com.syberex.client.greendao.AdsPlayTimeBeanDao;
import com.syberex.client.greendao.DaoSession;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Plays of ads per day (table ADS_PLAY_TIME_BEAN); same pattern as ProgramDaoUtil. */
public class AdsPlayTImeDaoUtil {
    private final DaoSession daoSession;

    public AdsPlayTImeDaoUtil(final Context context) {
        DaoManager manager = DaoManager.getInstance();
        manager.init(context);
        daoSession = manager.getDaoSession();
    }

    public static AdsPlayTImeDaoUtil adsPlayTImeDaoUtil;

    public static AdsPlayTImeDaoUtil getInstence(Context context) {
        if (adsPlayTImeDaoUtil == null) {
            adsPlayTImeDaoUtil = new AdsPlayTImeDaoUtil(context);
        }
        return adsPlayTImeDaoUtil;
    }

    public void insertOrReplace(AdsPlayTimeBean bean) {
        daoSession.getAdsPlayTimeBeanDao().insertOrReplace(bean);
    }

    /** Plays of one resource with from <= dateTime <= to. */
    public List<AdsPlayTimeBean> queryByresourceIdAndDate(String resourceId, Date from, Date to) {
        return daoSession.getAdsPlayTimeBeanDao().queryBuilder()
                .where(AdsPlayTimeBeanDao.Properties.ResourceId.eq(resourceId),
                        AdsPlayTimeBeanDao.Properties.DateTime.between(from, to))
                .list();
    }

    /** Deletes the plays not dated today. */
    public void deleteNotody() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Date start = day.getTime();
        day.add(Calendar.DAY_OF_MONTH, 1);
        Date end = day.getTime();
        AdsPlayTimeBeanDao dao = daoSession.getAdsPlayTimeBeanDao();
        dao.queryBuilder().whereOr(AdsPlayTimeBeanDao.Properties.DateTime.lt(start),
                AdsPlayTimeBeanDao.Properties.DateTime.ge(end),
                AdsPlayTimeBeanDao.Properties.DateTime.isNull())
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao.detachAll();
    }
}
