package com.zalvonex.edfetmoi.presentation.common.base;

import android.view.View;

/**
 * A view implementing this lets callers install a custom toolbar view.
 */
public interface EDFCommonContract$ViewCapabilities {

        /**
         * Sets up a custom tool bar.
         *
         * @param view custom view
         */
        void setToolbarCustomView(View view);
    }
