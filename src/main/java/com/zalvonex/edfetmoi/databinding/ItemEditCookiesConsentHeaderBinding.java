package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Header row binding: a ConstraintLayout root plus its header text. Both are stored as passed,
 * with no lookup or check.
 */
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
}
