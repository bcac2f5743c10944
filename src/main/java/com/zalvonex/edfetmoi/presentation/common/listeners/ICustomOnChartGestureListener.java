/*
 * Narrows the chart library's gesture callbacks to a single event. Every inherited callback gets
 * an empty default body, and an implementer supplies only onDragGesture, which fires when a
 * finished gesture was a drag.
 */
package com.zalvonex.edfetmoi.presentation.common.listeners;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public interface ICustomOnChartGestureListener extends OnChartGestureListener {
    default void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Not used
    }

    default void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Checked once per finished gesture, so a drag reports only its end, not each move. A
        // gesture of any other type ends without a call.
        if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
            onDragGesture();
        }
    }

    default void onChartLongPressed(MotionEvent me){
        // Not used
    }

    default void onChartDoubleTapped(MotionEvent me){
        // Not used
    }

    default void onChartSingleTapped(MotionEvent me){
        // Not used
    }

    default void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY){
        // Not used
    }

    default void onChartScale(MotionEvent me, float scaleX, float scaleY){
        // Not used
    }

    default void onChartTranslate(MotionEvent me, float dX, float dY){
        // Not used
    }

    /**
     * Receives no MotionEvent, so implementers cannot see where the drag ended.
     */
    void onDragGesture();
}
