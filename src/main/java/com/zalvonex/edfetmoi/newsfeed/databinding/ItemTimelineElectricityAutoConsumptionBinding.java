/*
 * Binds the auto-consumption timeline row: a nested content block bound by its own binding class,
 * plus a footer view, under a ConstraintLayout root. inflate builds the tree from
 * item_timeline_electricity_auto_consumption and defers to bind. bind finds the content view and
 * binds it, then finds the footer, and throws with the name of whichever required id is missing.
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
 * AutoConsumption view binding
 */
public final class ItemTimelineElectricityAutoConsumptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ItemElectricityAutoConsumptionBinding autoConsumptionContent;

    @NonNull
    public final View footerView;

    public ItemTimelineElectricityAutoConsumptionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ItemElectricityAutoConsumptionBinding autoConsumptionContent,
        @NonNull View footerView
    ) {
        this.rootView = rootView;
        this.autoConsumptionContent = autoConsumptionContent;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTimelineElectricityAutoConsumptionBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        boolean attach
    ) {
        // attachToRoot is false, so the parent only supplies layout params for the root. With
        // attach true, viewGroup must not be null, because addView is called on it.
        android.view.View root = layoutInflater.inflate(R.layout.item_timeline_electricity_auto_consumption, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineElectricityAutoConsumptionBinding bind(@NonNull View rootView) {
        int id = R.id.auto_consumption_content;
        View autoConsumptionContent = ViewBindings.findChildViewById(rootView, id);
        if (autoConsumptionContent != null) {
            // The nested bind runs before the footer is looked up, so any exception it raises
            // comes before the footer is checked. While it runs, id still holds
            // auto_consumption_content.
            ItemElectricityAutoConsumptionBinding autoConsumptionBinding = ItemElectricityAutoConsumptionBinding.bind(autoConsumptionContent);
            id = R.id.auto_consumption_footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView != null) {
                return new ItemTimelineElectricityAutoConsumptionBinding((ConstraintLayout) rootView, autoConsumptionBinding, footerView);
            }
        }
        // Reached when either the content view or the footer is absent. getResourceName turns the
        // numeric id left in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
