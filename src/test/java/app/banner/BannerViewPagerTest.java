package app.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import view.query.BaseQueryView;

@RunWith(RobolectricTestRunner.class)
public class BannerViewPagerTest {
    static class Item extends BaseQueryView {
        Item(Context context, String content) {
            super(context, content);
        }

        @Override
        public Integer getViewType() {
            return 1;
        }

        @Override
        public void bind2() {
            loaded = true;
            ((TextView) view).setText(content);
        }

        @Override
        public View createView() {
            return new TextView(context);
        }
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void autoPagesWrapsAndPausesWhileAnItemPlays() {
        Context ctx = RuntimeEnvironment.getApplication();
        List<BaseQueryView> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            items.add(new Item(ctx, "item" + i));
        }
        BannerViewPager pager = new BannerViewPager(ctx, true);
        TextView count = new TextView(ctx);
        ImageView prev = new ImageView(ctx), next = new ImageView(ctx);
        pager.setContentList(items);
        pager.bindControls(count, 2, prev, next);
        pager.initAdapter();
        assertEquals("1/3", count.getText().toString());
        assertTrue(items.get(0).loaded);
        assertFalse(items.get(1).loaded);
        assertEquals(View.INVISIBLE, prev.getVisibility());

        idle(2);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", count.getText().toString());
        assertTrue(items.get(1).loaded);
        assertEquals(View.VISIBLE, prev.getVisibility());

        // a playing item stops the timer until it completes
        BaseQueryView.sListener.onPlayStart();
        idle(4);
        assertEquals(1, pager.getCurrentItem());
        BaseQueryView.sListener.onPlayComplete();
        idle(2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, next.getVisibility());
        idle(2);
        assertEquals(0, pager.getCurrentItem());

        next.performClick();
        assertEquals(1, pager.getCurrentItem());

        // a second banner without auto play leaves the first one turning
        BannerViewPager still = new BannerViewPager(ctx, false);
        still.setContentList(new ArrayList<>(List.of(new Item(ctx, "other"))));
        still.bindControls(new TextView(ctx), 2, new ImageView(ctx), new ImageView(ctx));
        still.initAdapter();
        idle(2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(0, still.getCurrentItem());
    }
}
