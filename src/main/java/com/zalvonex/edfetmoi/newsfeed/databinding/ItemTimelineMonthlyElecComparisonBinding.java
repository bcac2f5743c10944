/*
 * Binds the monthly electricity comparison row and exposes its icon, title, divider and value
 * views. inflate builds item_timeline_monthly_elec_comparison and delegates to bind. bind requires
 * five child ids in sequence: comparison_icon, comparison_title, comparison_go_icon,
 * comparison_divider and comparison_value. It either wraps the ConstraintLayout root or throws
 * with the name of the first id that was not found.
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
 * Monthly Electricity Comparison Composant view binding
 */
public final class ItemTimelineMonthlyElecComparisonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView valueText;

    /**
     * Argument order matches bind's lookup order. The two ImageView slots, icon and goIcon, can be
     * swapped without a compile error, and so can the two TextViews, so keep them aligned with the
     * call in bind.
     */
    public ItemTimelineMonthlyElecComparisonBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView icon,
        @NonNull TextView titleText,
        @NonNull ImageView goIcon,
        @NonNull View divider,
        @NonNull TextView valueText
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.divider = divider;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTimelineMonthlyElecComparisonBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        boolean attach
    ) {
        // attachToRoot stays false, so viewGroup only provides layout params. When attach is true,
        // the row is added explicitly, which needs a non-null viewGroup.
        android.view.View root = layoutInflater.inflate(R.layout.item_timeline_monthly_elec_comparison, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineMonthlyElecComparisonBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. If, say, comparison_go_icon is absent, the first two
        // lookups succeed, the exception names comparison_go_icon, and the divider and value are
        // not searched.
        int id = R.id.comparison_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.comparison_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.comparison_go_icon;
                ImageView goIcon = ViewBindings.findChildViewById(rootView, id);
                if (goIcon != null) {
                    id = R.id.comparison_divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.comparison_value;
                        TextView valueText = ViewBindings.findChildViewById(rootView, id);
                        if (valueText != null) {
                            return new ItemTimelineMonthlyElecComparisonBinding((ConstraintLayout) rootView, icon, titleText, goIcon, divider, valueText);
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the id held at the moment a lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
