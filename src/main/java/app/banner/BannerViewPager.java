/*
 * A ViewPager that shows a list of BaseQueryView items as a banner, with a page counter text and
 * previous and next arrows. Calls must run in this order: setContentList, then bindControls, then
 * initAdapter. bindControls reads items.size(), and initAdapter relies on the interval and
 * currentIndex that bindControls sets. With autoPlay on, a Handler message advances the page every
 * intervalSeconds while playing is true, and a playback listener on BaseQueryView pauses and
 * resumes that timer around video playback. Page changes update the counter and the arrows, and
 * they bind each item the first time it is shown.
 */
package app.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import support.BannerPlaybackListener;
import view.query.BaseQueryView;

public class BannerViewPager extends ViewPager {

    /**
     * The pages in order. It is set only by setContentList and read by every other method, so it
     * must be set before bindControls.
     */
    private List<BaseQueryView> items;
    private BannerAdapter adapter;
    private TextView pageCountView;
    private ImageView prevButton;
    private ImageView nextButton;

    /**
     * The listener fields are static, so every BannerViewPager shares them. The last listener set
     * applies to all instances.
     */
    private static TouchStateListener touchListener;
    private static ItemClickListener itemClickListener;
    /**
     * The index of the page on screen. onPageSelected keeps it in step, and the handler advances
     * it.
     */
    private int currentIndex;
    /**
     * The down and up positions and times let dispatchTouchEvent tell a tap from a swipe.
     */
    private float downX;
    private float upX;
    private long downTime;
    private long upTime;
    /**
     * The auto-scroll period in seconds. It is multiplied by 1000 for the handler delay, so 5
     * becomes 5000 ms.
     */
    private int intervalSeconds;

    public boolean autoPlay;//整个轮播的开关
    private boolean playing;//当前轮播状态的标志
    /**
     * Every scroll tick uses this what value, so one removeMessages call cancels all pending
     * ticks.
     */
    private final int scrollMessageId = 650;

    public static void setIsTouching(TouchStateListener touchStateListener) {
        touchListener = touchStateListener;
    }

    public static void setItemClickListener(ItemClickListener l) {

        itemClickListener = l;
    }

    public BannerViewPager(Context context, boolean auto) {
        super(context);
        autoPlay = auto;
        // Sets a 15 dp gap between pages. At a density of 2.0 this is 30 px.
        int span = (int) (15 * this.getResources().getDisplayMetrics().density);
        this.setPageMargin(span);
        if (autoPlay) {
            // A video item stops the auto-scroll while it plays and starts it again when it completes.
            BaseQueryView.setListener(new BannerPlaybackListener() {
                @Override
                public void onPlayComplete() {
                    // Resuming schedules the next tick a full interval later; it does not advance
                    // the page at once.
                    if (auto) {
                        playing = true;
                        handler.sendEmptyMessageDelayed(scrollMessageId, intervalSeconds * 1000);
                    }
                }

                @Override
                public void onPlayStart() {
                    if (auto) {
                        playing = false;
                        handler.removeMessages(scrollMessageId);
                    }
                }
            });
        }
    }

    /**
     * Each tick advances with wrap-around: with 3 items, index 2 becomes (2+1)%3 = 0, back to the
     * first page. The target is bound before it is shown so the page has content. The second check
     * re-arms the timer only while playing is still true, so clearing playing ends the chain after
     * at most one more message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (playing) {
                currentIndex = (currentIndex + 1) % items.size();
                if (!items.get(currentIndex).loaded) {
                    items.get(currentIndex).bind2();
                }
                setCurrentItem(currentIndex);
                updateArrowVisibility();
            }
            if (playing) {
                handler.sendEmptyMessageDelayed(scrollMessageId, intervalSeconds * 1000);
            }
        }
    };

    /**
     * Hides next on the last page and prev on the first page. For 4 items at index 3, next is
     * hidden and prev is shown. With one item, both arrows stay hidden.
     */
    private void updateArrowVisibility() {
        if (items.size() > 1) {
            if (currentIndex == items.size() - 1) {
                nextButton.setVisibility(View.INVISIBLE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
            }

            if (currentIndex == 0) {
                prevButton.setVisibility(View.INVISIBLE);
            } else {
                prevButton.setVisibility(View.VISIBLE);
            }
        } else {
            prevButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        }
    }

    /***
     * 必须在设置hostview的时候同步设置“上一个”“下一个”两个按钮
     *
     */
    public void bindControls(TextView pageCount, int interval, ImageView prev, ImageView next) {
        // Resets to the first page and shows "1/n", so items must already be set. With several
        // items, prev starts hidden; next is made visible only when autoPlay is on, and otherwise
        // its visibility is left as it was.
        pageCountView = pageCount;
        this.intervalSeconds = interval;
        prevButton = prev;
        nextButton = next;
        currentIndex = 0;
        pageCount.setText("1/" + items.size());
        if (items.size() == 1) {
            prevButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        } else {
            if (autoPlay) {
                prevButton.setVisibility(View.INVISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            } else {
                prevButton.setVisibility(View.INVISIBLE);
            }
        }
        // The arrows step one page from currentIndex. onPageSelected then updates currentIndex,
        // the counter and the arrows.
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(currentIndex - 1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(currentIndex + 1);
            }
        });
    }

