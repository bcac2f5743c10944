/*
 * Binds a loader layout whose root is a ConstraintLayout holding a text view and a progress bar,
 * keeping typed references so callers avoid repeated view lookups. bind is the entry point: it
 * finds each required child by id and either builds the binding or throws, naming the first
 * missing view.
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

public final class LoginViewLoaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView loaderText;

    @NonNull
    public final ProgressBar loaderProgress;

    /**
     * Same object as rootView, exposed under a second name.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    public LoginViewLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loaderText,
            @NonNull ProgressBar loaderProgress, @NonNull ConstraintLayout containerLayout) {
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
    public static LoginViewLoaderBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that failed;
        // a missing loaderProgress, for instance, leaves R.id.loaderProgress for the message.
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

            // Throws ClassCastException if the root is not a ConstraintLayout; no child lookup is
            // needed for it.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            return new LoginViewLoaderBinding((ConstraintLayout) rootView, loaderText,
                    loaderProgress, containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
