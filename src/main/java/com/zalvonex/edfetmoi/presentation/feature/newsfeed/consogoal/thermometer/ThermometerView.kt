/*
 * Shows a current value against a goal as a progress bar with a divider at the goal, an arrow
 * guideline, a goal text and a smiley. The scale runs to goal × maxValueMultiplier, so the part
 * past the divider shows overshoot up to overtakeProportion percent. updateProgress computes the
 * percent, and setProgress splits it between primary and secondary progress, tints the bar and
 * moves the arrow. init reads the XML attributes and calls updateProgress once.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.thermometer

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.drawable
import com.zalvonex.edfetmoi.android.resources.R.styleable
import com.zalvonex.edfetmoi.common.utils.extension.IntUtils

import kotlin.math.roundToInt

class ThermometerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Percent of the goal shown beyond it; 25 unless the overtakeProportion attribute sets another
     * value.
     */
    private var overtakeProportion = 25

    init {
        LayoutInflater.from(context).inflate(R.layout.view_thermometer, this, true)
                .apply {
                    // With attachToRoot true, inflate returns this view, so the 5dp vertical
                    // padding lands on the thermometer itself, and the flags below let children
                    // draw into it.
                    setPadding(0, IntUtils.getFiveDpInPixels(), 0, IntUtils.getFiveDpInPixels())
                }

        clipChildren = false
        clipToPadding = false

        val a: TypedArray = context.obtainStyledAttributes(attrs, styleable.ThermometerView)
        overtakeProportion = a.getInt(styleable.ThermometerView_overtakeProportion, 25)

        val constraintSet = ConstraintSet()
        val thermometerInternalLayout = findViewById<ConstraintLayout>(R.id.thermometer_sub_layout)

        constraintSet.clone(thermometerInternalLayout)
        // Uses overtakeProportion, so it must follow the attribute read. With 25, maxRegularValue
        // is 80 and the divider sits at 0.2, where setArrowPosition puts progress 80, which is a
        // current value equal to the goal.
        constraintSet.getConstraint(R.id.thermometer_divider).layout.guidePercent = 1f - maxRegularValue.toFloat() / 100
        constraintSet.applyTo(thermometerInternalLayout)

        updateProgress(
                a.getInt(styleable.ThermometerView_goalValue, 0),
                a.getInt(styleable.ThermometerView_currentValue, 0),
                a.getBoolean(styleable.ThermometerView_onResultMode, false)
        )

        a.recycle()
    }

    private val maxValueMultiplier: Float
        get() = 1f + (overtakeProportion.toFloat() / 100)

    /**
     * Default: round(100 / 1.25) = 80.
     */
    private val maxRegularValue: Int
        get() = (100f / maxValueMultiplier).roundToInt()

    /**
     * PROGRESS IN %
     */
    private fun setProgress(overallProgress: Int, onResultMode: Boolean) {
        // A value exactly at the goal gives maxRegularValue and stays here, with secondary
        // progress filling up to the divider.
        if (overallProgress <= maxRegularValue) {
            val progressBar = findViewById<ProgressBar>(R.id.thermometer_regular_conso_progress_bar)
            progressBar.progress = overallProgress
            progressBar.secondaryProgress = maxRegularValue
            updateProgressBarColor(progressBar,
                    if(onResultMode) ThermometerState.RESULT_MODE_NO_OVERTAKE else ThermometerState.ON_GOING_NO_OVERTAKE
            )
            setArrowPosition(overallProgress)
        } else {
            // Example: goal 100 and current 110 give 88, so primary progress stops at 80 and
            // secondary progress carries the overshoot to 88.
            val progressBar = findViewById<ProgressBar>(R.id.thermometer_regular_conso_progress_bar)
            progressBar.progress = maxRegularValue
            progressBar.secondaryProgress = overallProgress
            updateProgressBarColor(progressBar,
                    if(onResultMode) ThermometerState.RESULT_MODE_OVERTAKE else ThermometerState.ON_GOING_OVERTAKE
            )
            setArrowPosition(overallProgress)
        }
    }

    private fun setArrowPosition(overallProgress: Int) {
        val guidePercent: Float = 1f - (overallProgress.toFloat() / 100f)

        // keep the guideline percent within [0, 1)
        findViewById<Guideline>(R.id.thermometer_arrow_guideline).setGuidelinePercent(
                when {
                    // Progress 0 gives 1, clamped to 0.999. Progress over 100 (a current value
                    // above 1.25 × goal by default) gives a negative value, clamped to 0.
                    guidePercent < 0 -> 0f
                    guidePercent >= 1 -> 0.999f
                    else -> guidePercent
                }
        )
    }

    private fun setGoalValueTextValue(newValue: String?) {
        findViewById<TextView>(R.id.thermometer_goal_value_text).text = newValue
    }

    fun updateProgress(goalValue: Int, currentValue: Int, resultMode: Boolean, goalValueText: String? = null, state: Boolean? = null) {
        setGoalValueTextValue(goalValueText)

        // A goal of zero or less skips the division and shows no progress; otherwise goal 100 and
        // current 60 give 60 / 125 × 100 = 48.
        val overallProgress = if (goalValue <= 0)
            0
        else
            ((currentValue / (goalValue * maxValueMultiplier)) * 100).roundToInt()

        setProgress(overallProgress, resultMode)
        setSmiley(state)
    }

    private fun updateProgressBarColor(progressBar: ProgressBar, state: ThermometerState) {
        // A null drawable skips tinting; only layer 1 is recoloured.
        val layerDrawable = progressBar.progressDrawable as LayerDrawable?
        val progressDrawable = layerDrawable?.getDrawable(1)
        progressDrawable?.setColorFilter(ContextCompat.getColor(progressBar.context, state.colorRes), PorterDuff.Mode.SRC_IN)
    }

    private fun setSmiley(state: Boolean?) {
        // Only true shows the happy smiley; false and the default null both show the unhappy one.
        findViewById<ImageView>(R.id.thermometer_starting_tank).setImageResource(
                if (state == true)
                    drawable.ic_smiley_happy
                else
                    drawable.ic_smiley_unhappy
        )
    }
}
