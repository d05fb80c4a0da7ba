package com.syberex.client.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.ProgramData;

/** DAO for table "PROGRAM_DATA" (written as greenDAO's generator writes it). */
public class ProgramDataDao extends AbstractDao<ProgramData, Long> {

    public static final String TABLENAME = "PROGRAM_DATA";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProgramName = new Property(1, String.class, "programName", false, "PROGRAM_NAME");
        public final static Property ProgramDataId = new Property(2, String.class, "programDataId", false, "PROGRAM_DATA_ID");
    }

    private final DaoSession daoSession;

    public ProgramDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PROGRAM_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT" + ", " +
                "\"PROGRAM_NAME\" TEXT" + ", " +
                "\"PROGRAM_DATA_ID\" TEXT" + ");");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROGRAM_DATA\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProgramData entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String programName = entity.getProgramName();
        if (programName != null) {
            stmt.bindString(2, programName);
        }
        String programDataId = entity.getProgramDataId();
        if (programDataId != null) {
            stmt.bindString(3, programDataId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProgramData entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String programName = entity.getProgramName();
        if (programName != null) {
            stmt.bindString(2, programName);
        }
        String programDataId = entity.getProgramDataId();
        if (programDataId != null) {
            stmt.bindString(3, programDataId);
        }
    }

    @Override
    protected final void attachEntity(ProgramData entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ProgramData readEntity(Cursor cursor, int offset) {
        ProgramData entity = new ProgramData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProgramData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProgramName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProgramDataId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(ProgramData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ProgramData entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(ProgramData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
