/*
 * Shows a row of tappable years and keeps the highlighted year in step with the selected date of a
 * view model scoped to the host activity. The view model's year state rebuilds the row through
 * renderYears, and its selected date drives selectYear. Tapping a year writes that year into the
 * selected date, which then comes back through the observer to move the highlight. renderYears
 * needs calendarView, which is only set in onViewCreated.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.common.KtpBaseCalendarFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years.view.CalendarYearItem

import org.joda.time.LocalDate

import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Fragment to display Calendar Years
 */
class CalendarYearsFragment : KtpBaseCalendarFragment() {

    /**
     * Holds the same items as calendarView's children, in the same order, so selectYear can walk
     * them without querying the layout.
     */
    private val yearItems = mutableListOf<CalendarYearItem>()
    lateinit var viewModel: ICalendarYearsContract.ViewModel

    lateinit var calendarView: LinearLayout

    override fun getLayoutId(): Int =
        R.layout.fragment_calendar_years

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun startViewModelObservations() {

        (viewModel as CalendarActivityViewModel).yearViewState.distinctUntilChanged().observe(viewLifecycleOwner){
            when (it) {
                is CalendarYearViewState.CalendarGasYearData -> renderYears(it.gasYear)
                is CalendarYearViewState.CalendarElecYearData -> renderYears(it.elecYears)
                is CalendarYearViewState.DefaultCalendarYear -> {
                    // With no data, one item is shown for today's year.
                    renderYears(listOf(LocalDate()))
                }
            }

        }

        (viewModel as CalendarActivityViewModel).selectedDate.observe(viewLifecycleOwner) {
            selectYear(it!!)
        }
    }

    override fun getInjectionModule(): Module {
        // The view model comes from the activity's ViewModelProvider, so this fragment gets the
        // same instance the activity gets.
        return module { bind<ICalendarYearsContract.ViewModel>().toInstance(ViewModelProvider(requireActivity()).get(CalendarActivityViewModel::class.java)) }
    }

    fun renderYears(dates: List<LocalDate>) {
        // Both the list and the layout are emptied so that repeated renders replace the row rather
        // than append to it.
        yearItems.clear()
        calendarView.removeAllViews()
        // Each item gets weight 1 against a sum equal to the count, so the items split the width
        // equally: with 4 years, each gets a quarter.
        calendarView.weightSum = dates.size.toFloat()
        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
        for (i in dates.indices) {
            val context = requireContext()
            val item = CalendarYearItem(context, null, 0)
            LayoutInflater.from(context).inflate(R.layout.item_calendar_year, item, true).apply {

                item.orientation = LinearLayout.VERTICAL
                item.gravity = Gravity.CENTER
                item.setId(View.generateViewId());

                val outValue = TypedValue()
                // Resolves the theme's standard touch-feedback drawable for the item.
                item.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                val foreground = ContextCompat.getDrawable(item.context, outValue.resourceId)


                // View.foreground is only available from API 23, so older devices get the drawable
                // as a background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    item.foreground = foreground
                } else {
                    item.background = foreground
                }


                val year = dates[i]
                item.apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                    findViewById<TextView>(R.id.tv_year).text = year.year.toString()
                    // Items start unhighlighted; the selection is applied once all items are
                    // added.
                    setHighlighted(false)
                    setOnClickListener { onYearClicked(it) }

                }
                yearItems.add(item)

            }
        }
        yearItems.forEach { calendarView.addView(it, params) }
        // The selected date may have been emitted before these items existed, so the highlight is
        // applied again after each rebuild.
        val date = (viewModel as CalendarActivityViewModel).selectedDate.value
        date?.let { selectYear(it) }
    }



    fun selectYear(year: LocalDate) {
        yearItems.forEach {
            with(it) {
                // Matches by displayed text: for a selected date in 2023, only the item showing
                // "2023" is highlighted.
                val shouldHighligth = findViewById<TextView>(R.id.tv_year).text == year.year.toString()
                setHighlighted(shouldHighligth)
            }
        }
    }

    /**
     * Does nothing while no date is selected; otherwise keeps the month and day and swaps in the
     * tapped item's year.
     */
    internal fun onYearClicked(v: View) {
        (viewModel as CalendarActivityViewModel).selectedDate.value?.let { newYear ->
            (viewModel as CalendarActivityViewModel).selectedDate.value = newYear.withYear((v as CalendarYearItem).year)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any renderYears call, because calendarView is lateinit and renderYears
        // reads it.
        calendarView = view.findViewById(R.id.calendar_years)


    }


}