    /***
     * 必须要在bindControls之后调用
     *
     */
    public void initAdapter() {
        // playing starts from autoPlay on each call, so a banner without auto-play never schedules
        // ticks.
        playing = autoPlay;
        // Only the current item is bound here. Other items are bound when they are selected or
        // reached by a tick.
        items.get(currentIndex).bind2();
        // The first call installs the adapter and the page listener. Later calls only refresh the
        // data, so a new list from setContentList appears without a new adapter.
        if (adapter == null) {
            adapter = new BannerAdapter();
            setAdapter(adapter);
            setOnPageChangeListener(new PageChangeHandler());
        } else {
            adapter.notifyDataSetChanged();
        }

        if (autoPlay) {
            // Removing any pending tick first keeps repeated calls from stacking timers, which
            // would make the rotation run faster.
            handler.removeMessages(scrollMessageId);
            if (playing) {
                handler.sendEmptyMessageDelayed(scrollMessageId, intervalSeconds * 1000);
            }
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getCount equals items.size(), so the position is already in range and the modulo
            // leaves it unchanged.
            View view = items.get(position % items.size()).getView();
            // The item's own view is the page object. That is why isViewFromObject compares by
            // identity and destroyItem removes that same view.
            container.addView(view, 0);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            container.removeView((View) view);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This only watches the gesture. The event is always passed on to ViewPager, so swiping
        // keeps working.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null) {
                    touchListener.onTouchStateChanged(true);
                }

                downX = ev.getX();
                downTime = SystemClock.elapsedRealtime();
                break;
            case MotionEvent.ACTION_UP:
                upX = ev.getX();
                upTime = SystemClock.elapsedRealtime();
                float delta = Math.abs(upX - downX);
                long deltaTime = upTime - downTime;
                // A release counts as a click only on a type-2 item when the finger moved under 5
                // px or the touch lasted under 50 ms. A 200 ms press that moved 3 px qualifies,
                // and so does a 30 ms flick of 100 px.
                if (items.get(currentIndex).getType().intValue() == 2) {
                    if ((delta < 5f || deltaTime < 50) && itemClickListener != null) {
                        itemClickListener.onItemClick(getCurrentItem());
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This only restores the flag and does not schedule a tick. The timer restarts on the next
        // onPlayComplete or initAdapter call.
        if (autoPlay) {
            playing = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag and the pending messages stops auto-scroll while the view is off
        // screen, so the handler no longer changes pages of a detached pager.
        if (playing) {
            playing = false;
        }
        if (handler != null) {
            handler.removeMessages(scrollMessageId);
        }
    }

    public void setContentList(List<BaseQueryView> contentList) {
        items = contentList;
    }

    private class PageChangeHandler implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            currentIndex = position;
            pageCountView.setText((position + 1) + "/" + items.size());
            // Both arrows are shown first, and then updateArrowVisibility hides the ones at the
            // ends.
            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            updateArrowVisibility();
            // Each page is bound the first time it is selected, whether by a swipe or an arrow.
            if (!items.get(position).loaded) {
                items.get(position).bind2();
            }
        }
    }

    /**
     * Called with true when a touch starts on any banner.
     */
    public interface TouchStateListener {
        void onTouchStateChanged(boolean isTouching);
    }

    /**
     * Receives the pager's current item index when a type-2 item is tapped.
     */
    public interface ItemClickListener {
        void onItemClick(int pos);
    }
}
