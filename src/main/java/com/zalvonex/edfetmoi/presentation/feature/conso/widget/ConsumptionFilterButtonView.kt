/*
 * Two-tab toggle layout whose labels and widths depend on a required filterType attribute:
 * PERIODIC shows year and month, and any other type shows euro and kWh. Inflation reads the
 * attribute; applyFilterType then labels and sizes both tabs, marks the start tab selected and
 * installs the click handlers. A click repaints the tabs through updateTabHighlight, then tells
 * the interface listener, then the lambda listener. The current tab is read back from startTab's
 * selected flag alone.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.ItemConsumptionFilterButtonBinding

class ConsumptionFilterButtonView
@Throws(AttributeException::class)
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class FilterType constructor() {
        PERIODIC, ENERGY
    }

    enum class TabFilterType constructor() {
        START, END
    }

    // Thrown from init when filterType is absent from the layout attributes.
    class AttributeException(attributeType: AttributeType) :
            Exception(attributeType.attributeName + " attribute missing for " + ConsumptionFilterButtonView::class) {

        enum class AttributeType constructor(val attributeName: String) {
            FILTER("filterType");
        }
    }

    // Holds the type read at inflation; applyFilterType works from its own argument and doesn't
    // change this field.
    private var filterType: FilterType = FilterType.PERIODIC

    val binding: ItemConsumptionFilterButtonBinding

    var onStateChangedListener: IOnStateChangedListener? = null
        private set

    fun setOnStateChangedListener(onStateChangedListener: IOnStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener
    }

    interface IOnStateChangedListener {
        fun onTabSelected(tabFilterType: TabFilterType)
    }

    init {
        binding = ItemConsumptionFilterButtonBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.getRoot())

        context.obtainStyledAttributes(attrs, R.styleable.ConsumptionFilterButtonView).apply {
            if (!this.hasValue(R.styleable.ConsumptionFilterButtonView_filterType)) {
                throw AttributeException(AttributeException.AttributeType.FILTER)
            }

            // The attribute value is used as an ordinal: 0 is PERIODIC and 1 is ENERGY.
            filterType = FilterType.values()[this.getInt(R.styleable.ConsumptionFilterButtonView_filterType, -1)]
            applyFilterType(filterType)

            recycle()
        }

    }

    // Paints startTab as active (white text, left active background) and endTab as inactive. The
    // isSelected flags set here are what getCurrentTabFilterType reads back.
    fun highlightStart() = binding.run {
        startTab.setTextColor(ContextCompat.getColor(startTab.context, R.color.white))
        startTab.setBackgroundResource(R.drawable.bg_consumption_active_filter_left)
        startTab.isSelected = true

        endTab.setTextColor(ContextCompat.getColor(endTab.context, R.color.science_blue))
        endTab.setBackgroundResource(R.drawable.bg_consumption_unactive_filter_right)
        endTab.isSelected = false
    }

    // Mirrors highlightStart with the roles of the two tabs swapped.
    fun highlightEnd() = binding.run {
        endTab.setTextColor(ContextCompat.getColor(endTab.context, R.color.white))
        endTab.setBackgroundResource(R.drawable.bg_consumption_active_filter_right)
        endTab.isSelected = true

        startTab.setTextColor(ContextCompat.getColor(startTab.context, R.color.science_blue))
        startTab.setBackgroundResource(R.drawable.bg_consumption_unactive_filter_left)
        startTab.isSelected = false
    }

    // Depends only on startTab, so any state where it isn't selected counts as END.
    fun getCurrentTabFilterType() = if (binding.startTab.isSelected) TabFilterType.START else TabFilterType.END

    /** [getCurrentTabFilterType] as a property. */
    val currentTabFilterType: TabFilterType
        // Renames the JVM getter so it doesn't clash with the getCurrentTabFilterType function,
        // which already has that signature. Java callers use currentTabFilterType().
        @JvmName("currentTabFilterType") get() = getCurrentTabFilterType()

    /** Told the tab selected by a click, after [onStateChangedListener]. */
    var consumptionFilterListener: ((TabFilterType) -> Unit)? = null

    fun updateTabHighlight(tabFilterType: TabFilterType) {
        if (tabFilterType == TabFilterType.START) {
            highlightStart()
        } else {
            highlightEnd()
        }
    }

    // setOnClickListener keeps one handler per view, so calling this again through applyFilterType
    // replaces the handlers rather than stacking them.
    fun setupClickListeners() {
        binding.startTab.setOnClickListener {
            // Highlighting runs first, so both listeners see the new selection if they call
            // getCurrentTabFilterType.
            updateTabHighlight(TabFilterType.START)
            onStateChangedListener?.onTabSelected(TabFilterType.START)
            consumptionFilterListener?.invoke(TabFilterType.START)
        }
        binding.endTab.setOnClickListener {
            updateTabHighlight(TabFilterType.END)
            onStateChangedListener?.onTabSelected(TabFilterType.END)
            consumptionFilterListener?.invoke(TabFilterType.END)
        }
    }

    fun applyFilterType(filterType: FilterType) {
        if (filterType == FilterType.PERIODIC) {
            binding.startTab.run {
                text = context.getString(R.string.common_year)
                isAllCaps = true
                // Only the selected flag is set here; colors and backgrounds keep what the layout
                // gives them until updateTabHighlight or a click repaints them.
                isSelected = true

                // New LinearLayout.LayoutParams replace the tab's existing ones, using the fixed
                // periodic button width and a height that wraps content.
                layoutParams = LinearLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.consumptions_periodic_button_width),
                        ViewGroup.LayoutParams.WRAP_CONTENT)
            }


            binding.endTab.run {
                text = context.getString(R.string.common_month)
                isAllCaps = true

                layoutParams = LinearLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.consumptions_periodic_button_width),
                        ViewGroup.LayoutParams.WRAP_CONTENT)
            }

        } else {
            // Every type other than PERIODIC takes this branch, so ENERGY gets the euro and kWh
            // labels at the unity button width. isAllCaps is left as the layout set it.
            binding.startTab.run {
                text = context.getString(R.string.common_euro)
                isSelected = true

                layoutParams = LinearLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.consumptions_unity_button_width),
                        ViewGroup.LayoutParams.WRAP_CONTENT)

                requestLayout()
            }


            binding.endTab.run {
                text = context.getString(R.string.common_unit_kwh)

                layoutParams = LinearLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.consumptions_unity_button_width),
                        ViewGroup.LayoutParams.WRAP_CONTENT)

                requestLayout()
            }
        }

        setupClickListeners()
    }
}
