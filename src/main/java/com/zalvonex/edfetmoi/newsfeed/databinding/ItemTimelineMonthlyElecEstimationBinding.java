/*
 * Binds the monthly electricity estimation row, giving callers direct references to its icon,
 * title, divider and value. inflate builds item_timeline_monthly_elec_estimation and calls bind.
 * bind checks four child ids in order and returns a binding only when all are present; otherwise
 * it throws with the missing id's resource name.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;


/**
 * Monthly Electricity Estimation Composant view binding
 */
public final class ItemTimelineMonthlyElecEstimationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Parameter order follows bind's lookups (icon, title, divider, value), which differs from the
     * field order. titleText and valueText are both TextViews, so swapping them compiles silently.
     */
    public ItemTimelineMonthlyElecEstimationBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView icon,
        @NonNull TextView titleText,
        @NonNull View divider,
        @NonNull TextView valueText
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTimelineMonthlyElecEstimationBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        boolean attach
    ) {
        // attachToRoot is false, so viewGroup only supplies layout params for the root. When
        // attach is true, addView is called on viewGroup, so it must be non-null.
        android.view.View root = layoutInflater.inflate(R.layout.item_timeline_monthly_elec_estimation, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineMonthlyElecEstimationBinding bind(@NonNull View rootView) {
        int id = R.id.estimation_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.estimation_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                // The heating-consumption binding also looks up monthly_divider. Each search is
                // confined to its own rootView, so each layout must contain its own view with this
                // id.
                id = R.id.monthly_divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.estimation_value;
                    TextView valueText = ViewBindings.findChildViewById(rootView, id);
                    if (valueText != null) {
                        return new ItemTimelineMonthlyElecEstimationBinding((ConstraintLayout) rootView, icon, titleText, divider, valueText);
                    }
                }
            }
        }
        // If, for example, estimation_value is the only missing view, three lookups pass, id is
        // left at estimation_value, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
