/*
 * Draws a profile-completion gauge: a partial ring with a percentage or congratulation label, a
 * status icon above the center and, at 100, a pair of star drawables. Attributes are read once in
 * init into fields, then copied into two reusable paints. setProgress either runs animateProgress
 * or animateComplete, or jumps to the final look through reset. Those animators only change shared
 * fields (progressAngle, percentText, alpha, starAlpha, scaleX, scaleY) and call invalidate.
 * onDraw then recomputes the arc bounds and draws arcs, icon, labels and stars in that order, so
 * the stars paint on top.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre

import android.animation.AnimatorSet
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.UIHelpers

class EquilibreProfileProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var arcPaint: Paint? = null
    private var textPaint: TextPaint? = null
    private var progressAngle = 0f
    private var backgroundColor = Color.BLACK
    private var progressColor = Color.WHITE
    private var textColor = Color.BLACK
    private var completeColor = Color.GREEN
    /**
     * Alpha applied to the status icon and to the completed arc; at 100 it stays 0 until
     * animateComplete fades it in.
     */
    private var alpha: Int = 0
    /**
     * Alpha of the stars; it becomes 255 only once the scale pulse in animateComplete starts
     * updating.
     */
    private var starAlpha: Int = 0
    private var scaleX = 1f
    private var scaleY = 1f
    private var strokeWidth = 0f

    private var progress: Int = 0
    /**
     * Total sweep of the ring in degrees, 260 unless the attribute sets it.
     */
    private var arcAngle: Float = 0f
    private var arcBounds = RectF()
    private var textSize: Float = 0f
    private var subTextSize: Float = 0f


    /**
     * Label drawn while progress is below 100; at 100 drawLabels overwrites it with the
     * congratulation string.
     */
    private var percentText: String = "0%"

    init {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ArcProgress, defStyleAttr, 0
        )
        // initPaints must run after this, because it copies textColor, textSize and strokeWidth
        // into the paints.
        this.readAttributes(typedArray)
        typedArray.recycle()

        initPaints()

    }


    // Indices into R.styleable.ArcProgress
    private fun readAttributes(typedArray: TypedArray) {
        // The base track uses arc_finished_color and the overlay segment uses
        // arc_unfinished_color.
        this.backgroundColor = typedArray.getColor(R.styleable.ArcProgress_arc_finished_color, Color.BLACK)
        this.progressColor = typedArray.getColor(R.styleable.ArcProgress_arc_unfinished_color, Color.WHITE)
        this.completeColor = typedArray.getColor(R.styleable.ArcProgress_arc_success_color, Color.GREEN)
        this.textColor = typedArray.getColor(R.styleable.ArcProgress_arc_text_color, Color.BLACK)
        this.textSize = typedArray.getDimension(R.styleable.ArcProgress_arc_text_size, UIHelpers.spToPx(resources, 36f))
        this.arcAngle = typedArray.getFloat(R.styleable.ArcProgress_arc_angle, 260f)
        this.strokeWidth = typedArray.getDimension(R.styleable.ArcProgress_arc_stroke_width, UIHelpers.dpToPx(context, 4).toFloat())

        typedArray.getString(R.styleable.ArcProgress_arc_bottom_text)
        this.subTextSize = typedArray.getDimension(R.styleable.ArcProgress_arc_bottom_text_size, UIHelpers.spToPx(resources, 10f))

        this.progress = typedArray.getInt(R.styleable.ArcProgress_arc_progress, 0)

    }

    private fun initPaints() {
        val label = TextPaint()
        label.color = textColor
        label.textSize = textSize
        label.isAntiAlias = true
        textPaint = label

        val arc = Paint()
        arc.color = Color.WHITE
        arc.isAntiAlias = true
        arc.strokeWidth = strokeWidth
        arc.style = Paint.Style.STROKE
        arc.strokeCap = Paint.Cap.ROUND
        arcPaint = arc

    }

    /**
     * At 100 both alphas drop to 0, so the completed arc, icon and stars stay invisible until
     * animateComplete fades them in. Below 100 the overlay segment and label go back to zero while
     * the icon stays opaque.
     */
    fun reset() {
        if (progress == 100) {
            alpha = 0
            starAlpha = 0
            progress = 100
        } else {
            progress = 0f.toInt()
            progressAngle = 0f
            alpha = 255
            percentText = "0%"

        }
        invalidate()
    }

    /**
     * The value is stored before branching, so each branch reads the new progress.
     */
    fun setProgress(int: Int, animatePie: Boolean) {
        progress = int
        if (animatePie) {
            if (progress != 100) {
                animateProgress()
            } else {
                animateComplete()
            }
        } else {
            reset()
        }
    }


    /**
     * Fades the completed arc and icon from 0 to 255 (300 ms after a 200 ms delay), then pulses
     * the stars. The pulse stretches them from 1 to 1.02 horizontally and to 1.15 vertically, then
     * back to 1, over 200 ms.
     */
    fun animateComplete() {

        val alphaValue = 255
        val animatorSet = AnimatorSet()
        val alphaAnimator = ValueAnimator.ofInt(0, alphaValue).apply {
            duration = 300
            startDelay = 200
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                alpha = it.animatedValue as Int
                invalidate()
            }
        }

        val scaleAmount = 1.02f
        val bulk = 0.15f
        val scaleY1X = PropertyValuesHolder.ofFloat("scaleX", 1.0f, scaleAmount, 1.0f)
        val scaleY2X = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.0f + bulk, 1.0f)
        val scaleGrowth = ValueAnimator.ofPropertyValuesHolder(scaleY1X, scaleY2X).apply {
            duration = 200
            interpolator = LinearInterpolator()
            addUpdateListener {
                starAlpha = alphaValue
                scaleX = it.getAnimatedValue("scaleX") as Float
                scaleY = it.getAnimatedValue("scaleY") as Float
                invalidate()
            }
        }

        animatorSet.play(alphaAnimator)
        // Ordering the pulse after the fade means the stars appear only once the ring has finished
        // fading in.
        animatorSet.play(scaleGrowth).after(alphaAnimator)
        animatorSet.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val leftStar = ResourcesCompat.getDrawable(resources, R.drawable.ic_stars_progressbar_left, null)
        val bounds = arcBounds
        // The left and right edges leave room for a star plus 10 dp on each side. The bottom is
        // set to the rect's width plus its top, so the rect is square and the ring stays circular.
        // Example: width 300, stroke 8, star 40, 10 dp = 30 px gives left 74, right 226, top 4,
        // bottom 156 (152 × 152).
        bounds.set(
                strokeWidth / 2 + (leftStar?.intrinsicWidth?.toFloat() ?: 0f) + UIHelpers.dpToPx(context, 10),
                strokeWidth / 2,
                (width - strokeWidth / 2) - (leftStar?.intrinsicWidth?.toFloat() ?: 0f) - UIHelpers.dpToPx(context, 10),
                width - strokeWidth / 2 - (leftStar?.intrinsicWidth?.toFloat() ?: 0f) - UIHelpers.dpToPx(context, 10) - (strokeWidth / 2 + (leftStar?.intrinsicWidth?.toFloat()
                        ?: 0f) + UIHelpers.dpToPx(context, 10)) + strokeWidth / 2
        )
        drawArcs(canvas)

        drawStatusIcon(canvas)


        drawLabels(canvas)

        drawStars(canvas)
    }

    fun drawArcs(canvas: Canvas) {
        // Android measures angles clockwise from 3 o'clock, so 270 is the top. With a 260° sweep
        // the ring runs from 140° to 400°, symmetric about the top, with its gap at the bottom.
        val startAngle = (270 - arcAngle / 2).toFloat()
        val currentAngle = progress.toFloat() / 100 * arcAngle + startAngle
        val arcPaint = this.arcPaint ?: return
        // The full ring is always painted in the base color first; the second arc is drawn over
        // it.
        arcPaint.color = backgroundColor
        canvas.drawArc(arcBounds, startAngle, arcAngle, false, arcPaint)


        // While in progress, the arc starts at the current progress position and sweeps the animated angle
        val drawAngle: Float
        val shownArcAngle: Float
        if (progress != 100) {
            arcPaint.color = progressColor
            drawAngle = currentAngle
            shownArcAngle = progressAngle
        } else {
            // At 100 the whole ring is redrawn in the completion color, with the animated alpha.
            arcPaint.color = ColorUtils.setAlphaComponent(completeColor, alpha)
            drawAngle = startAngle
            shownArcAngle = arcAngle
        }
        canvas.drawArc(arcBounds, drawAngle, shownArcAngle, false, arcPaint)
    }


    fun animateProgress() {
        // The startAngle terms cancel, so endAngle is the unfilled sweep. Example: progress 40
        // with 260° gives filled 104, overlay from 244° sweeping up to 156°. Duration is 10 ms per
        // remaining percent (60 → 600 ms). The label counts from 1% to 60%, that is, 100 −
        // progress.
        val startAngle = (270 - arcAngle / 2).toFloat()
        val filledAngle = progress.toFloat() / 100 * arcAngle
        val endAngle = arcAngle - (startAngle + filledAngle - startAngle)
        val percentLength = 100 - progress
        val percentDuration = 400 * percentLength / 40
        val currentProgress = PropertyValuesHolder.ofInt("percent", 1, percentLength)
        val holder = PropertyValuesHolder.ofInt("angle", 0, endAngle.toInt())

        ValueAnimator.ofPropertyValuesHolder(holder, currentProgress).apply {
            startDelay = 500
            duration = percentDuration.toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {

                // Keeps the icon opaque even if reset had left alpha at 0.
                alpha = 255
                progressAngle = (it.getAnimatedValue("angle") as Int).toFloat()

                val currentPercent = it.getAnimatedValue("percent") as Int
                percentText = "$currentPercent%"

                invalidate()
            }
            start()
        }
    }

    fun drawStatusIcon(canvas: Canvas) {
        // The icon changes with completion and takes the animated alpha; its bottom edge sits at a
        // third of the view height.
        val iconRes = if (progress != 100) {
            R.drawable.ic_edit_profile_conso
        } else {
            R.drawable.ic_loadcurve_progressbar_success
        }

        ResourcesCompat.getDrawable(resources, iconRes, null)?.apply {
            val centerX = width / 2
            val y = height / 3
            val left = centerX - intrinsicWidth / 2
            val right = centerX + intrinsicWidth / 2
            val top = y - intrinsicHeight
            val bottom = y
            this.alpha = this@EquilibreProfileProgressBar.alpha
            setBounds(left, top, right, bottom)
            draw(canvas)
        }
    }


    fun drawStars(canvas: Canvas) {
        // Stars are drawn only in the completed state.
        if (progress != 100) {
            return
        }
        val rightStar = ResourcesCompat.getDrawable(resources, R.drawable.ic_stars_progressbar_right, null)
        val leftStar = ResourcesCompat.getDrawable(resources, R.drawable.ic_stars_progressbar_left, null)
        val top = UIHelpers.dpToPx(context, 15)

        canvas.save()
        // The pulse scales around half the right star's intrinsic size, measured from the view's
        // top-left corner, and covers both stars. save/restore keeps the scale from leaking into
        // later draws.
        canvas.scale(scaleX, scaleY, (rightStar?.intrinsicWidth?.toFloat() ?: 0f) / 2, (rightStar?.intrinsicHeight?.toFloat() ?: 0f) / 2)
        leftStar?.apply {
            this.alpha = starAlpha
            // The left star is flush with the left edge and 15 dp down; the right star mirrors it
            // 6 dp in from the right edge.
            setBounds(0, top, intrinsicWidth, intrinsicHeight + top)
            draw(canvas)
        }
        rightStar?.apply {
            this.alpha = starAlpha
            setBounds(width - intrinsicWidth - UIHelpers.dpToPx(context, 6), top, width - UIHelpers.dpToPx(context, 6), intrinsicHeight + top)
            draw(canvas)
        }
        canvas.restore()
    }

    fun drawLabels(canvas: Canvas) {
        val textPaint = this.textPaint ?: return

        textPaint.typeface = Typeface.create(Typeface.createFromAsset(context.assets, "fonts/Frutiger-Bold.ttf"), Typeface.BOLD)
        textPaint.textSize = textSize
        val progressTextSpace = textPaint.ascent() + textPaint.descent()
        // ascent is negative, so this centers the main text vertically in the height minus the
        // stroke. Example: height 300, stroke 8, ascent −80, descent 20 gives a baseline of (300 −
        // 8 + 60) / 2 = 176.
        val baselineY = (height.toFloat() - strokeWidth.toFloat() - progressTextSpace) / 2

        val textWidth: Float
        val text: String
        val offset: Int
        if (progress != 100) {
            text = percentText
            textWidth = textPaint.measureText(percentText)
            // The label is nudged right of center: by 20 px while in progress, by 5 dp at
            // completion.
            offset = 20
        }else {
            // The congratulation text uses a fixed 32 sp instead of the attribute size.
            textPaint.textSize = UIHelpers.spToPx(resources, 32f)
            text = resources.getString(R.string.profile_congrat)
            percentText = text
            textWidth = textPaint.measureText(percentText)
            offset = UIHelpers.dpToPx(context, 5)
        }

        val textStart = (width.toFloat() - textWidth) / 2 + offset
        canvas.drawText(text, textStart, baselineY, textPaint)

        textPaint.typeface = Typeface.createFromAsset(context.assets, "fonts/Frutiger.ttf")
        textPaint.textSize = subTextSize

        val subTextStringRes = if (progress != 100) R.string.profil_not_complete else R.string.profile_profile_is_complete
        val subText = resources.getString(subTextStringRes)
        val staticLayout: StaticLayout

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The subtitle wraps in a 90 dp column, centered, with 1.2 line spacing. On API 23+ it
            // is capped at two lines; the older constructor has no line cap.
            staticLayout = StaticLayout.Builder.obtain(subText, 0, subText.length, textPaint, UIHelpers.dpToPx(context, 90))
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(0f, 1.2f)
                    .setIncludePad(false)
                    .setMaxLines(2)
                    .build()
        } else {
            staticLayout = StaticLayout(subText, textPaint, UIHelpers.dpToPx(context, 90), Layout.Alignment.ALIGN_CENTER, 1.2f, 0f, false)
        }

        val bottomTextSpace = staticLayout.height.toFloat()



        canvas.save()
        // The column is centered horizontally, and its top sits half its own height below the main
        // baseline.
        canvas.translate((width.toFloat() - staticLayout.width) / 2, baselineY + bottomTextSpace / 2)
        staticLayout.draw(canvas)
        canvas.restore()

    }
}
