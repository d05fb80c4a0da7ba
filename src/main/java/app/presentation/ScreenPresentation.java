/*
 * Shows the HDMI layout on a second display: onCreate inflates the screen layout, finds its
 * AbsoluteLayout and builds a LayoutRenderer over it, and the two public methods pass straight to
 * that renderer.
 */
package app.presentation;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;

import com.syberex.client.R;

public class ScreenPresentation extends Presentation {

    public AbsoluteLayout layout;
    public Context context;
    public LayoutRenderer renderer;
    public WindowManager windowManager;

    public ScreenPresentation(Context context, Display display) {
        super(context, display);
        this.context = context;
    }

    /**
     * renderer is created only in onCreate, so this and renderLayout throw NullPointerException if
     * called earlier.
     */
    public void clearViews() {

        renderer.clearViews();

    }

    public void renderLayout() {

        renderer.renderHdmiLayout();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_screenpresentation);

        layout = (AbsoluteLayout) findViewById(R.id.ab_screen);

        windowManager = getWindow().getWindowManager();

        renderer = new LayoutRenderer(context, layout, windowManager);

    }

}
