/*
 * Holds typed references to a ConstraintLayout root, its loader text and its progress bar, built
 * by bind from an inflated view. Lookup order is loaderText then loaderProgress; the first absent
 * one stops the search and raises a NullPointerException carrying its resource name.
 */
package com.zalvonex.edfetmoi.uikit.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.uikit.R;

public final class ViewLoaderWithTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView loaderText;

    @NonNull
    public final ProgressBar loaderProgress;

    /**
     * Alias of rootView; both fields refer to the same view instance.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    public ViewLoaderWithTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView loaderText, @NonNull ProgressBar loaderProgress,
            @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.loaderText = loaderText;
        this.loaderProgress = loaderProgress;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoaderWithTextBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below, with id still naming the view not found.
        missingId: {
            id = R.id.loaderText;
            TextView loaderText = ViewBindings.findChildViewById(rootView, id);
            if (loaderText == null) {
                break missingId;
            }

            id = R.id.loaderProgress;
            ProgressBar loaderProgress = ViewBindings.findChildViewById(rootView, id);
            if (loaderProgress == null) {
                break missingId;
            }

            // The root doubles as the container, so a root of another type fails here with
            // ClassCastException rather than with the missing-id error.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            return new ViewLoaderWithTextBinding((ConstraintLayout) rootView, loaderText,
                    loaderProgress, containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
