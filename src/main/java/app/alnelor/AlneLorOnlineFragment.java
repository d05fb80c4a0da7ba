/*
 * Shows a program's pages in a web view by loading a local index.html with a "?pages=<name>"
 * query. In online mode it asks the presenter for the program JSON by device number. When that
 * JSON arrives through showUrl, the fragment stores program and resource rows in the DAOs, queues
 * media downloads through AdsStore, rewrites the page data and loads the page. EventBus handlers
 * react to the device number, push messages, download completion, library updates and web errors,
 * mostly by reloading the same URL. The fields programName, programeDataId and homeUrl are set by
 * showUrl and reused by later handlers, so handlers that run before it build URLs and queries with
 * an empty program name.
 */
package app.alnelor;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syberex.client.MainActivity;
import com.syberex.client.R;
import com.syberex.client.business.menuInfo.activity.MenuInfoActivity;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.dao.daoUtils.ProgramDaoUtil;
import com.syberex.client.dao.daoUtils.ResDataDaoUtil;
import com.syberex.client.heartbeat.APP;
import com.wang.avi.AVLoadingIndicatorView;
import com.calleto.lib_common.api.FileConstants;
import com.calleto.lib_common.base.BaseLazyFragment;
import com.calleto.lib_common.bean.Programe;
import com.calleto.lib_common.bean.WebFontBean;
import com.calleto.lib_common.bean.WebJsFileBean;
import com.calleto.lib_common.utils.ToastUtil;
import com.calleto.lib_common.utils.push.DeviceNoEvent;
import com.calleto.lib_common.utils.push.DownTouchJsLibCompleteEvent;
import com.calleto.lib_common.utils.push.DownTouchResCompleteEvent;
import com.calleto.lib_common.utils.push.OnCityLocationSuccessEvent;
import com.calleto.lib_common.utils.push.UpdateLib;
import com.calleto.lib_common.utils.push.WebViewErrorEvent;
import com.calleto.lib_common.utils.push.XmppEvent;
import com.calleto.lib_common.views.X5WebView;

import app.util.FileUtil;
import app.util.DeviceInfo2;
import app.offline.OfflinePageUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import ga.DownloadUrl;
import entity.ProgramData;
import entity.ResData;
import web.WebPresenter;
import web.WebView2;
import ia.AlneLorPresenterImpl;
import web.WebPresenter;
import web.WebView2;
import app.presentation.BackgroundServiceController;
import app.util.AdsStore;
import app.util.PrefsStore;
import app.util.ThreadUtils;
import ja.ServerErrorEvent;
import app.http.HttpHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.ex.HttpException;

/**
 * Serves as its own view: createView returns this, so the presenter made in createPresenter calls
 * back into showUrl, showJsFile, showFont, showLoading and hideLoading.
 */
public class AlneLorOnlineFragment extends BaseLazyFragment<WebView2, WebPresenter> implements WebView2 {

    public final int loadTimeoutMs = 60000;
    public final long lastLoadTime = 0;

    public X5WebView webView;
    /**
     * File URL of index.html; every page load appends "?pages=" and a program name to it.
     */
    public String homeUrl;
    /**
     * Program id taken from the last parsed program JSON. It is the page query value, the cache
     * sub-directory name and the DAO lookup key, and stays empty until showUrl runs.
     */
    public String programName;
    /**
     * The "id" inside programData, reported as touchId by uploadProgress.
     */
    public String programeDataId;
    public Button flushButton;
    public AVLoadingIndicatorView loadingView;

    /**
     * Taken from the DeviceInfo2 singleton when the fragment is constructed.
     */
    public final MainActivity activity = DeviceInfo2.getInstance().getActivity();

    /**
     * Defaults let URLs be built before showUrl has parsed any program, pointing at
     * INDEX_HTML_PATH with an empty page name.
     */
    public AlneLorOnlineFragment() {
        homeUrl = "file://" + FileConstants.INDEX_HTML_PATH;
        programName = "";
        programeDataId = "";
    }

