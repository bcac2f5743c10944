/*
 * Binds the default equipment-consumption repartition row while keeping only its root. bind walks
 * eight required children in a fixed order: equipment group, icon, info text, main and second
 * text, and the not-reliable button, group and text. It throws a NullPointerException naming the
 * first missing one. When all are found it wraps just the ConstraintLayout root, so callers reach
 * those children through the root rather than through this binding.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class ItemConsoRepartitionDefaultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Takes only the root, so building the binding directly skips the eight presence checks that
     * bind enforces.
     */
    public ItemConsoRepartitionDefaultBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemConsoRepartitionDefaultBinding bind(@NonNull View rootView) {
        // The id under test is kept outside the block so that a break still knows which lookup
        // failed.
        int id;
// A break from any of the eight checks skips the return and lands on the throw.
missingId: {
            id = R.id.item_conso_equipment_group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.item_conso_equipment_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.item_conso_equipment_info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.item_conso_equipment_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.item_conso_equipment_text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.item_conso_not_reliable_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.item_conso_not_reliable_group;
            Group notReliableGroup = ViewBindings.findChildViewById(rootView, id);
            if (notReliableGroup == null) {
                break missingId;
            }

            id = R.id.item_conso_not_reliable_text;
            TextView textNotReliable = ViewBindings.findChildViewById(rootView, id);
            if (textNotReliable == null) {
                break missingId;
            }

            // The cast requires the row's root to be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ItemConsoRepartitionDefaultBinding(root);
        }
        // If seven children exist but the not-reliable text does not, id is
        // item_conso_not_reliable_text here and the message reports it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
