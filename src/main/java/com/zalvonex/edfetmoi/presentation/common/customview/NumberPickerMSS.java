/*
 * NumberPicker variant that paints its EditText children black at 25 sp, whichever addView
 * overload inserts them. It also reports a fixed fading-edge strength of 100 for both the top and
 * bottom edges.
 */
package com.zalvonex.edfetmoi.presentation.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.zalvonex.edfetmoi.android.resources.R;

public class NumberPickerMSS extends NumberPicker {
    public int viewCount = 0;

    public NumberPickerMSS(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getTopFadingEdgeStrength() {
        // Constant regardless of scroll position; the bottom edge below returns the same value.
        return 100f;
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        return 100f;
    }

    @Override
    public final void addView(final View child) {
        // Inserts at viewCount, which counts only calls to this overload, then advances it. The
        // styling comes from the three-argument override that ViewGroup forwards to.
        this.addView(child, viewCount);
        viewCount++;
    }

    @Override
    public final void addView(final View child,
                              final int width,
                              final ViewGroup.LayoutParams params) {
        super.addView(child, width, params);
        if (child instanceof EditText) {
            ((EditText) child).setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            ((EditText) child).setTextSize(25f);
        }
    }

    @Override
    public final void addView(final View child,
                              final ViewGroup.LayoutParams params) {
        super.addView(child, params);

        if (child instanceof EditText) {
            ((EditText) child).setTextSize(25f);
            ((EditText) child).setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }
}
