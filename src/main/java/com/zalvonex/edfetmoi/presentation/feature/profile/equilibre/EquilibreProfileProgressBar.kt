/*
 * Draws a circular gauge of profile completion: a background arc with a gap centered at the
 * bottom, a finished arc whose length comes from progressSweep, a center icon, a bold headline and
 * a wrapped caption below it. Colors, sizes and sweep come from the ArcProgress attributes, read
 * once at construction. The view does not animate itself; other code writes progressSweep,
 * iconAlpha, starAlpha, scaleX, scaleY and centerText and then invalidates, and onDraw renders
 * whatever those hold. When progress is 100 the gauge switches to a full success-colored arc, a
 * congratulation headline and two side stars.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.asPixelUnit

import unnamed.StaticLayoutBuilderCompat

@SuppressLint("CustomViewStyleable")
class EquilibreProfileProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    //======================================
    // Controls
    //======================================

    private val finishedColor: Int
    private val successColor: Int
    private val unfinishedColor: Int
    private val textColor: Int
    private val textSize: Float
    /**
     * Total angle of the gauge in degrees, 260 by default; it also fixes where the arc starts in
     * onDraw.
     */
    val arcSweep: Float
    private val strokeWidth: Float
    private val bottomTextSize: Float

    /**
     * Only the value 100 changes what onDraw draws; any other value gives the in-progress look,
     * and the finished arc length comes from progressSweep, not from this number.
     */
    var progress: Int = 0
    /**
     * Cleared by ProgressAnimationListener and ProfileCompleteFadeInListener when their animators
     * end; onDraw does not read it.
     */
    var animating: Boolean = false

    //======================================
    // Drawings
    //======================================

    private val arcPaint: Paint?
    private val textPaint: TextPaint

    private val arcBounds = RectF()
    /**
     * Finished-arc sweep in degrees, drawn from the same start angle as the background arc;
     * ignored once progress is 100.
     */
    internal var progressSweep: Float = 0.toFloat()
    /**
     * Alpha from 0 to 255 for the center icon and, at 100, for the success arc, so raising it
     * fades both in together.
     */
    internal var iconAlpha: Int = 0
    internal var starAlpha: Int = 0
    /**
     * Scale factors applied to both side stars around a pivot at half the right star's intrinsic
     * size.
     */
    internal var scaleY = 1f
    internal var scaleX = 1f

    internal var centerText = "0%"

    init {
        // Each attribute falls back to the default given here when the layout does not set it; the
        // array is recycled right after the last read.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ArcProgress, 0, 0)
        finishedColor = typedArray.getColor(R.styleable.ArcProgress_arc_finished_color, Color.BLACK);
        unfinishedColor = typedArray.getColor(R.styleable.ArcProgress_arc_unfinished_color, Color.WHITE)
        successColor = typedArray.getColor(R.styleable.ArcProgress_arc_success_color,  Color.GREEN)
        textColor = typedArray.getColor(R.styleable.ArcProgress_arc_text_color, Color.BLACK);
        textSize = typedArray.getDimension(
            R.styleable.ArcProgress_arc_text_size, 36f * resources.displayMetrics.scaledDensity
        );
        arcSweep =
            typedArray.getFloat(R.styleable.ArcProgress_arc_angle, 260f)
        strokeWidth = typedArray.getDimension(R.styleable.ArcProgress_arc_stroke_width, 4.asPixelUnit(context).toFloat())
        bottomTextSize = typedArray.getDimension(
            R.styleable.ArcProgress_arc_bottom_text_size, 10f * resources.displayMetrics.scaledDensity
        )
        typedArray.getString(R.styleable.ArcProgress_arc_bottom_text)
        progress = typedArray.getInt(R.styleable.ArcProgress_arc_progress, 0);
        typedArray.recycle()

        // Init paints
        textPaint = TextPaint()
        textPaint.color = textColor
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true;

        arcPaint = Paint()
        arcPaint.color = Color.WHITE
        arcPaint.isAntiAlias = true
        arcPaint.strokeWidth = strokeWidth
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * At 100 the completed look is kept but the success arc, icon and stars are hidden by zero
     * alpha, ready to fade in again; otherwise the gauge goes back to an empty arc, a fully opaque
     * icon and the 0% label.
     */
    fun resetProgress() {
        if (this.progress == 100) {
            iconAlpha = 0
            starAlpha = 0
            this.progress = 100
        } else {
            this.progress = 0
            this.progressSweep = 0f
            this.iconAlpha = 255
            centerText = "0%"
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Arc drawing
        val iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_stars_progressbar_left, null)
        // Left and right are inset by the star icon width plus 10 units so the arc leaves room for
        // the stars; bottom is right minus left plus half the stroke, which makes the box as tall
        // as it is wide. Example: width 400, stroke 8, icon 40, 10 units as 20 gives left 64, top
        // 4, right 336, bottom 276.
        arcBounds.set(
            strokeWidth / 2f + (iconDrawable?.intrinsicWidth?.toFloat() ?: 0f) + 10.asPixelUnit(context),
            strokeWidth / 2f,
            width - strokeWidth / 2f - (iconDrawable?.intrinsicWidth?.toFloat() ?: 0f) - 10.asPixelUnit(context),
            width - strokeWidth / 2f - (iconDrawable?.intrinsicWidth?.toFloat()
                ?: 0f) - 10.asPixelUnit(context) - (strokeWidth / 2f + (iconDrawable?.intrinsicWidth?.toFloat()
                ?: 0f) + 10.asPixelUnit(context)) + strokeWidth / 2f
        )
        // Canvas angles run clockwise from three o'clock, so 270 is the top; centering the sweep
        // there puts the gap at the bottom. With 260 the arc runs from 140 to 400 degrees.
        val startAngle: Float = (270 - arcSweep/2)
        arcPaint?.let {
            // Drawing unfinished arc
            it.color = unfinishedColor
            canvas.drawArc(arcBounds, startAngle, arcSweep, false, it)

            // The background arc is already drawn in full, so this colored arc is painted over it.
            if (progress == 100) {
                it.color = ColorUtils.setAlphaComponent(successColor, iconAlpha)
                canvas.drawArc(arcBounds, startAngle, arcSweep, false, it)
            } else {
                it.color = finishedColor
                canvas.drawArc(arcBounds, startAngle, progressSweep, false, it)
            }
        }

        // Drawing icon, text and congrats message
        val iconDrawableId =
            if (progress != 100)
                R.drawable.ic_edit_profile_conso
            else R.drawable.ic_loadcurve_progressbar_success
        ResourcesCompat.getDrawable(resources, iconDrawableId, null)?.let {
            it.alpha = iconAlpha
            // Centered horizontally, with its bottom edge at one third of the view height.
            it.setBounds(width / 2 - it.intrinsicWidth / 2
                , height / 3 - it.intrinsicHeight
                , width / 2 + it.intrinsicWidth / 2
                , height / 3)
            it.draw(canvas)
        }

        textPaint?.let {
            it.typeface = ResourcesCompat.getFont(
                this.context,
                R.font.edf2020_bold
            )
            it.textSize = textSize
            // ascent is negative, so this sum is below zero for most fonts and subtracting it
            // below pushes the baseline down by about half the glyph height.
            val textHeight = it.descent() + it.ascent()
            val textBaseline: Float = (height - strokeWidth - textHeight) / 2.0f
            // Despite its name this is the x coordinate of the headline: the text is centered,
            // then shifted right by 20 px, or by 5 units for the congratulation. Example: view
            // width 300 and text 60 wide give 140.
            val textBottomPadding = when {
                progress != 100 -> {
                    (width - it.measureText(centerText)) / 2.0f + 20;
                }
                else -> {
                    // Overwrites centerText, so the congratulation stays there until
                    // resetProgress, called when progress is not 100, sets 0% again.
                    it.textSize = 32f * resources.displayMetrics.scaledDensity
                    centerText = resources.getString(R.string.profile_congrats_android)
                    (width - it.measureText(centerText)) / 2.0f + 5.asPixelUnit(context);
                }
            }
            canvas.drawText(
                centerText,
                textBottomPadding,
                textBaseline,
                it
            )
            it.typeface = ResourcesCompat.getFont(
                this.context,
                R.font.edf2020
            )
            it.textSize = bottomTextSize

            val msg: String =
                resources.getString(
                    if (progress != 100) R.string.profile_percent_completed
                    else R.string.profile_profile_is_complete
                )
            // Shadows the view width: this is the caption's wrap width, while this.width below
            // still means the view.
            val width: Int = 90.asPixelUnit(context)
            val alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER
            val spacingMult = 1.0f
            val spacingAdd = 0.0f
            val includePad = false
            val staticLayout: StaticLayout
            // StaticLayout.Builder exists from API 23; older releases use the deprecated
            // constructor, the only path here that takes spacingMult, spacingAdd and includePad.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                staticLayout = StaticLayoutBuilderCompat.applyBreakStrategy(
                    StaticLayoutBuilderCompat.applyIncludePad(
                        StaticLayoutBuilderCompat.applyLineSpacing(
                            StaticLayoutBuilderCompat.obtain(msg, msg.length, it, width).setAlignment(alignment)
                        )
                    )
                ).build()
            } else {
                @Suppress("DEPRECATION")
                staticLayout = StaticLayout(msg, it, width, alignment, spacingMult, spacingAdd, includePad)
            }
            // Average line height, used to start the caption one line below the headline baseline.
            val textLineHeight = staticLayout.height.toFloat() / staticLayout.lineCount.toFloat()
            canvas.save()
            canvas.translate((this.width - staticLayout.width) / 2.0f, textBaseline + textLineHeight)
            staticLayout.draw(canvas)
            canvas.restore()
        }

        // Drawing left & right stars on each side
        if (progress == 100) {
            val rightStar = ResourcesCompat.getDrawable(resources, R.drawable.ic_stars_progressbar_right, null);
            val leftStar = ResourcesCompat.getDrawable(resources, R.drawable.ic_stars_progressbar_left, null);
            val topBottomOffset = 15.asPixelUnit(context)
            canvas.save()
            // Both stars are scaled about the same pivot, taken from the right star's size rather
            // than each star's own center.
            canvas.scale(
                scaleX,
                scaleY,
                (rightStar?.intrinsicWidth ?: 0).toFloat() / 2,
                (rightStar?.intrinsicHeight ?: 0).toFloat() / 2
            )
            leftStar?.let {
                it.alpha = starAlpha
                it.setBounds(
                    0,
                    topBottomOffset,
                    it.intrinsicWidth,
                    topBottomOffset + it.intrinsicHeight
                )
                it.draw(canvas)
            }
            rightStar?.let {
                it.alpha = starAlpha
                // The right star sits 6 units in from the right edge; both stars start
                // topBottomOffset below the top.
                it.setBounds(
                    this.width - it.intrinsicWidth - 6.asPixelUnit(context),
                    topBottomOffset,
                    this.width - 6.asPixelUnit(context),
                    topBottomOffset + it.intrinsicHeight
                )
                it.draw(canvas)
            }
            canvas.restore()
        }
    }

    companion object {
        const val MIN_PROGRESS: Int = 0
    }

}
