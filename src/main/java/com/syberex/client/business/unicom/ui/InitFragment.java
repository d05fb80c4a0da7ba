/*
 * Shows this device's address and number, lists the control devices and the resources to fetch,
 * and downloads each resource file that is missing from the local video folder. On init, loadData
 * fills the header and calls getUnicomRes, which reads the stored resource JSON into downList,
 * runs checkDownLoadSize, then builds both lists. checkDownLoadSize keeps only the URLs whose file
 * is absent and hands them to DownUrl, which fetches them one at a time, each callback starting
 * the next. The shared counter remianDownCount tracks how many remain, and DwonEvent(1) goes on
 * the bus when the success path brings it to zero. isSeeing stops late callbacks from touching
 * views after onDestroyView.
 */
package com.syberex.client.business.unicom.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syberex.client.R;
import com.syberex.client.business.unicom.bean.DeviceBean;
import com.syberex.client.business.unicom.bean.ResourceBean;
import com.syberex.client.business.unicom.event.DwonEvent;
import com.syberex.client.heartbeat.APP;
import com.calleto.lib_common.api.FileConstants;
import com.calleto.lib_common.base.BaseFragment;

import app.http.HttpHelper;
import app.util.PrefsStore;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InitFragment extends BaseFragment {

    private static final String TAG = "InitFragment";

    TextView tvDeviceNo;
    TextView tvInfoIp;
    TextView tv_notice;
    TextView tv_speed;
    RecyclerView rvnicom;
    RecyclerView rvRes;
    private UnicomListAdapter unicomListAdapter;
    private ResListAdapter resListAdapter;

    private List<DeviceBean> mUcniomList;
    private List<ResourceBean> mResList;

    /**
     * Holds the URLs read from the stored resource list in getUnicomRes, which clears it only when
     * that stored string is non-empty, so an empty string leaves earlier entries in place.
     */
    private List<String> downList = new ArrayList<>(); //需要下载的资源
    /**
     * Counts the files still to settle in the current pass. checkDownLoadSize sets it to the
     * number of missing files, and DownUrl lowers it by one for each item it finishes, whether the
     * file was found on disk, downloaded or failed.
     */
    private int remianDownCount = 0;
    /**
     * Formats the progress percent with one decimal, so 33.333 shows as 33.3.
     */
    DecimalFormat myformat = new DecimalFormat("0.0");


    private boolean isPush = false;
    /**
     * True between init and onDestroyView; download callbacks check it before touching views,
     * since they can arrive after the view is gone.
     */
    private boolean isSeeing = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unicom_init;
    }

    @Override
    public void init(View view) {
        tvInfoIp = view.findViewById(R.id.tv_info_ip);
        tv_notice = view.findViewById(R.id.tv_notice);
        tv_speed = view.findViewById(R.id.tv_speed);
        tvDeviceNo = view.findViewById(R.id.tv_deviceNo);
        rvnicom = view.findViewById(R.id.rv_unicom);
        rvRes = view.findViewById(R.id.rv_res);
        // Set before loadData so that the download chain it starts may write to the views.
        isSeeing = true;
        loadData();

    }


    @Override
    public void onDestroyView() {
        // Cleared before super so pending download callbacks stop writing to the destroyed views;
        // nothing here cancels the downloads themselves.
        isSeeing = false;
        super.onDestroyView();
    }

    private void loadData() {
        String ip_address = PrefsStore.getString(getActivity(), "ip_address", "");
        Log.e(TAG, "ipAddress---------------->" + ip_address);
        // The stored IP follows the label text and is empty when nothing was saved.
        tvInfoIp.setText(getResources().getString(R.string.unicom_nativeIP) + ip_address);
        String unicom_num = PrefsStore.getString(getActivity(), "unicom_num", "");
        tvDeviceNo.setText(unicom_num);

        getUnicomRes();



    }

    /**
     * 根据文件是否存在检查任务
     */
    private void checkDownLoadSize() {
        List<String> remains = new ArrayList<>();
        remianDownCount = 0;
        for (int i = 0; i < downList.size(); i++) {
            String url = downList.get(i);
            // The local name is the text after the last '/', so a URL ending in /a/clip.mp4 maps
            // to UNICOM_VIDEO_PATH plus clip.mp4. PlayFragment and ResListAdapter use the same
            // rule, so all three point at one file.
            String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
            String filepath = FileConstants.UNICOM_VIDEO_PATH + fileName;
            Log.e(TAG, "filepath------->" + filepath);
            File file = new File(filepath);
            // Only existence is checked, so any file at that path counts as done, whatever its
            // size.
            if (!file.exists()) {
                remains.add(url);
            }
        }
        //判断需要下载的任务
        remianDownCount = remains.size();
        // With nothing missing, including when downList is empty, the success tip and DwonEvent(1)
        // are given at once.
        if (remianDownCount == 0) {
            tv_notice.setText(getResources().getString(R.string.unicom_init_sucess_tip));
            EventBus.getDefault().post(new DwonEvent(1));
        } else {
            tv_notice.setText("");
            // Starts the chain at index 0 of the missing URLs only, so the counter and the list
            // length agree.
            DownUrl(0, remains);
        }
    }

    /**
     * 依次下载剩余的资源
     */
    private void DownUrl(final int pos, final List<String> downRemain) {
        // Each call handles one URL and starts the next only after the previous one has finished,
        // so downloads in one chain run one after another.
        if (pos < downRemain.size()) {
            String url = downRemain.get(pos);
            final String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
            final String targetPath = FileConstants.UNICOM_VIDEO_PATH + fileName;
            File localfile = new File(targetPath);
            // Rechecked here because time passes between the scan and this step, and a file found
            // now counts as done without a download.
            if (localfile.exists()) { //文件已存在就不用重新下载
                remianDownCount--;
                if (remianDownCount == 0) {
                    EventBus.getDefault().post(new DwonEvent(1));
                } else {
                    DownUrl(pos + 1, downRemain);
                }
            } else {
                //下载文件
                HttpHelper.getInstance().downloadFile(url, targetPath, new HttpHelper.FileCallback() {
                    @Override
                    public void onSuccess(File file) {
                        // The counter starts at downRemain.size() and drops once per entry, so it
                        // reaches zero when the last entry is handled and the chain ends there.
                        remianDownCount--;
                        Log.e(TAG, "remianDownCount--------2222222222222----> " + remianDownCount);
                        if (remianDownCount == 0) {
                            if (isSeeing) {
                                tv_notice.setText(getResources().getString(R.string.unicom_init_sucess_tip));
                            }
                            EventBus.getDefault().post(new DwonEvent(1));
                            if (isSeeing) {
                                tv_speed.setText(getResources().getString(R.string.unicom_download_completed));
                                // The completion text stays for three seconds, then the speed line
                                // is hidden.
                                tv_speed.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tv_speed.setVisibility(View.GONE);
                                    }
                                }, 3000);
                            }
                        } else {
                            if (isSeeing) {
                                tv_notice.setText("");
                            }
                            DownUrl(pos + 1, downRemain);
                        }

                        // Rebinding makes ResListAdapter recheck the disk and switch the row to
                        // its complete label. The adapter is null when showDownResList has not run
                        // yet or its parse failed.
                        if (resListAdapter != null) {
                            resListAdapter.notifyDataSetChanged();
                        }



                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(TAG, "onError------downLoadFile-------->" + throwable.getMessage());
                        Log.e(TAG, "onError-------------->" + fileName);
                        // The toast is built inside a try so that an error here, such as the
                        // fragment no longer being attached, cannot stop the chain.
                        try {
                            Toast.makeText(getActivity(), getResources().getString(R.string.unicom_file) + fileName + "  " + getResources().getString(R.string.unicom_download_failed), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A failed file still counts as handled, so the remaining URLs are tried.
                        // Reaching zero here only shows the completion text for five seconds and
                        // posts no DwonEvent.
                        remianDownCount--;
                        Log.e(TAG, "remianDownCount--------2222222222222----> " + remianDownCount);
                        if (remianDownCount == 0) {
                            if (isSeeing) {
                                tv_speed.setText(getResources().getString(R.string.unicom_download_completed));
                                tv_speed.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tv_speed.setVisibility(View.GONE);

                                    }
                                }, 5000);
                            }

                        } else {
                            DownUrl(pos + 1, downRemain);
                        }


                    }

                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                        // Percent of the current file: 50 of 200 bytes gives 25.0. A total of 0
                        // yields a non-finite float rather than an exception.
                        final float baifenbi = ((float) current / (float) total) * 100;
                        Log.e(TAG, "百分比--------------> " + baifenbi);
                        if (!isSeeing) return;

                        tv_speed.setVisibility(View.VISIBLE);
                        // Shows finished/total, then the current item number and its percent. With
                        // 3 files missing and the first at 25%, 3 minus 3 gives 0, so it reads
                        // 0/3, item 1, 25.0%.
                        tv_speed.setText(getResources().getString(R.string.unicom_file)
                                + (downRemain.size() - remianDownCount) + "/" + downRemain.size()
                                + getResources().getString(R.string.unicom_downloading_the)
                                + (pos + 1) + getResources().getString(R.string.unicom_one_progress)
                                + myformat.format(baifenbi) + "%");

                    }
                });
            }
        }

    }

    private void getUnicomRes() {
        String unicom_resource = PrefsStore.getString(APP.getAppInstance(), "unicom_resource", "");
        //需要下载的列表
        if (!TextUtils.isEmpty(unicom_resource)) {
            downList.clear();
            try {
                JSONArray resource = new JSONArray(unicom_resource);
                for (int i = 0; i < resource.length(); i++) {
                    JSONObject est = resource.getJSONObject(i);
                    String url = est.getString("url");
                    downList.add(url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //检查下载到的文件 做相应的下载任务
        checkDownLoadSize();

        //列表显示控制设备
        showUnicomList();

        //显示需要下载的文件
        showDownResList();
    }


    private void showDownResList() {
        try {
            // Reads the same stored JSON as getUnicomRes but maps it into ResourceBean objects. An
            // empty string gives a null list, which the adapter shows as no rows, and any
            // exception leaves the list unshown.
            String result = PrefsStore.getString(APP.getAppInstance(), "unicom_resource", "");
            Log.e(TAG, "showDownResList: ------------->"+result );
            Gson gson = new Gson();
            mResList = gson.fromJson(result, new TypeToken<List<ResourceBean>>() {
            }.getType());
            LinearLayoutManager layoutManager = new LinearLayoutManager((getActivity()));
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            // A new adapter replaces any earlier one, and DownUrl's callbacks refresh whichever
            // one the field holds.
            resListAdapter = new ResListAdapter(getActivity(), mResList);
            rvRes.setLayoutManager(layoutManager);
            rvRes.setAdapter(resListAdapter);

            Log.e(TAG, "downloadList--------------->" + result);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示控制设备列表
    private void showUnicomList() {
        // Expects an object whose device array lists the control devices; an empty or malformed
        // string throws inside the try and leaves the list unshown.
        String unicom_unionscreen = PrefsStore.getString(getActivity(), "unicom_unionscreen", "");
        try {
            JSONObject jsonObject = new JSONObject(unicom_unionscreen);
            JSONArray device = jsonObject.getJSONArray("device");
            Gson gson = new Gson();
            mUcniomList = gson.fromJson(device.toString(), new TypeToken<List<DeviceBean>>() {
            }.getType());

            unicomListAdapter = new UnicomListAdapter(getActivity(), mUcniomList);
            LinearLayoutManager layoutManager = new LinearLayoutManager((getActivity()));
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            rvnicom.setLayoutManager(layoutManager);
            rvnicom.setAdapter(unicomListAdapter);
            Log.e(TAG, "showUnicomList--------------->" + unicom_unionscreen);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
