package com.syberex.client.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.syberex.client.business.draw.layout.bean.AdsPlayTimeBean;
import com.syberex.client.dao.daoUtils.AdsPlayTImeDaoUtil;
import com.syberex.client.dao.daoUtils.ProgramDaoUtil;
import com.syberex.client.dao.daoUtils.ResDataDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import entity.ProgramData;
import entity.ResData;

@RunWith(RobolectricTestRunner.class)
public class DaoUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static ResData res(String url, int status) {
        ResData r = new ResData();
        r.setFileUrl(url);
        r.setProgramName("p1");
        r.setStatus(status);
        return r;
    }

    @Test
    public void programFilesAndDownloadedOnesAndTodaysPlays() {
        ProgramData program = new ProgramData();
        program.setProgramName("p1");
        ProgramDaoUtil.getInstence(app).insertOrReplace(program);
        ResDataDaoUtil resUtil = ResDataDaoUtil.getInstence(app);
        resUtil.insertOrReplace(res("http://h/a.jpg", 1));
        resUtil.insertOrReplace(res("http://h/b.mp4", 0));

        assertEquals(1, resUtil.queryDownLoadedResList("p1").size());
        assertEquals("b.mp4", resUtil.queryResDataByFileUrl("http://h/b.mp4", "p1").getFileName());
        DaoManager.getInstance().getDaoSession().getProgramDataDao().detachAll();
        assertEquals(2, ProgramDaoUtil.getInstence(app).queryProgramByProgramName("p1").getResDataList().size());

        AdsPlayTImeDaoUtil plays = AdsPlayTImeDaoUtil.getInstence(app);
        long now = System.currentTimeMillis();
        for (long at : new long[]{now, now - 2 * 86400000L}) {
            AdsPlayTimeBean bean = new AdsPlayTimeBean();
            bean.setId("id" + at);
            bean.setResourceId("r1");
            bean.setDateTime(new Date(at));
            plays.insertOrReplace(bean);
        }
        plays.deleteNotody();
        assertEquals(1, plays.queryByresourceIdAndDate("r1", new Date(0), new Date(now + 1000)).size());
    }
}
