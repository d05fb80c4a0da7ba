package com.syberex.client.business.unicom.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calleto.lib_common.api.FileConstants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syberex.client.R;
import com.syberex.client.business.unicom.bean.ResourceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResListAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String row(ResListAdapter adapter, int position, int id) {
        ResListAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowTypeAndWhetherTheFileIsDownloaded() throws Exception {
        // The list as InitFragment reads it from the "unicom_resource" preference.
        List<ResourceBean> list = new Gson().fromJson(
                "[{\"name\":\"a\",\"type\":\"1\",\"playtime\":\"5\",\"url\":\"http://h/a.jpg\"},"
                        + "{\"name\":\"b\",\"type\":\"2\",\"playtime\":\"0\",\"url\":\"http://h/b.mp4\"}]",
                new TypeToken<List<ResourceBean>>() {}.getType());
        File dir = new File(FileConstants.UNICOM_VIDEO_PATH);
        dir.mkdirs();
        new File(dir, "a.jpg").createNewFile();
        ResListAdapter adapter = new ResListAdapter(app, list);

        assertEquals(app.getString(R.string.unicom_pic), row(adapter, 0, R.id.tv_type));
        assertEquals(app.getString(R.string.unicom_complete), row(adapter, 0, R.id.tv_comlete));
        assertEquals(app.getString(R.string.unicom_video), row(adapter, 1, R.id.tv_type));
        assertEquals(app.getString(R.string.unicom_downloading), row(adapter, 1, R.id.tv_comlete));
    }
}
