/*
 * Binds the timeline loader row, whose layout is item_timeline_loader with a ConstraintLayout
 * root. inflate builds that tree, and bind checks that the timeline_loader progress bar is present
 * before wrapping the root.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;


/**
 * Loader view binding
 */
public final class ItemTimelineLoaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemTimelineLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loader) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTimelineLoaderBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        boolean attach
    ) {
        // Passing the parent while leaving attachToRoot false gives the root layout params from
        // viewGroup without adding it. The addView below adds it only when attach is true, which
        // requires a non-null viewGroup.
        android.view.View root = layoutInflater.inflate(R.layout.item_timeline_loader, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineLoaderBinding bind(@NonNull View rootView) {
        int id = R.id.timeline_loader;
        ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
        if (loader != null) {
            return new ItemTimelineLoaderBinding((ConstraintLayout) rootView, loader);
        }
        // Reached only when the progress bar is absent. getResourceName turns the numeric id into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
