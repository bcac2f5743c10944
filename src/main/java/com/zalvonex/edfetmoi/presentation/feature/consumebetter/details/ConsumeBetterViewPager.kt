/*
 * A ViewPager whose swiping can be switched off. While isSwipeEnabled is false, both touch hooks
 * return false, so the pager neither intercepts nor consumes touches, and page changes must come
 * from code.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter.details

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ConsumeBetterViewPager(
    context: Context,
    attrs: AttributeSet?,
) : ViewPager(context, attrs) {
    var isSwipeEnabled: Boolean = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        if (isSwipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }

    override fun onTouchEvent(event: MotionEvent?): Boolean =
        if (isSwipeEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
}
