// Stand-in for MPAndroidChart's OnChartGestureListener (com.github.mikephil.charting.listener), written from this
// app's calls; not the library's code.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/**
 * Callbacks for touch gestures on a chart: start and end, taps, long press, fling, scaling and
 * panning.
 */
public interface OnChartGestureListener {
    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartLongPressed(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    void onChartTranslate(MotionEvent me, float dX, float dY);
}
