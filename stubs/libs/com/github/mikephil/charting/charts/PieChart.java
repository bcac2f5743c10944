// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts), written from this
// app's calls; not the library's code. Draws one arc per entry from the rotation angle on, pushes
// the selected slice outward, draws entry icons and a centre hole; a tap selects the
// touched slice (highlight x = slice index).
package com.github.mikephil.charting.charts;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private float mRotationAngle;
    private boolean mDrawHole;
    private float mHoleRadiusPercent;
    private Paint mSlicePaint;
    private Paint mHolePaint;
    private Paint mCenterTextPaint;
    private Paint mEntryLabelsPaint;
    private GestureDetector mTapDetector;
    private final RectF mOval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRotationAngle = 270f;
        mDrawHole = true;
        mHoleRadiusPercent = 50f;
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlicePaint.setStyle(Paint.Style.FILL);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mTapDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!isHighlightPerTapEnabled()) {
                    return false;
                }
                Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
                Highlight[] current = getHighlighted();
                if (h == null || (current != null && current.length > 0 && h.equalTo(current[0]))) {
                    highlightValue(null, true);
                } else {
                    highlightValue(h, true);
                }
                return true;
            }
        });
    }

    @Override
    public void notifyDataSetChanged() {
        calculateOffsets();
    }

    @Override
    protected void calcMinMax() {
    }

    @Override
    protected void calculateOffsets() {
        float shift = 0f;
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set != null) {
            shift = set.getSelectionShift();
        }
        float left = mExtraLeftOffset + shift;
        float top = mExtraTopOffset + shift;
        float right = mExtraRightOffset + shift;
        float bottom = mExtraBottomOffset + shift;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private float radius() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) {
            return;
        }
        if (!mViewPortHandler.hasChartDimens() && getWidth() > 0 && getHeight() > 0) {
            mViewPortHandler.setChartDimens(getWidth(), getHeight());
            calculateOffsets();
        }
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (total <= 0f) {
            return;
        }
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        float r = radius();
        float phaseY = mAnimator.getPhaseY();
        int selected = -1;
        if (valuesToHighlight()) {
            selected = (int) mIndicesToHighlight[0].getX();
        }
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f * phaseY;
            float shift = i == selected ? set.getSelectionShift() : 0f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float dx = (float) Math.cos(mid) * shift;
            float dy = (float) Math.sin(mid) * shift;
            mOval.set(cx - r + dx, cy - r + dy, cx + r + dx, cy + r + dy);
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawArc(mOval, angle, Math.max(0f, sweep - 0f), true, mSlicePaint);
            if (i == selected) {
                mIndicesToHighlight[0].setDraw(cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r);
            }
            float iconRadius = mDrawHole ? r * (0.5f + mHoleRadiusPercent / 200f) : r * 0.6f;
            float ix = cx + dx + (float) Math.cos(mid) * iconRadius;
            float iy = cy + dy + (float) Math.sin(mid) * iconRadius;
            Drawable icon = e.getIcon();
            if (icon != null && set.isDrawIconsEnabled()) {
                Utils.drawImage(canvas, icon, (int) ix, (int) iy, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            }
            angle += sweep;
        }
        if (mDrawHole) {
            canvas.drawCircle(cx, cy, r * mHoleRadiusPercent / 100f, mHolePaint);
        }
        // Unlike the library's PieChart, this stub draws no value labels, entry labels, centre
        // text or transparent circle. Setting the centre text or entry label typeface therefore
        // changes nothing on screen.
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** The slice under the touch point, as a highlight whose x is the slice index. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) {
            return null;
        }
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > radius()) {
            return null;
        }
        // The touch angle is used as it is, not divided by the animator's Y phase as the library's
        // pie highlighter does. While the pie is being revealed, a tap therefore maps to the
        // slice's final position, not the position drawn.
        int index = getIndexForAngle((float) Math.toDegrees(Math.atan2(y - cy, x - cx)));
        if (index < 0) {
            return null;
        }
        PieEntry e = mData.getDataSet().getEntryForIndex(index);
        return new Highlight(index, e.getY(), 0);
    }

    /** The index of the slice that covers the given screen angle (degrees, clockwise from 3 o'clock). */
    public int getIndexForAngle(float angle) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null) {
            return -1;
        }
        float total = mData.getYValueSum();
        if (total <= 0f) {
            return -1;
        }
        float a = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (a >= start && a < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !mTouchEnabled) {
            return false;
        }
        // Only taps are handled here. The library's pie touch listener also turns the chart when
        // it is dragged, since rotation is on by default; this stub never changes the rotation
        // angle from touches.
        return mTapDetector.onTouchEvent(event);
    }

    /** Turns the pie from one angle to another over the duration. */
    public void spin(int durationmillis, float fromangle, float toangle, Easing.EasingFunction easing) {
        setRotationAngle(fromangle);
        ObjectAnimator spinAnimator = ObjectAnimator.ofFloat(this, "rotationAngle", fromangle, toangle);
        spinAnimator.setDuration(durationmillis);
        if (easing != null) {
            spinAnimator.setInterpolator(easing);
        }
        spinAnimator.addUpdateListener(animation -> postInvalidate());
        spinAnimator.start();
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setCenterTextTypeface(Typeface t) {
        mCenterTextPaint.setTypeface(t);
    }

    public void setEntryLabelTypeface(Typeface tf) {
        mEntryLabelsPaint.setTypeface(tf);
    }
}
