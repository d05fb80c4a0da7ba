/*
 * Stand-in for com.android.support 27.0.1 (not served by any registry), for the material-dialogs AAR:
 * a vertical list on androidx's LinearLayoutManager.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
        super(new androidx.recyclerview.widget.LinearLayoutManager(context));
    }

    LinearLayoutManager(androidx.recyclerview.widget.LinearLayoutManager delegate) {
        super(delegate);
    }
}
