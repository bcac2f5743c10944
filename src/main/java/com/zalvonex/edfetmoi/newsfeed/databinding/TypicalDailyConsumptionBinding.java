/*
 * Binds the typical daily consumption card, whose root view is itself a CardView, and keeps the
 * root and the label text. No inflate method is given here: bind works on an existing view, as
 * ItemTimelineTypicalDailyConsumptionBinding does with its content child. bind looks up the title,
 * icon, label, value and unit in order and throws with the name of the first missing id.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;

/**
 * Typical daily consumption block view binding
 */
public final class TypicalDailyConsumptionBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView labelText;

    public TypicalDailyConsumptionBinding(
        @NonNull CardView rootView,
        @NonNull TextView titleText,
        @NonNull CardView root,
        @NonNull ImageView icon,
        @NonNull TextView labelText,
        @NonNull TextView valueText,
        @NonNull TextView unitText
    ) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TypicalDailyConsumptionBinding bind(@NonNull View rootView) {
        int id = R.id.typical_daily_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            // The cast runs only after the title is found. A missing title is therefore reported
            // as a missing view even when rootView is not a CardView; otherwise a non-CardView
            // root throws ClassCastException here.
            CardView root = (CardView) rootView;
            id = R.id.typical_daily_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.typical_daily_label;
                TextView labelText = ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    id = R.id.typical_daily_value;
                    TextView valueText = ViewBindings.findChildViewById(rootView, id);
                    if (valueText != null) {
                        id = R.id.typical_daily_unit;
                        TextView unitText = ViewBindings.findChildViewById(rootView, id);
                        if (unitText != null) {
                            return new TypicalDailyConsumptionBinding(root, titleText, root, icon, labelText, valueText, unitText);
                        }
                    }
                }
            }
        }
        // The message uses the id from the last attempted lookup. For example, it names
        // typical_daily_value when the title, icon and label were found but the value was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
