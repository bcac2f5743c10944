/*
 * Binds the monthly bi-energy consumption timeline row and exposes its separator, title, value,
 * unit, icon, label and footer views for callers to fill. inflate builds the tree from
 * item_timeline_monthly_bienergy_consumption, adds it to the parent if asked, then calls bind.
 * bind checks eleven child ids in a fixed sequence, from the guideline through the card and the
 * content block. It either builds the binding from all of them or throws with the name of the
 * first id it failed to find.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;


/**
 * Monthly Bienergy Consumption Composant view binding
 */
public final class ItemTimelineMonthlyBienergyConsumptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View footerView;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView valueText;

    /**
     * Arguments follow bind's lookup order, and several share a type: four TextViews, two
     * ImageViews and two plain Views. A reordered call therefore compiles but assigns views to the
     * wrong fields, so keep this signature and the call in bind in step.
     */
    public ItemTimelineMonthlyBienergyConsumptionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Guideline barier,
        @NonNull View separator,
        @NonNull TextView titleText,
        @NonNull TextView valueText,
        @NonNull TextView unitText,
        @NonNull ImageView icon,
        @NonNull TextView labelText,
        @NonNull ImageView decoIcon,
        @NonNull CardView blockContainer,
        @NonNull View footerView,
        @NonNull ConstraintLayout insightedBlock
    ) {
        this.rootView = rootView;
        this.separator = separator;
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.icon = icon;
        this.labelText = labelText;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTimelineMonthlyBienergyConsumptionBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        boolean attach
    ) {
        // attachToRoot is false, so viewGroup only supplies layout params for the root. The
        // explicit addView runs only when attach is true, and then viewGroup must be non-null.
        android.view.View root = layoutInflater.inflate(R.layout.item_timeline_monthly_bienergy_consumption, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineMonthlyBienergyConsumptionBinding bind(@NonNull View rootView) {
        // Each step reassigns id before its lookup, so when a null result drops control out of the
        // nesting, id names the missing view. For example, with every view present except
        // bienergy_card, the first eight lookups succeed, id is left at bienergy_card, and
        // bienergy_footer and bienergy_content are never searched.
        int id = R.id.bienergy_guideline;
        Guideline barier = ViewBindings.findChildViewById(rootView, id);
        if (barier != null) {
            id = R.id.bienergy_separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator != null) {
                id = R.id.bienergy_title;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.bienergy_value;
                    TextView valueText = ViewBindings.findChildViewById(rootView, id);
                    if (valueText != null) {
                        id = R.id.bienergy_unit;
                        TextView unitText = ViewBindings.findChildViewById(rootView, id);
                        if (unitText != null) {
                            id = R.id.bienergy_icon;
                            ImageView icon = ViewBindings.findChildViewById(rootView, id);
                            if (icon != null) {
                                id = R.id.bienergy_label;
                                TextView labelText = ViewBindings.findChildViewById(rootView, id);
                                if (labelText != null) {
                                    // The lookup is confined to rootView, so a view with the
                                    // consumption_icon id must exist inside this row's own layout;
                                    // a match elsewhere on screen does not count.
                                    id = R.id.consumption_icon;
                                    ImageView decoIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (decoIcon != null) {
                                        id = R.id.bienergy_card;
                                        CardView blockContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (blockContainer != null) {
                                            id = R.id.bienergy_footer;
                                            View footerView = ViewBindings.findChildViewById(rootView, id);
                                            if (footerView != null) {
                                                id = R.id.bienergy_content;
                                                ConstraintLayout insightedBlock = ViewBindings.findChildViewById(rootView, id);
                                                if (insightedBlock != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // whose top element is another type fails here with
                                                    // ClassCastException, after all eleven lookups have
                                                    // passed.
                                                    return new ItemTimelineMonthlyBienergyConsumptionBinding(
                                                        (ConstraintLayout) rootView,
                                                        barier,
                                                        separator,
                                                        titleText,
                                                        valueText,
                                                        unitText,
                                                        icon,
                                                        labelText,
                                                        decoIcon,
                                                        blockContainer,
                                                        footerView,
                                                        insightedBlock
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the last attempted id into its full resource name for the
        // message. The exception type is NullPointerException even though the cause is a missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
