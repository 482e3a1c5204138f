// Small replacement written for this project from its callers (not the original library).
package com.peasx.app.droidglobal.ui.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when the user scrolls to within THRESHOLD items of the end. It does not fire
 * on attach or layout (no scroll distance), and not again until the item count has grown. If the
 * count drops (list cleared), it starts over.
 */
public abstract class EndlessRecycler extends RecyclerView.OnScrollListener {

    private static final int THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private int page = 1;
    private int countAtLoad = 0;
    private boolean waiting = false;

    public EndlessRecycler(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int total = layoutManager.getItemCount();
        if (total < countAtLoad) {
            page = 1;
            countAtLoad = total;
            waiting = false;
        } else if (waiting && total > countAtLoad) {
            waiting = false;
        }
        if (dx == 0 && dy == 0) {
            return;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (!waiting && total > 0 && lastVisible + THRESHOLD >= total) {
            waiting = true;
            countAtLoad = total;
            page++;
            onLoadMore(page, total, view);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
