/*
 * A horizontal strip of date tabs, one per ConsumptionDateEntity, whose selection reports the
 * chosen date and can drive the consumption details view model. setup rebuilds the tabs and queues
 * an automatic selection: in YEAR mode, a tab whose month matches highlightedMonthOfYear; in MONTH
 * mode, a tab in selectedDate's year. These queued selections run 100 ms later on the main looper
 * with isSelectingFromCode raised, so listeners can tell them apart from taps and chart swipes.
 * The selection listener swaps each tab's two text views, notifies the lambda listener, and
 * through the interface listener computes a change direction and requests a new view state.
 * updateSelection stores the filter type and date that setup reads, so it must run before setup to
 * affect the automatic choice.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.FragmentConsumptionDetailsBinding
import com.zalvonex.edfetmoi.databinding.ViewConsumptionDetailsDatesTabBinding
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDateEntity
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDetailsChangeDateDirection
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.ConsumptionDetailsFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.ConsumptionDetailsViewModel
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.PeriodicFilterType
import com.google.android.material.tabs.TabLayout
import org.joda.time.LocalDate
import timber.log.Timber
import unnamed.MultiCallbackAdapter

class ConsumptionDetailsDateTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Inflated without attaching, then added as this layout's only child in init.
     */
    val binding: ViewConsumptionDetailsDatesTabBinding =
        ViewConsumptionDetailsDatesTabBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Has no members of its own: on each tab selection it is cast to MultiCallbackAdapter, whose
     * first must be a ConsumptionDetailsFragment and second a FragmentConsumptionDetailsBinding,
     * or the casts throw.
     */
    private var dateChangedListener: IOnDateChangedListener? = null

    /** Told the entity of each selected tab, and whether the user chose it (a tap or a chart swipe). */
    private var dateSelectedListener: ((ConsumptionDateEntity, Boolean) -> Unit)? = null

    /** The entities of the current tabs, in tab order. */
    private var dates: List<ConsumptionDateEntity> = emptyList()

    /** True while a tab is selected by this view itself rather than by the user. */
    private var isSelectingFromCode = false

    /** Posts the delayed tab selections, so a later setup can drop the ones still pending. */
    private val selectTabHandler = Handler(Looper.getMainLooper())
    /**
     * Set only through updateSelection; in MONTH mode setup queues tabs whose year equals this
     * date's year.
     */
    var selectedDate: LocalDate = LocalDate()
        private set
    /**
     * Chooses setup's automatic selection rule and whether highlightMonthOfYear returns -1.
     */
    var selectedPeriodicFilterType: PeriodicFilterType = PeriodicFilterType.YEAR
        private set
    /**
     * A month number from 1 to 12, defaulting to the current month; in YEAR mode tabs in this
     * month are selected automatically.
     */
    var highlightedMonthOfYear: Int = LocalDate().monthOfYear

    init {
        addView(binding.root)
    }

    fun setup(dates: List<ConsumptionDateEntity>) {
        setupTabLayout(dates)
    }

    interface IOnDateChangedListener

    private fun setupTabLayout(list: List<ConsumptionDateEntity>) {
        dates = list
        // Pending posts hold tabs from the previous list, which are removed just below; dropping
        // them keeps a stale tab from being selected.
        selectTabHandler.removeCallbacksAndMessages(null)
        binding.datesTabLayout.run {
            removeAllTabs()
            // Without this, each setup call would stack another selection listener.
            clearOnTabSelectedListeners()
            list.forEach { consumptionDateEntity ->
                val tab = newTab()
                // Both text views show the same text; only their visibility changes with
                // selection, in updateTabTextVisibility.
                val view = LayoutInflater.from(context).inflate(R.layout.consumption_tab_date_custom_view, null, false)
                val selectedDateTextView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.selectedtabLayoutDateTextView)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view.resources.getResourceName(R.id.selectedtabLayoutDateTextView),
                        )
                val dateTextView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.tabLayoutDateTextView)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view.resources.getResourceName(R.id.tabLayoutDateTextView),
                        )
                dateTextView.text = consumptionDateEntity.displayedDate
                selectedDateTextView.text = consumptionDateEntity.displayedDate
                val date = consumptionDateEntity.date
                // The tag carries the LocalDate; the listener matches the entity by it and casts
                // it back.
                tab.tag = date
                tab.customView = view
                // Passing true only for the first tab selects it at once, but the selection
                // listener is attached after the loop, so this selection reaches no listener.
                addTab(tab, this.tabCount == 0)

                // For example, in YEAR mode with highlightedMonthOfYear 3, each March tab is
                // queued; in MONTH mode with a 2023 selectedDate, every 2023 tab is queued and the
                // last one posted runs last.
                if (when (selectedPeriodicFilterType) {
                        PeriodicFilterType.YEAR -> date.monthOfYear == highlightedMonthOfYear
                        PeriodicFilterType.MONTH -> date.year == selectedDate.year
                        else -> false
                    }
                ) {
                    // The posted selection runs after setup returns and the listener is attached,
                    // so it is reported with the flag false.
                    selectTabDelayed(tab)
                }
            }

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateTabTextVisibility()

                    // The Boolean is false for selectTabDelayed and true for taps and swipe, which
                    // leave isSelectingFromCode unset.
                    dateSelectedListener?.let { listener ->
                        dates.firstOrNull { it.date == tab?.tag }?.let { listener(it, !isSelectingFromCode) }
                    }

                    dateChangedListener?.let { listener ->
                        val currentTab = tab?.tag as? LocalDate
                        val callbackAdapter = listener as MultiCallbackAdapter
                        val consumptionDetailsFragment = callbackAdapter.first as ConsumptionDetailsFragment
                        val fragmentBinding = callbackAdapter.second as FragmentConsumptionDetailsBinding
                        (consumptionDetailsFragment.viewModel as ConsumptionDetailsViewModel).run {
                            // A tag that is not a LocalDate skips the direction and view state
                            // request.
                            if (currentTab != null) {
                                // For example, with selectedDate 2024-03-01, a tab dated
                                // 2024-02-01 gives PREVIOUS and 2024-04-01 gives NEXT.
                                changeDateDirection =
                                    if (currentTab.isEqual(selectedDate)) {
                                        ConsumptionDetailsChangeDateDirection.NONE
                                    } else if (currentTab.isBefore(selectedDate)) {
                                        ConsumptionDetailsChangeDateDirection.PREVIOUS
                                    } else {
                                        ConsumptionDetailsChangeDateDirection.NEXT
                                    }

                                // Assigned before the request so it is sent with the new date and
                                // later comparisons start from it.
                                selectedDate = currentTab
                                Timber.d("@@@ requestUpdateFromDateFilter currentDate : $currentTab - direction : $changeDateDirection")
                                requestViewState(
                                    selectedDate = selectedDate,
                                    energyFilter = energyFilter,
                                    periodicFilter = periodicFilter,
                                    unityFilter = unityFilter,
                                    changeDateDirection = changeDateDirection,
                                )
                            }
                        }

                        // Request updated data for HighlightBarChart.
                        if (fragmentBinding.consumptionDetailsFilterButtonView.getCurrentTabFilterType() == ConsumptionFilterButtonView.TabFilterType.END) {
                            (consumptionDetailsFragment.viewModel as ConsumptionDetailsViewModel).requestUpdateFromHighlightBarData(
                                index = currentTab?.monthOfYear ?: 1,
                            )
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Fallback to the first tab when the loop left no tab selected.
            if (selectedTabPosition == -1 && list.isNotEmpty()) {
                val firstTab = getTabAt(defaultIndex)
                firstTab?.let {
                    selectTabDelayed(it)
                }
            }
        }
    }

    /**
     * The flag is raised only around the synchronous select() call so onTabSelected reads it;
     * visibility is refreshed here too because selecting an already selected tab is a reselect and
     * does not reach onTabSelected.
     */
    fun selectTabDelayed(tab: TabLayout.Tab) {
        selectTabHandler.postDelayed(
            {
                isSelectingFromCode = true
                tab.select()
                isSelectingFromCode = false
                updateTabTextVisibility()
            },
            100,
        )
    }

    /**
     * Only stores the values: existing tabs are not reselected until setup runs again.
     */
    fun updateSelection(
        periodicFilterType: PeriodicFilterType,
        selectedDate: LocalDate
    ) {
        this.selectedDate = selectedDate
        this.selectedPeriodicFilterType = periodicFilterType
    }

    fun updateTabTextVisibility() {
        // Child 0 of a TabLayout is its internal strip holding one tab view per tab, each flagged
        // isSelected when chosen; defaultIndex doubles as that child index.
        val viewGroup = binding.datesTabLayout.getChildAt(defaultIndex) as ViewGroup
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i) as ViewGroup
            val isSelected = child.isSelected
            val dateTextView = child.findViewById<View>(R.id.tabLayoutDateTextView)
            val selectedDateTextView = child.findViewById<View>(R.id.selectedtabLayoutDateTextView)

            dateTextView.visibility = if (isSelected) View.GONE else View.VISIBLE
            selectedDateTextView.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }

    /**
     * Overload taking the interface listener, which must be a MultiCallbackAdapter at runtime.
     */
    fun setOnDateSelectedListener(listener: IOnDateChangedListener) {
        dateChangedListener = listener
    }

    fun setOnDateSelectedListener(listener: (ConsumptionDateEntity, Boolean) -> Unit) {
        dateSelectedListener = listener
    }

    /** Selects the tab after (NEXT) or before (PREVIOUS) the selected one; nothing past either end. */
    fun swipe(direction: ConsumptionChartView.IOnConsumptionChartSwipeListener.ConsumptionChartSwipeDirection) {
        binding.datesTabLayout.run {
            // For example, with tab 2 of 5 selected, NEXT gives 3; with tab 0 selected, PREVIOUS
            // gives -1 and nothing changes.
            val position = selectedTabPosition +
                if (direction == ConsumptionChartView.IOnConsumptionChartSwipeListener.ConsumptionChartSwipeDirection.NEXT) 1 else -1
            if (position in 0 until tabCount) {
                selectTab(getTabAt(position), true)
            }
        }
    }

    /**
     * Outside YEAR mode this is -1, otherwise highlightedMonthOfYear.
     */
    val highlightMonthOfYear: Int
        get() = if (selectedPeriodicFilterType != PeriodicFilterType.YEAR) {
            -1 // Hide highlight
        } else {
            highlightedMonthOfYear
        }

    companion object {
        private const val defaultIndex = 0
    }
}
