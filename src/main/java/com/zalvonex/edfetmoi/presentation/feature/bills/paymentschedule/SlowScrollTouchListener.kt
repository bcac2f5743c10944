/*
 * Runs a MonEcheancierRotateTask, built with the fragment, the four bounds and 0, when a touch
 * starts, and again on each later move once more than 500 ms have passed since that touch began.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import android.view.MotionEvent
import android.view.View

import unnamed.MonEcheancierRotateTask

class SlowScrollTouchListener(
    private val fragment: MonEcheancierFragment,
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
) : View.OnTouchListener {

    private var lastTouchTime: Long = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val task: Runnable = MonEcheancierRotateTask(
            fragment,
            left,
            top,
            right,
            bottom,
            0,
        )
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchTime = System.currentTimeMillis()
                task.run()
            }
            MotionEvent.ACTION_MOVE -> {
                val now = System.currentTimeMillis()
                // lastTouchTime is set only on ACTION_DOWN, so after a down at 0 ms a move at 400
                // ms is skipped, while moves at 600 and 610 ms both run.
                if (now - lastTouchTime > 500) {
                    task.run()
                }
            }
        }
        return true
    }
}
