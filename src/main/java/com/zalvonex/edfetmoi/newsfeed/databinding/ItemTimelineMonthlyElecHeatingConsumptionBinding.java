/*
 * Binds the monthly electric heating consumption row and exposes its title, two icons, value,
 * label and divider. inflate builds item_timeline_monthly_elec_heating_consumption and delegates
 * to bind. bind checks six ids in a fixed order, starting with heating_title, and either wraps the
 * ConstraintLayout root or throws with the name of the first id it could not find.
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
 * Monthly Electricity Heating Consumption Composant view binding
 */
public final class ItemTimelineMonthlyElecHeatingConsumptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Arguments arrive in bind's lookup order, not field order. icon and secondIcon are both
     * ImageViews, and titleText, valueText and labelText are all TextViews, so a misordered call
     * compiles but fills the wrong fields.
     */
    public ItemTimelineMonthlyElecHeatingConsumptionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView titleText,
        @NonNull ImageView icon,
        @NonNull TextView valueText,
        @NonNull ImageView secondIcon,
        @NonNull TextView labelText,
        @NonNull View divider
    ) {
        this.rootView = rootView;
        this.secondIcon = secondIcon;
        this.labelText = labelText;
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
    public static ItemTimelineMonthlyElecHeatingConsumptionBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        boolean attach
    ) {
        // attachToRoot is false, so viewGroup only supplies layout params. The explicit addView
        // for attach true needs a non-null viewGroup.
        android.view.View root = layoutInflater.inflate(R.layout.item_timeline_monthly_elec_heating_consumption, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineMonthlyElecHeatingConsumptionBinding bind(@NonNull View rootView) {
        int id = R.id.heating_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            // The primary icon is found by consumption_icon rather than a heating_ id. The
            // bi-energy binding uses the same id within its own root, so this layout must hold its
            // own view with that id.
            id = R.id.consumption_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.heating_value;
                TextView valueText = ViewBindings.findChildViewById(rootView, id);
                if (valueText != null) {
                    id = R.id.heating_second_icon;
                    ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
                    if (secondIcon != null) {
                        id = R.id.heating_label;
                        TextView labelText = ViewBindings.findChildViewById(rootView, id);
                        if (labelText != null) {
                            id = R.id.monthly_divider;
                            View divider = ViewBindings.findChildViewById(rootView, id);
                            if (divider != null) {
                                return new ItemTimelineMonthlyElecHeatingConsumptionBinding((ConstraintLayout) rootView, titleText, icon, valueText, secondIcon, labelText, divider);
                            }
                        }
                    }
                }
            }
        }
        // If, for example, heating_label is missing, id holds heating_label, the divider is never
        // searched, and the message reports heating_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
