/*
 * Horizontal LinearLayoutManager for RecyclerView. It lets exceptions from the first layout pass
 * propagate, but logs and drops exceptions from every later pass, so a failing relayout is
 * recorded rather than thrown.
 */
package com.zalvonex.edfetmoi.presentation.common.customview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Goes from 0 to 1 after the first pass completes and never increments again. If that first
     * pass throws, it stays 0 and the next pass is unguarded too.
     */
    public int layoutCount;

    // The first layout pass runs unguarded; later passes log and swallow any exception.
    @Override
    public final void onLayoutChildren(final RecyclerView.Recycler recycler,
                                       final RecyclerView.State state) {
        if (layoutCount == 0) {
            super.onLayoutChildren(recycler, state);
            layoutCount++;
        } else {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (final Exception e) {
                Timber.e("IndexOutOfBoundsException or IllegalArgumentException in LINEARLAYOUTMANAGER ; message : "
                        + e.getMessage(), new Object[0]);
            }
        }
    }

    // The 0 is the orientation (horizontal), without reversed layout.
    protected CustomLinearLayoutManager(Context context) {
        super(context, 0, false);
    }
}
