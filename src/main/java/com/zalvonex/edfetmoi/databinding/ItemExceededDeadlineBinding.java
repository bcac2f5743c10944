/*
 * Declares the exceeded-deadline item binding around one included alert-message layout, held in
 * layoutAlertMessage; the 1 passed to the superclass reserves one observed field, which the
 * implementation uses for that included binding.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExceededDeadlineBinding extends ViewDataBinding {
    public static final int DEFAULT_INCLUDE_INDEX;
    @NonNull
    public final LayoutAlertMessageOutlineBinding layoutAlertMessage;

    static {
        DEFAULT_INCLUDE_INDEX = 0;
    }

    public ItemExceededDeadlineBinding(Object _bindingComponent, View _root, LayoutAlertMessageOutlineBinding layoutAlertMessage) {
        super(_bindingComponent, _root, 1);
        this.layoutAlertMessage = layoutAlertMessage;
    }
}
