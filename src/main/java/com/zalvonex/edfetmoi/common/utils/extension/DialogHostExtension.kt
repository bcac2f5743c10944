package com.zalvonex.edfetmoi.common.utils.extension

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The context a fragment's dialogs are shown in: its activity (a dialog needs an activity's
 * window). Throws if the fragment is not attached.
 */
fun Fragment.dialogHost(): Context = requireActivity()
