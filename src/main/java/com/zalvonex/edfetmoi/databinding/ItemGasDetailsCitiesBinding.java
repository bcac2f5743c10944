/*
 * Wraps a gas detail city row whose root is itself a TextView; the constructor takes the root and
 * a detail TextView separately, and nothing here requires them to be different views.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemGasDetailsCitiesBinding implements ViewBinding {
    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView root;

    public ItemGasDetailsCitiesBinding(@NonNull TextView root, @NonNull TextView detailText) {
        this.root = root;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
