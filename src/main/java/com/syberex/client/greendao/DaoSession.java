package com.syberex.client.greendao;

import com.syberex.client.business.draw.layout.bean.AdsPlayTimeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import entity.ProgramData;
import entity.ResData;

/** Session holding one DAO per entity (written as greenDAO's generator writes it). */
public class DaoSession extends AbstractDaoSession {
    private final ProgramDataDao programDataDao;
    private final ResDataDao resDataDao;
    private final AdsPlayTimeBeanDao adsPlayTimeBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        programDataDao = new ProgramDataDao(config(daoConfigMap, ProgramDataDao.class, type), this);
        resDataDao = new ResDataDao(config(daoConfigMap, ResDataDao.class, type), this);
        adsPlayTimeBeanDao = new AdsPlayTimeBeanDao(config(daoConfigMap, AdsPlayTimeBeanDao.class, type), this);
        registerDao(ProgramData.class, programDataDao);
        registerDao(ResData.class, resDataDao);
        registerDao(AdsPlayTimeBean.class, adsPlayTimeBeanDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map,
                                    Class<? extends AbstractDao<?, ?>> dao, IdentityScopeType type) {
        DaoConfig config = map.get(dao).clone();
        config.initIdentityScope(type);
        return config;
    }

    public ProgramDataDao getProgramDataDao() {
        return programDataDao;
    }

    public ResDataDao getResDataDao() {
        return resDataDao;
    }

    public AdsPlayTimeBeanDao getAdsPlayTimeBeanDao() {
        return adsPlayTimeBeanDao;
    }
}
