/*
 * Stand-in for com.android.support 27.0.1 (not served by any registry), for the material-dialogs AAR:
 * the list of its list dialogs: a frame around an androidx RecyclerView, to which the layout
 * managers, adapters and scroll listeners it names are handed.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    private final androidx.recyclerview.widget.RecyclerView list;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new androidx.recyclerview.widget.RecyclerView(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        list.setLayoutManager(layout.delegate);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter<?> adapter) {
        list.setAdapter(adapter);
    }

    public void addOnScrollListener(final OnScrollListener listener) {
        list.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
                listener.onScrolled(RecyclerView.this, dx, dy);
            }
        });
    }

    public abstract static class Adapter<VH extends ViewHolder> extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {
    }

    public abstract static class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Wraps the androidx layout manager that does the layout. */
    public abstract static class LayoutManager {
        final androidx.recyclerview.widget.RecyclerView.LayoutManager delegate;

        LayoutManager(androidx.recyclerview.widget.RecyclerView.LayoutManager delegate) {
            this.delegate = delegate;
        }

        public boolean canScrollVertically() {
            return delegate.canScrollVertically();
        }

        public void scrollToPosition(int position) {
            delegate.scrollToPosition(position);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
