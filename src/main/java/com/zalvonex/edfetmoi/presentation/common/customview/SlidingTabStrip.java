/*
 * Horizontal row of tab views that draws a coloured bar along its bottom edge under the selected
 * tab, plus a full-width bottom border. The owning tab layout sets selectedPosition and
 * selectionOffset and invalidates. onDraw then slides the bar between the selected tab and the
 * next, and blends its colour, in proportion to the offset. Colours come from customTabColorizer
 * when set, otherwise from a one-colour default.
 */
package com.zalvonex.edfetmoi.presentation.common.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.zalvonex.edfetmoi.android.resources.R;

public class SlidingTabStrip extends LinearLayout {


    public final int selectedIndicatorThickness;
    public final Paint selectedIndicatorPaint;

    /**
     * 0 dp times any density is 0, so the border rectangle drawn in onDraw has zero height.
     */
    public final int bottomBorderThickness;
    public final Paint bottomBorderPaint;

    public final SimpleTabColorizer defaultTabColorizer;
    public SlidingTabLayout.TabColorizer customTabColorizer;

    /**
     * Index of the tab the bar starts from; onDraw reads the child at this index whenever the
     * strip has children, so it must be a valid index.
     */
    public int selectedPosition;
    /**
     * Fraction of the way toward the next tab, as ViewPager reports it; 0 leaves the bar on
     * selectedPosition.
     */
    public float selectionOffset;

    public SlidingTabStrip(final Context context) {
        super(context, null);
        // LinearLayout skips onDraw by default; this turns drawing on so the indicator appears.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        int colorPrimary = outValue.data;

        // The theme's foreground colour with alpha 0x26, i.e. 38 of 255.
        int colorForeground = Color.argb(0x26,
                Color.red(colorPrimary),
                Color.green(colorPrimary),
                Color.blue(colorPrimary));


        defaultTabColorizer = new SimpleTabColorizer();
        // A single colour means every position gets the same indicator colour.
        defaultTabColorizer.indicatorColors = new int[]{context.getResources()
                .getColor(R.color.picton_blue)};


        bottomBorderThickness = (int) (0.0f * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(colorForeground);

        selectedIndicatorThickness = (int) (3f * density);
        selectedIndicatorPaint = new Paint();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final SlidingTabLayout.TabColorizer tabColorizer =
                customTabColorizer != null ? customTabColorizer : defaultTabColorizer;

        if (childCount > 0) {
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // Blend the current and next indicator colors by the scroll offset
                    final float inverseRatio = 1f - selectionOffset;
                    // E.g. offset 0.25 from red 200 toward red 0 gives 0 × 0.25 + 200 × 0.75 =
                    // 150.
                    float r = (Color.red(nextColor) * selectionOffset) + (Color.red(color) * inverseRatio);
                    float g = (Color.green(nextColor) * selectionOffset) + (Color.green(color) * inverseRatio);
                    float b = (Color.blue(nextColor) * selectionOffset) + (Color.blue(color) * inverseRatio);
                    color = Color.rgb((int) r, (int) g, (int) b);
                }

                View nextTitle = getChildAt(selectedPosition + 1);
                // The bar's edges move linearly: from left 0 toward a next left of 300, offset 0.5
                // gives 150.
                left = (int) (selectionOffset * nextTitle.getLeft() +
                        (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() +
                        (1.0f - selectionOffset) * right);
            }

            selectedIndicatorPaint.setColor(color);

            canvas.drawRect(left, height - selectedIndicatorThickness, right,
                    height, selectedIndicatorPaint);
        }

        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
    }

    public static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        public int[] indicatorColors;

        @Override
        public final int getIndicatorColor(final int position) {
            // indicatorColors must be non-null and non-empty; positions wrap, so with two colours
            // position 5 uses index 1.
            return indicatorColors[position % indicatorColors.length];
        }
    }
}
