package app.ui.fab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.geometry.WindowHost;
import app.ui.button.FloatingActionButtonHost;
import attrs.MaterialButtonAttrs;
import ui.button.ButtonHelper;
import ui.button.ButtonView;
import ui.button.RippleBackgroundDrawable;

@RunWith(RobolectricTestRunner.class)
public class MaterialPiecesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    static class Window implements WindowHost {
        boolean visible = true;
        Drawable background;
        Rect bounds;

        @Override
        public void setBackgroundDrawable(Drawable drawable) {
            background = drawable;
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            bounds = new Rect(left, top, right, bottom);
        }

        @Override
        public float getScale() {
            return 1f;
        }

        @Override
        public boolean isVisible() {
            return visible;
        }
    }

    @Test
    public void fabShadowPaddingFollowsElevation() {
        FloatingActionButtonHost fab = new FloatingActionButtonHost(ctx);
        Window window = new Window();
        LollipopFabImpl impl = new LollipopFabImpl(fab, window);
        impl.contentBackground = new ColorDrawable(Color.RED);
        fab.setElevation(4);
        impl.pressedTranslationZ = 2;
        impl.onCompatShadowChanged();
        // (4 + 2) sideways, 1.5 times that up and down
        assertEquals(new Rect(6, 9, 6, 9), window.bounds);
        assertTrue(window.background instanceof InsetDrawable);

        impl.onElevationsChanged(4, 3, 2);
        assertNotNull(fab.getStateListAnimator());

        window.visible = false;
        impl.onCompatShadowChanged();
        assertEquals(new Rect(), window.bounds);
        assertSame(impl.contentBackground, window.background);
    }

    @Test
    public void buttonBackgroundFromAttributes() {
        ButtonView button = new ButtonView(ctx);
        button.setPadding(0, 12, 0, 0);
        TypedArray a = ctx.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.insetTop, "6px")
                .addAttribute(android.R.attr.backgroundTintMode, "multiply")
                .addAttribute(com.syberex.client.R.attr.strokeWidth, "4px")
                .addAttribute(com.syberex.client.R.attr.strokeColor, "#ff0000ff")
                .build(), MaterialButtonAttrs.STYLEABLE);
        ButtonHelper helper = new ButtonHelper(button);
        helper.loadFromAttributes(a);
        a.recycle();
        assertEquals(18, button.getPaddingTop());
        assertEquals(PorterDuff.Mode.MULTIPLY, helper.getBackgroundTintMode());
        assertEquals(Color.BLUE, helper.strokePaint.getColor());
        assertEquals(4f, helper.strokePaint.getStrokeWidth(), 0f);
        assertTrue(button.getBackground() instanceof RippleBackgroundDrawable);
        assertSame(helper.strokeShape, helper.getStrokeShape());
    }
}
