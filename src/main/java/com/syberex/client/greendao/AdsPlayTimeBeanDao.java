package com.syberex.client.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.syberex.client.business.draw.layout.bean.AdsPlayTimeBean;

/** DAO for table "ADS_PLAY_TIME_BEAN" (written as greenDAO's generator writes it). */
public class AdsPlayTimeBeanDao extends AbstractDao<AdsPlayTimeBean, String> {

    public static final String TABLENAME = "ADS_PLAY_TIME_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ResourceId = new Property(1, String.class, "resourceId", false, "RESOURCE_ID");
        public final static Property PlayNum = new Property(2, String.class, "playNum", false, "PLAY_NUM");
        public final static Property PlayTime = new Property(3, String.class, "playTime", false, "PLAY_TIME");
        public final static Property DateTime = new Property(4, java.util.Date.class, "dateTime", false, "DATE_TIME");
    }

    public AdsPlayTimeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADS_PLAY_TIME_BEAN\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL" + ", " +
                "\"RESOURCE_ID\" TEXT" + ", " +
                "\"PLAY_NUM\" TEXT" + ", " +
                "\"PLAY_TIME\" TEXT" + ", " +
                "\"DATE_TIME\" INTEGER" + ");");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADS_PLAY_TIME_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdsPlayTimeBean entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String resourceId = entity.getResourceId();
        if (resourceId != null) {
            stmt.bindString(2, resourceId);
        }
        String playNum = entity.getPlayNum();
        if (playNum != null) {
            stmt.bindString(3, playNum);
        }
        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(4, playTime);
        }
        java.util.Date dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(5, dateTime.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdsPlayTimeBean entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String resourceId = entity.getResourceId();
        if (resourceId != null) {
            stmt.bindString(2, resourceId);
        }
        String playNum = entity.getPlayNum();
        if (playNum != null) {
            stmt.bindString(3, playNum);
        }
        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(4, playTime);
        }
        java.util.Date dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(5, dateTime.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public AdsPlayTimeBean readEntity(Cursor cursor, int offset) {
        AdsPlayTimeBean entity = new AdsPlayTimeBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdsPlayTimeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setResourceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlayNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlayTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDateTime(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
    }

    @Override
    protected final String updateKeyAfterInsert(AdsPlayTimeBean entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(AdsPlayTimeBean entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(AdsPlayTimeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
