/*
 * Shows monthly amounts as a bar chart whose value labels carry the amount and a matching entry
 * label. init inflates the layout and runs setupChart once, before any data arrives. setData
 * builds bar entries raised by minValue and installs a value formatter that subtracts minValue
 * again to recover the amount. The formatter calls pickLabel, which keeps shownLabels across calls
 * so that equal amounts get different labels.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.databinding.ViewDashboardConsumptionEuroChartBinding
import com.zalvonex.edfetmoi.domain.data.dashboard.consumption.ElectricityMonthlyEnergyEntity
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartRenderer
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarData
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import kotlin.math.roundToInt

/**
 * Vue affichant le graphique de consommation en euros
 */
class DashboardConsumptionEuroChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent false, so init must add the root view itself.
     */
    private val binding = ViewDashboardConsumptionEuroChartBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Labels already handed out by pickLabel; it lives across formatter calls and is cleared once
     * it holds as many labels as there are positive amounts.
     */
    private val shownLabels = mutableListOf<String>()

    init {
        addView(binding.root)
        setupChart()
    }

    /**
     * Each bar's height is amount plus minValue, and the formatter reverses the shift.
     * createDataSets also sets any negative amount in the passed list to 0.
     */
    internal fun setData(electricityMonthlyEnergyEntityList: List<ElectricityMonthlyEnergyEntity>, minValue: Float) {
        // create dataSets based on received list
        val dataSets = createDataSets(electricityMonthlyEnergyEntityList, minValue)

        // use custom data
        val data = EDFBarData(dataSets, context)
        data.barWidth = 0.98f
        data.setDrawValues(true)
        // override formatter to append the entry label under the amount
        data.setValueFormatter(object : DefaultValueFormatter(0) {
            override fun getFormattedValue(value: Float): String {
                // Recovers the rounded amount from the bar height: a bar of 17.4 with minValue 5
                // gives (17.4 - 5).roundToInt() = 12.
                val labelIndex = (value - minValue).roundToInt()
                val label = pickLabel(electricityMonthlyEnergyEntityList, labelIndex)

                // Two-line value text with the amount on the first line and the matched label on
                // the second.
                return "$labelIndex  € TTC*\n $label"
            }
        })

        val chart = binding.secondChart
        if (UIHelpers.isTablet()) {
            // On tablets this leaves extra room above the tallest bar; in MPAndroidChart it is a
            // percentage of the axis range.
            chart.axisLeft.spaceTop = 15f
        }

        chart.setBackgroundColor(Color.TRANSPARENT)
        chart.axisLeft.axisMinimum = 0f
        chart.data = data
        // only for mobile: on phones at most three bars are visible at once.
        if (UIHelpers.isTablet().not()) {
            // Phones show at most three x units at once, so the rest is reached by scrolling.
            chart.setVisibleXRangeMaximum(3f)
        }
        chart.invalidate()
    }

    private fun setupChart() {
        val renderer = binding.secondChart.renderer
        // The gradient and rounded bars apply only when the chart uses this custom renderer type.
        if (renderer is EDFBarChartRenderer) {
            renderer.setDrawGradient(true)
            renderer.setDrawRoundedBars(true)
        }

        binding.secondChart.apply {
            description.isEnabled = false
            setOnTouchListener(null)

            xAxis.apply {
                isEnabled = false
                textColor = ContextCompat.getColor(context, R.color.edf_blue_data)
                typeface = Typeface.DEFAULT_BOLD
                gridColor = Color.TRANSPARENT
                setDrawAxisLine(false)
                textSize = if (UIHelpers.isTablet()) 12f else 10f
            }
            setDrawValueAboveBar(false)
            setDrawGridBackground(false)
            legend.isEnabled = false
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            isHighlightPerDragEnabled = false
            isHighlightPerTapEnabled = false
            setDrawBarShadow(true)
            setScaleEnabled(false)

            // X animates in 0 ms and Y over 2000 ms, so the bars grow upward.
            animateXY(0, 2000)
            // With zero offsets the bars fill the view to its edges.
            setViewPortOffsets(0f, 0f, 0f, 0f)
        }
    }

    private fun pickLabel(
        electricityMonthlyEnergyEntityList: List<ElectricityMonthlyEnergyEntity>,
        labelIndex: Int
    ): String? {
        // Matches only an entity whose rounded amount equals the given integer, and skips labels
        // already used.
        val label = electricityMonthlyEnergyEntityList.find {
            // find returns the first match, so amounts 10 and 10 with labels A and B give A on the
            // first call and B on the second.
            it.amount.roundToInt() == labelIndex && shownLabels.contains(it.label).not()
        }?.label
        // Only positive amounts count, so once this many labels are used the list is cleared and
        // the next draw pass starts over.
        val maxLabelCount = electricityMonthlyEnergyEntityList.count { it.amount > 0 }
        label?.let { shownLabels.add(it) }
        if (shownLabels.size == maxLabelCount) shownLabels.clear()

        return label
    }

    private fun createDataSets(
        electricityMonthlyEnergyEntityList: List<ElectricityMonthlyEnergyEntity>,
        minValue: Float
    ): List<IBarDataSet> {
        val values = electricityMonthlyEnergyEntityList.mapIndexed { index, value ->
            val amount = if (value.amount < 0) {
                // This writes 0 back into the caller's entity, not only into the bar value.
                value.amount = 0.0
                0.0
            } else {
                value.amount
            }

            // x is the list position and y is the clamped amount plus minValue.
            BarEntry(index.toFloat(), amount.toFloat() + minValue)
        }

        return listOf(
            EDFBarDataSet(values, "", context).apply {
                // The bars are white, and the values are drawn in bold blue inside them because
                // setupChart turns off drawing values above the bar.
                color = ContextCompat.getColor(context, R.color.white)
                valueTextSize = 10f
                valueTextColor = ContextCompat.getColor(context, R.color.edf_blue_data)
                valueTypeface = Typeface.DEFAULT_BOLD
                barShadowColor = Color.TRANSPARENT
            }
        )
    }

    companion object
}
