package entity;

import com.syberex.client.greendao.DaoSession;
import com.syberex.client.greendao.ResDataDao;

import java.util.List;

/**
 * A touch-query program (greenDAO entity, table PROGRAM_DATA), one row per program name. Its files
 * are the ResData rows of the same program name, loaded on first access as greenDAO's to-many
 * relations are.
 */
public class ProgramData {
    private Long id;
    private String programName;
    private String programDataId;
    private List<ResData> resDataList;
    private transient DaoSession daoSession;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramDataId() {
        return programDataId;
    }

    public void setProgramDataId(String programDataId) {
        this.programDataId = programDataId;
    }

    public List<ResData> getResDataList() {
        if (resDataList == null && daoSession != null) {
            resDataList = daoSession.getResDataDao().queryBuilder()
                    .where(ResDataDao.Properties.ProgramName.eq(programName)).list();
        }
        return resDataList;
    }

    public void setResDataList(List<ResData> resDataList) {
        this.resDataList = resDataList;
    }

    /** Called by ProgramDataDao when the entity is loaded or inserted. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
