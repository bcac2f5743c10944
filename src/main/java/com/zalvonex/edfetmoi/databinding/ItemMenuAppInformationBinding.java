/*
 * Binds the app information row of a menu, exposing its ConstraintLayout root and information
 * text. inflate inflates the layout unattached, adds the root to the parent when attachToParent is
 * set, and then calls bind. bind requires the information_text child and throws a
 * NullPointerException with its resource name when it is missing.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class ItemMenuAppInformationBinding implements ViewBinding {
    @NonNull
    public final TextView informationText;

    @NonNull
    public final ConstraintLayout root;

    public ItemMenuAppInformationBinding(@NonNull ConstraintLayout root, @NonNull TextView informationText) {
        this.root = root;
        this.informationText = informationText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemMenuAppInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_menu_app_information, parent, false);
        // parent is dereferenced without a check, so attachToParent may only be true with a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuAppInformationBinding bind(@NonNull View rootView) {
        TextView informationText = ViewBindings.findChildViewById(rootView, R.id.information_text);
        if (informationText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.information_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the row's root to be a ConstraintLayout.
        return new ItemMenuAppInformationBinding((ConstraintLayout) rootView, informationText);
    }
}
