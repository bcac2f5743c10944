package com.zalvonex.edfetmoi.common.utils.extension

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The view to look a fragment's views up in: its own view once created, before that the host
 * activity's window (so lookups made in onCreate find nothing rather than throw).
 */
fun Fragment.rootView(): View = view ?: requireActivity().window.decorView

/** The fragment's own view; throws when it has none yet (as requireView). */
fun Fragment.requireRootView(): View = requireView()
