package info;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.banner.BannerViewPager;
import app.netmonitor.FileDeleter;
import config.AppPaths;
import view.query.BaseQueryView;
import view.query.PhotoQueryView;
import view.query.VideoQueryView;
import view.query.WebQueryView;

/**
 * Touch-query (info) page inside a layout window: the images, videos and web pages of
 * AppPaths.ROOT_PATH, in name order, as a carousel that turns every 10 s and stops for videos.
 */
public class InfoFragment extends Fragment {

    private static final int INTERVAL_SECONDS = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        List<BaseQueryView> items = new ArrayList<>();
        String[] names = new File(AppPaths.ROOT_PATH).list();
        if (names != null) {
            Arrays.sort(names);
            for (String name : names) {
                if (FileDeleter.isImage(name)) {
                    items.add(new PhotoQueryView(getActivity(), name));
                } else if (FileDeleter.isVideo(name)) {
                    items.add(new VideoQueryView(getActivity(), name));
                } else if (name.endsWith(".html") || name.endsWith(".htm")) {
                    items.add(new WebQueryView(getActivity(), "file://" + AppPaths.ROOT_PATH + name));
                }
            }
        }
        if (items.isEmpty()) {
            return root;
        }
        BannerViewPager pager = new BannerViewPager(getActivity(), true);
        pager.setContentList(items);
        TextView count = new TextView(getActivity());
        count.setTextColor(Color.WHITE);
        ImageView prev = new ImageView(getActivity());
        prev.setImageResource(android.R.drawable.ic_media_previous);
        ImageView next = new ImageView(getActivity());
        next.setImageResource(android.R.drawable.ic_media_next);
        pager.bindControls(count, INTERVAL_SECONDS, prev, next);
        pager.initAdapter();
        root.addView(pager);
        root.addView(count, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        root.addView(prev, new FrameLayout.LayoutParams(-2, -2, Gravity.START | Gravity.CENTER_VERTICAL));
        root.addView(next, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
        return root;
    }
}
