package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentEcoGestureListBinding implements ViewBinding {
    public final RecyclerView list;
    public final RecyclerView rootView;

    /**
     * The first argument is the root returned by getRoot. The second is exposed as list.
     */
    public FragmentEcoGestureListBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.list = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
