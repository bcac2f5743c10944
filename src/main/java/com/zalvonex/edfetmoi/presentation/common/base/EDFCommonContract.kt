package com.zalvonex.edfetmoi.presentation.common.base

import android.view.View

/** What the app's activities let their screens do with the toolbar. */
interface EDFCommonContract {

    interface ViewCapabilities {

        /** Shows the view in the toolbar in place of the title. */
        fun setToolbarCustomView(view: View)

        fun setTitle(title: CharSequence?)

        /** Toolbar title colour and background. */
        fun applyToolbarColors(titleColorId: Int, toolbarDrawableId: Int)

        /** The toolbar's usual colours. */
        fun applyDefaultToolbarColors()

        /** Back to the usual toolbar once a screen that changed it closes. */
        fun resetToolbar() {
            applyDefaultToolbarColors()
        }
    }
}
