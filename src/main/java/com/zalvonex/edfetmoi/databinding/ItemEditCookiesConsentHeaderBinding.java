/*
 * Binds the header row of the cookie consent editing list, exposing its ConstraintLayout root and
 * header text. inflate inflates the layout unattached, adds it to the parent when attachToParent
 * is set, and then delegates to bind. bind requires the header text view and throws a
 * NullPointerException naming the resource if it is missing.
 */
package com.zalvonex.edfetmoi.databinding;

import com.zalvonex.edfetmoi.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemEditCookiesConsentHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView headerText;

    @NonNull
    public final ConstraintLayout root;

    public ItemEditCookiesConsentHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView headerText) {
        this.root = root;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemEditCookiesConsentHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_edit_cookies_consent_header, parent, false);
        // parent is dereferenced without a check, so a true attachToParent requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditCookiesConsentHeaderBinding bind(@NonNull View rootView) {
        // The id is held in a local so the same value feeds both the lookup and the message.
        int id = R.id.header_text;
        TextView headerText = ViewBindings.findChildViewById(rootView, id);
        if (headerText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the header's root to be a ConstraintLayout.
        return new ItemEditCookiesConsentHeaderBinding((ConstraintLayout) rootView, headerText);
    }
}
