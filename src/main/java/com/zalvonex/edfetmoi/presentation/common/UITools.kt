package com.zalvonex.edfetmoi.presentation.common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Small view helpers of the screens. */
object UITools {

    /** Hides the soft keyboard shown for the view (the focused one); nothing without a view. */
    @JvmStatic
    fun hideKeyboard(activity: Activity?, view: View?) {
        val token = (view ?: activity?.currentFocus)?.windowToken ?: return
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(token, 0)
    }

    /** Prepares a screen's view: the keyboard that a previous screen left open is closed. */
    @JvmStatic
    fun initView(activity: Activity?, view: View?) {
        hideKeyboard(activity, view)
    }
}
