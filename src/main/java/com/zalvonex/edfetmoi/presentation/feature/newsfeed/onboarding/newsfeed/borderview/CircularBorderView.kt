/*
 * Draws a circle sized to the view's shorter side, centred in the view, and paints everything
 * outside it white by clipping to an inverse-fill path. On every draw it copies the computed
 * radius into the onboarding fragment's view model and the pager adapter, then refreshes the
 * adapter. On every resize it reports the shorter side to the registered listener. That listener
 * must be an OnboardingFragment, because onDraw casts it to one.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.borderview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.databinding.FragmentOnboardingBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.OnboardingFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.OnboardingViewModel
import kotlin.math.min

class CircularBorderView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private var radius: Float = 0.0f
    private val circlePaint: Paint
    private val borderPaint: Paint
    private val clipPath: Path

    private var sizeChangedListener: CircularBorderViewListener? = null

    init {
        clipPath = Path()
        circlePaint = Paint()
        circlePaint.setColor(0)
        borderPaint = Paint()
        borderPaint.setColor(0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is half the shorter canvas side, so a 300x500 canvas gives 150.
        radius = min(canvas.height, canvas.width).toFloat() / 2

        // Integer division happens before the conversion, so an odd width of 301 gives a centre at
        // 150.0.
        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()

        // Inverse fill: the path covers everything outside the circle
        clipPath.reset()
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW)
        clipPath.fillType = Path.FillType.INVERSE_EVEN_ODD

        canvas.drawCircle(centerX, centerY, radius, circlePaint)
        canvas.drawPath(clipPath, borderPaint)
        // The clip is applied after the circle and path are drawn, so the white fill below lands
        // only outside the circle.
        canvas.clipPath(clipPath)

        canvas.drawColor(ContextCompat.getColor(context, R.color.white))

        // The listener stays null until setOnSizeChangedListener runs, and until then no radius is
        // passed on.
        if (sizeChangedListener != null) {
            ((sizeChangedListener as OnboardingFragment).viewModel as OnboardingViewModel).circleRadius = radius
            ((sizeChangedListener as OnboardingFragment).binding!! as FragmentOnboardingBinding).onboardingViewPager.adapter?.let {
                (it as OnboardingFragment.OnboardingPagerAdapter).radius =
                    ((sizeChangedListener as OnboardingFragment).viewModel as OnboardingViewModel).circleRadius
                it.refresh()
            }
        }
    }

    /** The listener learns the border's size (the shorter side) each time the view is resized. */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This passes the diameter, not the radius: a 300x500 view reports 300.
        sizeChangedListener?.onBorderSizeChanged(min(w, h).toFloat())
    }

    fun setOnSizeChangedListener(circularBorderViewListener: CircularBorderViewListener) {
        sizeChangedListener = circularBorderViewListener
    }

    interface CircularBorderViewListener {
        /** The circular border now measures [borderSize] (px). */
        fun onBorderSizeChanged(borderSize: Float)
    }
}
