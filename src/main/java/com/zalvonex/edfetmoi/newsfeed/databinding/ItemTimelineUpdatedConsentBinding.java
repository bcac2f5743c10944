/*
 * Binds the updated-consent timeline row and exposes its top and bottom separators. inflate builds
 * item_timeline_updated_consent and calls bind. bind requires consent_title, consent_separator_top
 * and consent_separator_bottom, in that order, before wrapping the ConstraintLayout root.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;


/**
 * UpdatedConsent view binding
 */
public final class ItemTimelineUpdatedConsentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final View separatorTop;

    /**
     * Both separators are plain Views, so their positions in this signature and in the call from
     * bind must stay matched. Swapping them compiles but exchanges the fields.
     */
    public ItemTimelineUpdatedConsentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView titleText,
        @NonNull View separatorTop,
        @NonNull View separatorBottom
    ) {
        this.rootView = rootView;
        this.separatorBottom = separatorBottom;
        this.separatorTop = separatorTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTimelineUpdatedConsentBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        boolean attach
    ) {
        // attachToRoot stays false, so viewGroup only supplies layout params. With attach true,
        // viewGroup must be non-null for addView.
        android.view.View root = layoutInflater.inflate(R.layout.item_timeline_updated_consent, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineUpdatedConsentBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress. For instance, if consent_separator_top is missing,
        // the title lookup has passed, the bottom separator is not searched, and the exception
        // names consent_separator_top.
        int id = R.id.consent_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.consent_separator_top;
            View separatorTop = ViewBindings.findChildViewById(rootView, id);
            if (separatorTop != null) {
                id = R.id.consent_separator_bottom;
                View separatorBottom = ViewBindings.findChildViewById(rootView, id);
                if (separatorBottom != null) {
                    return new ItemTimelineUpdatedConsentBinding((ConstraintLayout) rootView, titleText, separatorTop, separatorBottom);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
