/*
 * Wraps the selected repartition row's ConstraintLayout root as a view binding; the root given to
 * the constructor is returned as is by getRoot, with no child lookups.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemConsoRepartitionSelectedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ItemConsoRepartitionSelectedBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
