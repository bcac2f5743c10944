package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Menu information row: a ConstraintLayout root and its text, stored as passed. No inflate or bind
 * exists here.
 */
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
}
