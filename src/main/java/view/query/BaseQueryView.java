/*
 * Base for content views that build their Android view eagerly in the constructor and fill it
 * later through bind2. The loaded field records that the fill has run. One static listener is
 * shared by all instances.
 */
package view.query;

import android.content.Context;
import android.view.View;

import support.BannerPlaybackListener;

public abstract class BaseQueryView {

    /**
     * 是否已经执行过数据填充
     */
    public boolean loaded = false;
    /**
     * 上下文
     */
    public Context context;
    /**
     * 播放内容
     */
    public String content;
    /**
     * 窗口类型
     */
    public Integer type;

    /**
     * 播放监听
     */
    public static BannerPlaybackListener sListener;

    public View view;

    public BaseQueryView(Context context, String content) {
        this.context = context;
        this.content = content;
        // createView and getViewType run before any subclass constructor body, so fields a
        // subclass assigns in its constructor are still unset during these calls.
        this.view = createView();
        this.type = getViewType();
    }

    public static void setListener(BannerPlaybackListener listener) {
        sListener = listener;
    }

    /**
     * 获取View
     * @return View
     */
    public View getView() {
        return view;
    }

    /**
     * 获取view的类型
     * @return 类型
     */
    public Integer getType() {
        return type;
    }

    public abstract Integer getViewType();

    public abstract void bind2();

    public abstract View createView();
}
