/*
 * NumberPicker that styles its text field as children are added, giving every EditText child the
 * txt_bleu colour. EditText children added through the two-argument addView get 25 sp on tablets
 * and 22 sp elsewhere; those added by any other overload get 25 sp.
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
import com.zalvonex.edfetmoi.common.utils.UIHelpers;

public class EDFNumberPicker extends NumberPicker {
    /**
     * Next insertion index for the single-argument addView; it counts only those calls, not
     * children added by other overloads.
     */
    public int viewCount = 0;

    public EDFNumberPicker(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void addView(final View child) {
        // ViewGroup.addView(View, int) forwards to the three-argument overload below, so the child
        // is styled there before viewCount moves on.
        this.addView(child, viewCount);
        viewCount++;
    }

    @Override
    public final void addView(final View child,
                              final int width,
                              final ViewGroup.LayoutParams params) {
        super.addView(child, width, params);
        if (child instanceof EditText) {
            ((EditText) child).setTextColor(ContextCompat.getColor(getContext(), R.color.txt_bleu));
            ((EditText) child).setTextSize(25f);
        }
    }

    @Override
    public final void addView(final View child,
                              final ViewGroup.LayoutParams params) {
        // ViewGroup routes this call into the three-argument overload with index -1, which first
        // applies size 25. The size set below runs afterwards and is the one that stays.
        super.addView(child, params);

        if (child instanceof EditText) {
            if (UIHelpers.isTablet()) {
                ((EditText) child).setTextSize(25f);
            } else {
                ((EditText) child).setTextSize(22f);
            }
            ((EditText) child).setTextColor(ContextCompat.getColor(getContext(), R.color.txt_bleu));
        }
    }
}