    /**
     * Layout that must contain wb_main, loadView, btn_flush and tv_toSet, which init looks up by
     * id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_touchqueryonline;
    }

    /**
     * Registers with EventBus before anything else, so events posted while the first page is
     * loading reach the handlers below.
     */
    @Override
    public void init(View view) {
        Log.e("TouctQueryOnLineFragmen", "init---------------------------");

        EventBus.getDefault().register(this);
        webView = (X5WebView) view.findViewById(R.id.wb_main);
        loadingView = view.findViewById(R.id.loadView);

        flushButton = view.findViewById(R.id.btn_flush);

        TextView tvToSet = (TextView) view.findViewById(R.id.tv_toSet);
        tvToSet.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press on this text opens the menu info screen; returning false leaves the
                // long press unconsumed.
                startActivity(new Intent(getActivity(), MenuInfoActivity.class));
                return false;
            }
        });

        // Page scripts reach JsBridge through a JavaScript object named "android".
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.e("TouctQueryOnLineFragmen", "onTouch---------------> ");
                // The listener only logs; returning false lets the web view go on handling every
                // touch.
                return false;
            }
        });

        // Stored mobile-mode preference decides which style the web view settings get.
        webView.setUseComputerStyle(webView.getSettings(), PrefsStore.isWhetherUseMobileMode());

        // Default 1 means a device that has never stored "playmode" starts in online mode.
        int playMode = PrefsStore.getInt(APP.getAppInstance(),"playmode",1);
        //1 为在线,0为离线
        if (playMode == 1){
            // Online mode: the page comes from the presenter when a device number is known, or
            // from the last saved program name otherwise.
            showOnlineData();
        }else{
            // Offline mode loads the page named "offline" directly.
            webView.loadUrl(homeUrl +"?pages=offline");
        }

    }

    public class JsBridge {

        /**
         * Called from page JavaScript. Returns the serial number, or placeholder text while the
         * number is still empty.
         */
        @JavascriptInterface
        public String getDeviceNo() {

            String deviceNo = LayoutCache.getSerNumber();
            Log.e("TouctQueryOnLineFragmen", "deviceNo------city----》" + deviceNo);
            return (TextUtils.isEmpty(deviceNo) ? "正在获取中..." : deviceNo);
        }

        @JavascriptInterface
        public String getCity() {
            String city = PrefsStore.getString(getActivity(), "city_name", "");
            Log.e("TouctQueryOnLineFragmen", "city----------》" + city);
            return "";
        }
    }


    /**
     * Repeats the mode choice from init once a device number event arrives, so online mode can now
     * request the program with that number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNoEventBus(DeviceNoEvent event) {
        Log.e("TouctQueryOnLineFragmen", "onDeviceNoEventBus:-------------------" );
        int playMode = PrefsStore.getInt(APP.getAppInstance(),"playmode",1);
        //1 为在线,0为离线
        if (playMode == 1){
            showOnlineData();
        }else {
            webView.loadUrl(homeUrl+"?pages=offline");
        }

    }

    /**
     * Push messages are JSON with an integer "type". Type 8 resets the cached JS library version
     * when content.flag is 1, type 30 shows a toast and calls getMechineIp, type 31 clears stored
     * ads and stops the background service, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(XmppEvent event) {
        Log.e("TouctQueryOnLineFragmen", "onMainEventBus: ---------------->"+event.getMessage());
        String str = event.getMessage();
        try {
            JSONObject jsonObject = new JSONObject(str);
            // A body without an integer "type", or text that is not JSON, throws JSONException and
            // ends up in the catch below, which only logs it.
            int flag = Integer.valueOf(jsonObject.getInt("type"));
            switch (flag) {
                case 8:
                    jsonObject = jsonObject.getJSONObject("content");
                    // The default null lets an absent "flag" pass the null check below instead of
                    // failing on unboxing.
                    Integer command = (Integer) AdsStore.getJsonValue(jsonObject, "flag", null);

                    if (command != null && command.intValue() == 1) {
                        LayoutCache.setJsVersion("");
                    }
                    break;
                case 30:
                    ToastUtil.initToast("更新节目");
                    // The returned IP is not used here.
                    LayoutCache.getMechineIp();
                    break;
                case 31:
                    AdsStore.clearAds();
                    BackgroundServiceController.getInstance().stopBackgroundService(APP.getAppInstance());
                    break;
                default:

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reloads the last URL that showUrl saved under "show_url"; when none was saved, the view is
     * left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerErrorEvent(ServerErrorEvent event) {
        String showUrl = PrefsStore.getString(APP.getAppInstance(), "show_url", "");
        Log.e("TouctQueryOnLineFragmen", "onServerErrorEvent: -------showUrl------->" + showUrl);
        if (!TextUtils.isEmpty(showUrl)) {
            webView.loadUrl(showUrl);
        }
    }

    /**
     * Both requests answer asynchronously through showJsFile and showFont.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateLibBus(UpdateLib lib) {
        getPresenter().loadJsFiles();
        getPresenter().loadFonts();
    }

    /**
     * Throttles reloads with the persisted time "time_lastloadurl". With a last time of 10000 ms,
     * an event at 13000 gives a span of 3000 and is dropped, while one at 15000 gives 5000 and
     * goes on. Because the time is stored in preferences, the window also holds across fragment
     * recreation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DownCompleteEvent(DownTouchResCompleteEvent event) {
        Log.e("TouctQueryOnLineFragmen", "DownCompleteEvent--------------");
        //节流操作 防止频繁点击刷新
        long currentTime = System.currentTimeMillis();
        long lastTime = PrefsStore.getLong(mContext,"time_lastloadurl",0);

        // 跟上次刷新时间是否大于5秒
        long span = currentTime - lastTime;
        // A dropped event does not store a new time, so repeated events inside the window do not
        // extend it.
        if (span < 5 * 1000) {
            return;
        }

        Log.e("TouctQueryOnLineFragmen", "DownCompleteEvent---------------js文件校验---------------");
        // Library files are copied into the cache before the page loads, so the page can find
        // them.
        OfflinePageUtils.copyLibsToCache(mContext);

        loadingView.hide();

        webView.loadUrl(homeUrl + "?pages=" + programName);

        //if webpgaes are complete or not?
        List<ResData> resDataList = ResDataDaoUtil.getInstence(mContext).queryResListByFileUrl(programName);

        boolean isAll = true;
        // A null or empty list leaves isAll true, so no download is requested.
        if (resDataList != null && resDataList.size() > 0) {
            for (int i = 0; i < resDataList.size(); i++) {
                String path = resDataList.get(i).getFilePath();
                // Rows with an empty path are skipped and count as present.
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (!file.exists()) {
                        isAll = false;
                        Log.e("TouctQueryOnLineFragmen", "DownCompleteEvent: ------------->"+path);
                    }
                }
            }
        }
        Log.e("TouctQueryOnLineFragmen", "DownCompleteEvent: ------resDataList-------->" + (resDataList == null ? 0 : resDataList.size()));
        Log.e("TouctQueryOnLineFragmen", "DownCompleteEvent: -------------->" + isAll);
        // One missing file re-queues the whole resource list, not only the missing entries.
        if (!isAll) {
            AdsStore.downloadResources(resDataList, programName);
        }

        // Reports the per-file status after the check, then stores the time. Only events that get
        // this far move the throttle window.
        uploadProgress();
        lastTime = currentTime;
        //缓存当前刷新时间
        PrefsStore.putLong2(mContext,"time_lastloadurl",lastTime);

    }

    //后台联动的 JS 和字体下载完成
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downTouchJsLibCompleteEvent(DownTouchJsLibCompleteEvent event){
        // Runs after the JS libraries and fonts finish downloading. It copies the libraries into
        // the cache and moves the version that showJsFile stored under "version_weblibjs" into
        // LayoutCache before reloading the page.
        Log.e("TouctQueryOnLineFragmen", "downTouchJsLibCompleteEvent--------------");

        Log.e("TouctQueryOnLineFragmen", "DownCompleteEvent---------------js文件校验---------------");
        OfflinePageUtils.copyLibsToCache(mContext);
        String versionWeblibjs = PrefsStore.getString(getActivity(), "version_weblibjs", "");
        LayoutCache.setJsVersion(versionWeblibjs);
        webView.loadUrl(homeUrl + "?pages=" + programName);
    }


    /**
     * Registers a fresh JsBridge under the same name "android" once a city location arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCityLocationSuccess(OnCityLocationSuccessEvent event) {
        Log.e("TouctQueryOnLineFragmen", "OnCityLocationSuccess------------- ");
        webView.addJavascriptInterface(new JsBridge(), "android");
    }

    /**
     * A web view error reloads the current program page without any throttle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebviewErrorBus(WebViewErrorEvent event){
        Log.e("TouctQueryOnLineFragmen", "onWebviewErrorBus---------------- ");
        webView.loadUrl(homeUrl + "?pages=" + programName);
    }

    /**
     * The presenter's loading signal is used here to copy the bundled web libraries into the
     * cache; no indicator is shown.
     */
    @Override
    public void showLoading() {
        Log.e("TouctQueryOnLineFragmen", "getWebJsFileError---------------js文件校验---------------");
        OfflinePageUtils.copyLibsToCache(mContext);
    }

    /**
     * Besides hiding the indicator, this clears stored ads and stops the background service.
     */
    @Override
    public void hideLoading() {
        Log.e("TouctQueryOnLineFragmen", "getProgrameResultIsEmpty------ ");
        loadingView.hide();
        AdsStore.clearAds();
        BackgroundServiceController.getInstance().stopBackgroundService(APP.getAppInstance());

    }

    /**
     * Despite its name, the argument is the program JSON text. It is parsed twice: Gson builds a
     * Programe, used only for its data id (left null if Gson throws), and org.json reads the
     * fields used below.
     */
    @Override
    public void showUrl(String url) {
        Log.e("TouctQueryOnLineFragmen", "getProgrameResult:&&&&&&&&&&&&&&&&&&&&&&&&&&&");

        //解析js json 字符串用到的对象
        Gson g = new Gson();
        Programe program = null;
        JSONObject programData = null;
        JSONArray pagesJson = null;


        //用g 解析js字符串，有时候解析不出来
        try {
            // A Gson failure is only logged; saveProgramToDb then stores the row without a data
            // id.
            program = g.fromJson(url, Programe.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Needs programId plus programData with id, version and pages. A missing field returns
            // before anything is stored or loaded.
            JSONObject allList = new JSONObject(url);
            // programName is updated as soon as programId is read, so a later missing field
            // returns with the new name already set.
            programName = allList.getString("programId");
            programData = allList.getJSONObject("programData");
            programeDataId = programData.getString("id");
            String version = programData.getString("version");
            pagesJson = programData.getJSONArray("pages");
            Log.e("TouctQueryOnLineFragmen", "getProgrameResult-----------> "+programName);
            Log.e("TouctQueryOnLineFragmen", "version-----------> "+version);

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // programName becomes a directory name, so only names that resolve inside the page cache
        // go on. Next comes saveProgramToDb, which must run before createDownloadTasks: that
        // method reads the program row by name and calls setResDataList on it.
        if (!isInsidePageCache(programName)) {
            Log.e("TouctQueryOnLineFragmen", "getProgrameResult: invalid programId-----------> "+programName);
            return;
        }

        //json 解析  把节目相关信息保存进 program 里面
        saveProgramToDb(program);
        //创建下载任务
        createDownloadTasks(programData, pagesJson);
        //根据页面名字  创建文件储存目录
        OfflinePageUtils.createPageDirs(programName);

        // Saved so showOnlineData can show this program when no device number is available.
        PrefsStore.putString2(getActivity(), "alnelor_lastProgamename",programName);
        //页面数据重写
        OfflinePageUtils.rewriteToPageData( programData.toString(), programName);
        //检测index.html 文件是否存在
        File fileHome = new File(FileConstants.INDEX_HTML_PATH);
        // index.html is copied from the app assets on a background thread when it is not on disk;
        // the code below does not wait for the copy.
        if (!fileHome.exists() ) {
            ThreadUtils.startThread(new Runnable() {
                @Override
                public void run() {
                    InputStream is = null;
                    try {
                        is = mContext.getAssets().open("index.html");
                        OfflinePageUtils.copyStream(fileHome, is);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // homeUrl now uses the absolute path of the file on disk.
        homeUrl = "file://" + fileHome.getAbsolutePath();
        Log.d("TouctQueryOnLineFragmen", "onCreate: url_home-111111111111111------------>"+homeUrl +"?pages=" + programName);
        // Cache and history are cleared so the freshly rewritten page data is loaded.
        webView.clearHistory();
        webView.clearCache(true);
        String loadUrl = homeUrl +"?pages=" + programName;
        // Saved URL is what onServerErrorEvent reloads later.
        PrefsStore.putString2(APP.getAppInstance(), "show_url",loadUrl);
        webView.loadUrl(loadUrl);

    }

    /**
     * Compares canonical paths, so ".." and links are resolved first. An empty name resolves to
     * the base itself and passes. For a cache path of /c/p/, the name x gives /c/p/x and passes,
     * while ../q gives /c/q and fails. Null or an IOException gives false.
     */
    private boolean isInsidePageCache(String name) {
        if (name == null) {
            return false;
        }
        try {
            String base = new File(FileConstants.PAGEDATA_CACHE_PATH).getCanonicalPath();
            String dir = new File(FileConstants.PAGEDATA_CACHE_PATH + name).getCanonicalPath();
            // The separator stops a sibling such as /c/p2 from matching the prefix /c/p.
            return dir.equals(base) || dir.startsWith(base + File.separator);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Builds {data:[{fileName,status}], deviceNo, touchId} and hands it to the presenter's
     * loadScript. It returns quietly when no program row exists for programName.
     */
    public final void uploadProgress() {
        //记录节目数据
        ProgramData program = ProgramDaoUtil.getInstence(mContext).queryProgramByProgramName(programName);
        if (program == null) {
            return;
        }

        // When the program row carries no list, the rows stored under the program name are used
        // instead.
        List<ResData> listRes = program.getResDataList();
        if (listRes == null) {
            listRes = ResDataDaoUtil.getInstence(mContext).queryResListByFileUrl(programName);
        }

        if (listRes == null) {
            return;
        }

        try {
            JSONObject jsData = new JSONObject();
            JSONArray jsDataList = new JSONArray();
            for (int i = 0; i < listRes.size(); i++) {
                Log.e("TouctQueryOnLineFragmen","uploadProgress---------->" +listRes.get(i).getFileName());
                Log.e("TouctQueryOnLineFragmen","uploadProgress---------->" +listRes.get(i).getFileUrl());
                ResData resData = listRes.get(i);
                JSONObject jsItem = new JSONObject();
                jsItem.put("fileName", resData.getFileName());

                String path = resData.getFilePath();
                // Status is 1 when the file exists or when no path was set, and 0 only for a set
                // path whose file is missing.
                if (!TextUtils.isEmpty(path)) {
                    if (new File(path).exists()) {
                        jsItem.put("status", 1);
                    } else {
                        jsItem.put("status", 0);
                    }
                } else {
                    jsItem.put("status", 1);
                }

                jsDataList.put(jsItem);
            }

            jsData.put("data", jsDataList);
            jsData.put("deviceNo", LayoutCache.getDeviceNo());
            jsData.put("touchId", programeDataId);
            Log.e("TouctQueryOnLineFragmen", "jsonObject----programeId--------> "+programeDataId);
            Log.e("TouctQueryOnLineFragmen", "jsonObject----uploadProgress--------> "+jsData);
            getPresenter().loadScript(jsData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks each page's background image and music, each element's media source and background
     * image, and finally the program-level music. Every resource is stored as a row through
     * saveResData and added to resDataList, which is the list sent to AdsStore for download. Each
     * section has its own try, so a missing key only skips that section.
     */
    public final void createDownloadTasks(JSONObject programData, JSONArray pageList) {
        Log.e("TouctQueryOnLineFragmen", "createDownLoadTas-------------------------");
        ProgramData program = ProgramDaoUtil.getInstence(mContext).queryProgramByProgramName(programName);
        List<ResData> resDataList = new ArrayList<>();
        List<DownloadUrl> download_List = new ArrayList<>();

        // Indexes in "pages" follow the page order in the program data.
        for (int p = 0; p < pageList.length(); p++) {
            //pageJson值下标标识当前页面（pages设计为数组）
            JSONObject pageJson = null;
            try {
                pageJson = pageList.getJSONObject(p);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //1、解析页面中 背景图片 背景音乐
            try {
                // The page's commonStyle.backgroundImage is queued unless it is empty or an inline
                // "base64" value.
                JSONObject commonStyle = pageJson.getJSONObject("commonStyle");
                String bgImage = commonStyle.getString("backgroundImage");

                if (!TextUtils.isEmpty(bgImage) && !bgImage.contains("base64")) {
                    ResData resData = saveResData(bgImage, 1);
                    String elName = "yb-image";
                    DownloadUrl task = new DownloadUrl(elName, bgImage);
                    download_List.add(task);

                    if (resData != null && !resDataList.contains(resData))
                        resDataList.add(resData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // Page music is queued only when its url contains "/"; saveResData needs a "/" to
                // build a path.
                JSONObject backgroundMusic = pageJson.getJSONObject("backgroundMusic");
                String url_bgmusic = backgroundMusic.getString("url");

                if (!TextUtils.isEmpty(url_bgmusic) && url_bgmusic.contains("/")) {
                    ResData resData = saveResData(url_bgmusic, 3);
                    String elName = "yb-bg-music";
                    DownloadUrl task = new DownloadUrl(elName, url_bgmusic);
                    download_List.add(task);

                    if (!resDataList.contains(resData))
                        resDataList.add(resData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //2、解析 元器件（视频、音频、图片）
            try {
                // Elements are matched by elName; the first switch picks the media type that
                // saveResData uses for the folder.
                JSONArray elementLeftTabList = pageJson.getJSONArray("elements");

                for (int i = 0; i < elementLeftTabList.length(); i++) {
                    JSONObject element = elementLeftTabList.getJSONObject(i);
                    String elName = element.getString("elName");
                    //媒体类型
                    int mType = 1;
                    // 1 is image, 2 is video and 3 is audio. Names not listed, such as "yb-Pdf",
                    // keep type 1.
                    switch (elName) {
                        case "yb-image-carousel":
                            mType = 1;
                            break;
                        case "yb-video":
                            mType = 2;
                            break;
                        case "yb-bg-music":
                            mType = 3;
                            break;
                        case "yb-image":
                            mType = 1;
                        default:
                            break;
                    }

                    //2.1、单个图片、音频、视频资源
                    try {
                        String resSrc = "";
                        switch (elName) {
                            case "yb-image":
                                //图片
                                resSrc = element.getJSONObject("propsValue").getString("imageSrc");
                                // Inline base64 images are skipped because they are not
                                // downloaded.
                                if (TextUtils.isEmpty(resSrc) || resSrc.contains("base64")) {
                                    break;
                                }
                                ResData resData_Image = saveResData(resSrc, mType);
                                if (resData_Image != null && !resDataList.contains(resData_Image)) {
                                    resDataList.add(resData_Image);
                                }
                                DownloadUrl task = new DownloadUrl(elName, resSrc);
                                download_List.add(task);
                                break;
                            case "yb-bg-music":
                                //音乐
                                resSrc = element.getJSONObject("propsValue").getString("musicSrc");
                                if (TextUtils.isEmpty(resSrc)) {
                                    break;
                                }
                                ResData resData_Music = saveResData(resSrc, mType);
                                if (resData_Music != null && !resDataList.contains(resData_Music)) {
                                    resDataList.add(resData_Music);
                                }
                                DownloadUrl audiotask = new DownloadUrl(elName, resSrc);
                                download_List.add(audiotask);
                                break;
                            case "yb-video":
                                //视频
                                resSrc = element.getJSONObject("propsValue").getString("videoSrc");
                                if (TextUtils.isEmpty(resSrc)) {
                                    break;
                                }
                                ResData resData_Video = saveResData(resSrc, mType);
                                if (resData_Video != null && !resDataList.contains(resData_Video)) {
                                    resDataList.add(resData_Video);
                                }
                                DownloadUrl videotask = new DownloadUrl(elName, resSrc);
                                download_List.add(videotask);
                                break;
                            case "yb-image-carousel":
                                //图片轮播
                                JSONArray imageSrcList = element.getJSONObject("propsValue").getJSONArray("imageSrcList");
                                for (int k = 0; k < imageSrcList.length(); k++) {
                                    resSrc = imageSrcList.getString(k);
                                    if (TextUtils.isEmpty(resSrc) || resSrc.contains("base64")) {
                                        continue;
                                    }
                                    ResData resData_ImageList = saveResData(resSrc, 1);
                                    if (resData_ImageList != null) {
                                        if (!resDataList.contains(resData_ImageList)) {
                                            resDataList.add(resData_ImageList);
                                        }
                                    }
                                    DownloadUrl imagetasklist = new DownloadUrl(elName, resSrc);
                                    download_List.add(imagetasklist);
                                }
                                break;
                            // PDF entries are saved with type 1, so saveResData places them under
                            // the image folder.
                            case "yb-Pdf":
                                //PDF文档
                                JSONArray pdf = element.getJSONObject("propsValue").getJSONArray("pdf");
                                for (int k = 0; k < pdf.length(); k++) {
                                    resSrc = pdf.getString(k);
                                    if (TextUtils.isEmpty(resSrc) || resSrc.contains("base64")) {
                                        continue;
                                    }
                                    ResData resData_ImageList = saveResData(resSrc, 1);
                                    if (resData_ImageList != null) {
                                        if (!resDataList.contains(resData_ImageList)) {
                                            resDataList.add(resData_ImageList);
                                        }
                                    }
                                    DownloadUrl imagetasklist = new DownloadUrl(elName, resSrc);
                                    download_List.add(imagetasklist);
                                }
                                break;

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    //2.2、元器件样式背景图
                    try {
                        // Every element's own commonStyle.backgroundImage is queued as an image.
                        // An empty or base64 value moves on to the next element.
                        JSONObject styleCommon = element.getJSONObject("commonStyle");
                        String bgImage = styleCommon.getString("backgroundImage");
                        if (TextUtils.isEmpty(bgImage)) {
                            continue;
                        }
                        if (bgImage.contains("base64")) {
                            continue;
                        }
                        ResData resData_style_bg = saveResData(bgImage, 1);
                        if (resData_style_bg != null && !resDataList.contains(resData_style_bg)) {
                            resDataList.add(resData_style_bg);
                        }
                        DownloadUrl bgtask = new DownloadUrl(elName, bgImage);
                        download_List.add(bgtask);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //3、节目主背景音乐
        try {
            // The program-level music is queued whenever its url is non-empty, with no "/" check.
            // Without a "/", its row gets no file path.
            JSONObject bgMusic = programData.getJSONObject("backgroundMusic");
            String bgMusicSrc = bgMusic.getString("url");
            if (!TextUtils.isEmpty(bgMusicSrc)) {
                ResData resData = saveResData(bgMusicSrc, 3);
                String elName = "yb-bg-music";
                DownloadUrl bgmusic_task = new DownloadUrl(elName, bgMusicSrc);
                download_List.add(bgmusic_task);

                if (!resDataList.contains(resData)) {
                    resDataList.add(resData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // program comes from the lookup at the top and must exist; showUrl ensures this by calling
        // saveProgramToDb first.
        program.setResDataList(resDataList);

        AlneLorOnlineFragment finalPre = this;
        // The row is written on a background thread; the download request below does not wait for
        // it.
        ThreadUtils.startThread(() -> finalPre.saveProgram(program));

        Log.e("TouctQueryOnLineFragmen", "createDownLoadTask-------resDataList------>"+resDataList.size());
        Log.e("TouctQueryOnLineFragmen", "createDownLoadTask-------downLoadUrl------>"+download_List.size());
        Log.e("TouctQueryOnLineFragmen", "createDownLoadTask-------resDataList2------>"+program.getResDataList().size());

        // Hands the deduplicated resource rows for this program to AdsStore for download.
        AdsStore.downloadResources(resDataList, programName);
    }

    /**
     * Writes the program with its resource list, then reads the row back by programName only to
     * log the stored list size.
     */
    private void saveProgram(ProgramData program) {
        long l = ProgramDaoUtil.getInstence(mContext).insertOrReplace(program);
        Log.e("TouctQueryOnLineFragmen", "createDownLoadTask-------l------>"+l);
        Log.e("TouctQueryOnLineFragmen", "uploadProgress:------------createDownLoadTask----l---->"+l);
        ProgramData program2 = ProgramDaoUtil.getInstence(mContext).queryProgramByProgramName(programName);
        if (program2.getResDataList()!= null){
            Log.e("TouctQueryOnLineFragmen", "createDownLoadTask-------l2------>"+program2.getResDataList().size());
            Log.e("TouctQueryOnLineFragmen", "uploadProgress:------------createDownLoadTask----l2---->"+program2.getResDataList().size());
        }
    }

    public final ResData saveResData(String resSrc, int restype) {
        ResData resData = ResDataDaoUtil.getInstence(mContext).queryResDataByFileUrl(resSrc, programName);
        if (resData == null) {
            resData = new ResData();
        }

        resData.setFileUrl(resSrc);
        resData.setFileType(restype);

        // A URL without "/" keeps whatever path the reused row had, or none for a new row; types
        // other than 1 to 3 get no path either.
        if (resSrc.contains("/")) {
            String resName = resSrc.substring(resSrc.lastIndexOf("/") + 1);
            if (restype == 1) {
                String resPath = FileConstants.PAGEDATA_CACHE_PATH + programName + "/image/" + resName;
                resData.setFilePath(resPath);
            } else if (restype == 2) {
                String resPath = FileConstants.PAGEDATA_CACHE_PATH + programName + "/video/" + resName;
                resData.setFilePath(resPath);
            } else if (restype == 3) {
                String resPath = FileConstants.PAGEDATA_CACHE_PATH + programName + "/mp3/" + resName;
                resData.setFilePath(resPath);
            }
        }

        resData.setProgramName(programName);
        // Written at once, so the row exists even if the later save of the program fails.
        ResDataDaoUtil.getInstence(mContext).insertOrReplace(resData);
        return resData;
    }

    /**
     * Creates the program row only when none exists for programName. An existing row is kept as it
     * is, even if the data id has changed.
     */
    public final void saveProgramToDb(Programe program) {
        ProgramData programData = ProgramDaoUtil.getInstence(mContext).queryProgramByProgramName(programName);
        Log.e("TouctQueryOnLineFragmen", "uploadProgress:------------saveProgrameToDb-------->"+programName);
        if (programData == null) {
            programData = new ProgramData();
            programData.setProgramName(programName);
            if (program != null) {
                programData.setProgramDataId(program.getProgramData().getId());
            }

            ProgramDaoUtil.getInstence(mContext).insertOrReplace(programData);
            Log.e("TouctQueryOnLineFragmen", "uploadProgress:-------saveProgrameToDb-----programData == null-------->");
        }

    }

    /**
     * Handles a new JS library list. It stores the version under "version_weblibjs", deletes the
     * library cache and index.html, recreates the library folder, asks AdsStore to fetch the
     * listed files, and recopies index.html from assets in the background. lastVersion is read
     * only for the log.
     */
    @Override
    public void showJsFile(WebJsFileBean webJsFileBean) {

        String version = webJsFileBean.getVersion();
        String lastVersion = LayoutCache.getJsVersion();
        Log.e("TouctQueryOnLineFragmen", "getWebJsFileResult:--------version-------->"+version);
        Log.e("TouctQueryOnLineFragmen", "getWebJsFileResult:--------lastVersion-------->"+lastVersion);
        File fileCacheLibJs = new File(FileConstants.LIB_CACHE_PATH);
        File fileHome = new File(FileConstants.INDEX_HTML_PATH);
        PrefsStore.putString2(getActivity(), "version_weblibjs",version);

        if (fileCacheLibJs.exists()) {
            FileUtil.deleteRecursively(fileCacheLibJs);
        }
        if (fileHome.exists()) {
            FileUtil.deleteRecursively(fileHome);
        }

        if (!fileCacheLibJs.exists()) {
            fileCacheLibJs.mkdirs();
        }

        List<String> jsUrlList = webJsFileBean.getData();
        if (jsUrlList != null && jsUrlList.size() > 0) {
            AdsStore.saveJsLibs(jsUrlList, version);
        }

        // index.html was just deleted above, so this copy runs unless that delete failed.
        if (!fileHome.exists()) {
            ThreadUtils.startThread(new Runnable() {
                @Override
                public void run() {
                    InputStream is = null;
                    try {
                        is = mContext.getAssets().open("index.html");
                        OfflinePageUtils.copyStream(fileHome, is);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Downloads each font whose file or "_ok" marker is missing. A marker file beside the font
     * records the outcome: "_ok" means done, "_del" means failed. After each success, the page
     * reloads once every listed font file exists.
     */
    @Override
    public void showFont(WebFontBean webFontBean) {

        List<String> fontUrlList = webFontBean.getData();
        if (fontUrlList == null || fontUrlList.size() == 0) {
            return;
        }

        for (int i = 0; i < fontUrlList.size(); i++) {
            String url = fontUrlList.get(i);

            // URLs without "/" are skipped, here and in isAllFontsDownloaded.
            if (url.contains("/")) {
                String resName = url.substring(url.lastIndexOf("/") + 1);
                String resPath = FileConstants.FONT_CACHE_PATH + resName;

                // The regex matches a single backslash, so "a\b" becomes "a/b". Markers are
                // created from this path but checked from resPath; the two are the same when the
                // path has no backslash.
                String url_downLoad = resPath.replaceAll("\\\\", "/");

                File fileFont = new File(resPath);
                File fileFontOk = new File(resPath + "_ok");

                if (fileFont.exists() && fileFontOk.exists()) {
                    continue;
                }

                try {
                    // A "_del" marker from an earlier failed attempt is removed before trying
                    // again.
                    File deleteFile = new File(resPath + "_del");
                    if (deleteFile.exists()) {
                        deleteFile.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                HttpHelper.getInstance().downloadFile(url, url_downLoad, new HttpHelper.FileCallback() {
                    @Override
                    public void onSuccess(File result) {

                        try {
                            new File(url_downLoad + "_ok").createNewFile();
                            boolean isAllDown = isAllFontsDownloaded(fontUrlList);
                            if (isAllDown) {
                                Log.e("TouctQueryOnLineFragmen", "onSuccess: -------------isAllDown---------");
                                webView.loadUrl(homeUrl + "?pages=" + programName);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        if (ex instanceof HttpException) {
                            HttpException httpException = (HttpException) ex;
                            int code = httpException.getCode();
                            Log.e("TouctQueryOnLineFragmen", "onError: 下载失败码：" + code);
                            // HTTP 416 (range not satisfiable) is recorded as complete with an
                            // "_ok" marker; every other failure gets a "_del" marker.
                            if (code == 416) {
                                try {
                                    new File(url_downLoad + "_ok").createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                try {
                                    new File(url_downLoad + "_del").createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                new File(url_downLoad + "_del").createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            Log.e("TouctQueryOnLineFragmen", "onError: 下载失败：" + ex.getMessage());
                        }

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        Log.e("FileUtil","" + "---------> total:" + total + ",current:" + current + ",isDownloading:" + isUploading);

                    }
                });
            }
        }
    }


    /**
     * True when every URL containing "/" has its font file on disk; an empty list also gives true.
     * Only file existence is checked, not the "_ok" marker.
     */
    public final boolean isAllFontsDownloaded(List<String> fontUrlList) {

        //检测字体文件是否存在

        for (int i = 0; i < fontUrlList.size(); i++) {
            String url = fontUrlList.get(i);
            if (url.contains("/")) {

                String resName = url.substring(url.lastIndexOf("/") + 1);
                String resPath = FileConstants.FONT_CACHE_PATH + resName;

                String url_downLoad = resPath.replaceAll("\\\\", "/");

                File fontFile = new File(resPath);
                if (!fontFile.exists()) {
                    return false;
                }
            }

        }


        return true;
    }

    /**
     * With a device number, the presenter fetches the program and the result comes back through
     * showUrl. Without one, the last program name saved by showUrl is loaded, or "offline" if none
     * was saved.
     */
    public final void showOnlineData() {
        String device_No = LayoutCache.getDeviceNo();
        Log.e("TouctQueryOnLineFragmen", "showOnlineData:-----------------------> "+device_No);

        if (!TextUtils.isEmpty(device_No)) {
            getPresenter().loadUrl(device_No, true);
        } else {
            String programeName = PrefsStore.getString(getActivity(), "alnelor_lastProgamename","offline");
            Log.e("TouctQueryOnLineFragmen", "showOnlineData:-------programeName----------------> "+programeName);
            webView.loadUrl(homeUrl + "?pages=" + programeName);
        }

    }

    /**
     * Built with mContext; the presenter's results come back through the show methods above.
     */
    @Override
    public WebPresenter createPresenter() {
        return new AlneLorPresenterImpl(mContext);
    }

    @Override
    public WebView2 createView(){
        return this;
    }

    /**
     * Unregisters from EventBus before the parent's teardown, so no handler runs during
     * destruction.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Unregisters from EventBus and destroys the web view once the view hierarchy is gone; the
     * null check covers a view that init never assigned.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            webView.destroy();
        }
    }
}
