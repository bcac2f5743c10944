/*
 * Binds the typical-daily-consumption timeline row, which wraps a nested card bound by
 * TypicalDailyConsumptionBinding and a footer view under a ConstraintLayout root. inflate builds
 * item_timeline_typical_daily_consumption and calls bind. bind finds the content view, binds the
 * nested card from it, and then finds the footer.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;


/**
 * Typical Daily Consumption view binding
 */
public final class ItemTimelineTypicalDailyConsumptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View footerView;

    @NonNull
    public final TypicalDailyConsumptionBinding typicalDailyContent;

    public ItemTimelineTypicalDailyConsumptionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TypicalDailyConsumptionBinding typicalDailyContent,
        @NonNull View footerView
    ) {
        this.rootView = rootView;
        this.typicalDailyContent = typicalDailyContent;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTimelineTypicalDailyConsumptionBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        boolean attach
    ) {
        // attachToRoot is false, so viewGroup only lends layout params. When attach is true,
        // addView requires viewGroup to be non-null.
        android.view.View root = layoutInflater.inflate(R.layout.item_timeline_typical_daily_consumption, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineTypicalDailyConsumptionBinding bind(@NonNull View rootView) {
        int id = R.id.typical_daily_content;
        View typicalDailyContent = ViewBindings.findChildViewById(rootView, id);
        if (typicalDailyContent != null) {
            // The nested bind runs before the footer lookup. A view missing inside the card makes
            // it throw with that inner id, and the footer is never checked. It also requires the
            // content view to be a CardView.
            TypicalDailyConsumptionBinding typicalDailyBinding = TypicalDailyConsumptionBinding.bind(typicalDailyContent);
            id = R.id.typical_daily_footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView != null) {
                return new ItemTimelineTypicalDailyConsumptionBinding((ConstraintLayout) rootView, typicalDailyBinding, footerView);
            }
        }
        // Reached when typical_daily_content or typical_daily_footer is absent; id holds whichever
        // was being looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
