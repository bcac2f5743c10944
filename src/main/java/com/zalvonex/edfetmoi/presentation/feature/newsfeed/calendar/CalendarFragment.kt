/*
 * Shows a month-by-month calendar dialog whose pages come from an activity-shared view model and
 * whose tabs switch between gas and electricity. Injection builds a scope chain and binds the view
 * model. View-state observations then repopulate the month adapter and restyle the tabs, while
 * selected-date observations scroll the pager. Page swipes and arrow clicks write the selected
 * date back to the view model, so the pager and the view model keep each other in step. Annual
 * consumption navigation reads the selected energy and month from that same view model, so a data
 * state must have set them first.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager2.widget.ViewPager2

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.base.KtpBaseDialogFragment
import com.zalvonex.edfetmoi.common.log.timber.traceLocation
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentContext
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.CalendarMonthAdapter
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years.CalendarYearsFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsfeedTagDelegate
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract

import org.joda.time.LocalDate
import org.joda.time.Months

import timber.log.Timber

import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.binding.toClass
import toothpick.smoothie.module.SmoothieAndroidXActivityModule

/**
 * Binds itself as the Loading view event inside the named calendar scope during injection.
 */
class CalendarFragment : KtpBaseDialogFragment(), ICalendarContract.ViewEvent.Loading {

    /**
     * Set by Toothpick in injectDependencies; reading these before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var event: ICalendarContract.ViewEvent.DateSelection
    lateinit var navigator: ICalendarContract.ViewNavigation
    lateinit var viewModel: ICalendarContract.ViewModel

    private lateinit var rootView: View
    /**
     * Its adapter is set to a CalendarMonthAdapter in onViewCreated, and several methods cast it
     * without a check.
     */
    lateinit var viewPager: ViewPager2
    /**
     * Supplies the tracking utilities and resources used by both click tags in this fragment.
     */
    private val tagDelegate = NewsfeedTagDelegate()

    /**
     * Sends the calendar-display click tag, with the energy key filling the first two arguments
     * and the view type the third, matched against the tag string array.
     */
    fun trackCalendarView(energy: String, viewType: String) {
        val trackingUtils = tagDelegate.trackingUtils
        val args = arrayListOf(energy, energy, viewType)
        val tags = tagDelegate.resources.getStringArray(ResourcesR.array.MonFilActu_AfficherCalendrier_TC_Click)
        trackingUtils.sendClickEvent(args, tags)
    }

    override fun getLayoutRes() = R.layout.fragment_calendar

    /**
     * Scopes nest root, activity, a named calendar scope, then this fragment; the activity scope
     * gets the AndroidX activity module, and only the fragment scope gets getInjectionModule, so
     * the view model and navigator bindings are local to this fragment.
     */
    override fun injectDependencies() {
        Timber.i(traceLocation())
        KTP.openRootScope()
            .openSubScope(activity)
            .installModules(SmoothieAndroidXActivityModule(activity))
            .openSubScope("calendar")
            .installModules(module {
                // Lets objects resolved from the calendar scope or its children receive this
                // fragment as the Loading event.
                bind<ICalendarContract.ViewEvent.Loading>().toInstance(this@CalendarFragment)
            })
            .openSubScope(this)
            .installModules(getInjectionModule())
            .inject(this)
    }

    /**
     * Casts to the concrete view model because viewState, selectedDate and the tagging use case
     * are not reached through the contract; both observers use this fragment as lifecycle owner.
     */
    override fun startViewModelObservations() {
        val calendarViewModel = viewModel as CalendarActivityViewModel
        // distinctUntilChanged drops a state equal to the previous one, so an identical data state
        // does not rebuild the adapter or send another tag.
        calendarViewModel.viewState.distinctUntilChanged().observe(this) { viewState ->
            when (viewState) {
                is CalendarViewState.CalendarGasData -> {
                    // Tabs are restyled only when the state asks for it, while the pages and
                    // tracking run on every gas state.
                    if (viewState.updateTabs) {
                        updateTabStyles(Transco01.GAZ)
                    }
                    applyDateSelection(Transco01.GAZ, viewState.selectableDates)
                    trackCalendarView(
                        Transco01.GAZ.key,
                        calendarViewModel.contractTypeTagUseCase.execute(calendarViewModel.calendarViewType)
                    )
                }

                is CalendarViewState.CalendarElecData -> {
                    if (viewState.updateTabs) {
                        updateTabStyles(Transco01.ELECTRICITE)
                    }
                    applyDateSelection(Transco01.ELECTRICITE, viewState.selectableDates)
                    trackCalendarView(
                        Transco01.ELECTRICITE.key,
                        calendarViewModel.contractTypeTagUseCase.execute(calendarViewModel.calendarViewType)
                    )
                }

                is CalendarViewState.DefaultCalendar -> {
                    // With no data, the pager shows a single electricity page built from today's
                    // date.
                    showLoader(false)
                    val defaultSet = setOf(LocalDate())
                    (viewPager.adapter as? CalendarMonthAdapter)?.let { monthAdapter ->
                        monthAdapter.populate(Transco01.ELECTRICITE, defaultSet.toList())
                        monthAdapter.notifyDataSetChanged()
                    }
                }

                is CalendarViewState.Loading -> showLoader(true)

                is CalendarViewState.Error -> showLoader(false)
            }
        }
        // Scrolls the pager by the month difference between the page in view and the new selected
        // date; e.g., a page showing May with the selected date in March gives 2, so the pager
        // moves two positions higher.
        calendarViewModel.selectedDate.distinctUntilChanged().observe(
            this
        ) {
            // The non-null assertion crashes on a null selected date.
            val selectedDate = it!!
            viewPager.adapter?.let { adapter ->
                if (adapter.itemCount > 0) {
                    val monthAdapter = (adapter as CalendarMonthAdapter)
                    val pos = viewPager.currentItem
                    val date2 = monthAdapter.items[pos].first
                    val scrollDistance = Months.monthsBetween(monthAdapter.toMonthStart(selectedDate), date2).months

                    // When the date came from onPageSelected, the page already shows that month,
                    // so the distance is 0 and no scroll happens, which stops a swipe from feeding
                    // back into another scroll.
                    if (scrollDistance != 0) {
                        viewPager.setCurrentItem(viewPager.currentItem + scrollDistance, false)
                    }
                    updateNavigationArrows(viewPager.currentItem)
                }
            }
        }
    }

    /**
     * The view model comes from the activity's ViewModelProvider, so it outlives this dialog and
     * is shared with anything else in that activity asking for CalendarActivityViewModel.
     */
    override fun getInjectionModule(): Module =
        module {
            bind<ICalendarContract.ViewModel>().toInstance(
                ViewModelProvider(getFragmentActivity()).get(
                    CalendarActivityViewModel::class.java
                )
            )
            bind<ICalendarContract.ViewNavigation>().toClass<CalendarNavigator>()
        }

    /**
     * Back press, outside touch and the close button all reach the date-selection event's
     * closeCalendar through this callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        event.closeCalendar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view

        viewPager = view.findViewById(R.id.vp_calendar_months)

        // Phone dialogs get an inset background, and tablets keep the layout's own.
        if (!UIHelpers.isTablet()) {
            rootView.findViewById<ConstraintLayout>(R.id.calendar_root_layout).setBackgroundResource(ResourcesR.drawable.calendar_custom_inset)
        }

        viewPager.apply {
            layoutDirection = View.LAYOUT_DIRECTION_RTL // Fwd button on right.
            // Keeps one month built on each side of the current page.
            offscreenPageLimit = 1

            val fragment = this@CalendarFragment
            adapter = CalendarMonthAdapter(fragment).apply {
                items = mutableListOf()
                transco = Transco01.ELECTRICITE
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Publishing the page's month as the selected date also triggers the selectedDate
                // observer, which then sees a zero distance.
                override fun onPageSelected(position: Int) {
                    (viewModel as CalendarActivityViewModel).selectedDate.value = (adapter as CalendarMonthAdapter).items[position].first
                    updateNavigationArrows(position)
                }
            })
        }

        rootView.apply {
            // Pages run backward in time as the position grows, so the next month is one position
            // lower and the previous month one higher.
            findViewById<ImageView>(R.id.iv_next_month).setOnClickListener {
                viewPager.adapter?.let {
                    viewPager.currentItem = viewPager.currentItem - 1
                    updateNavigationArrows(viewPager.currentItem)
                }
            }

            findViewById<ImageView>(R.id.iv_previous_month).setOnClickListener {
                viewPager.adapter?.let {
                    viewPager.currentItem = viewPager.currentItem + 1
                    updateNavigationArrows(viewPager.currentItem)
                }
            }

            // On tablets the dialog cannot be cancelled and the close button is hidden; on phones
            // the button cancels the dialog, which reaches onCancel.
            findViewById<ImageButton>(R.id.ib_calendar_close).let {
                if (UIHelpers.isTablet()) {
                    isCancelable = false
                    it.visibility = View.GONE
                } else {
                    isCancelable = true
                    it.setOnClickListener { dialog?.cancel() }
                }
            }

            // Tab clicks only inform the view model; the tabs and pages change when the resulting
            // view state arrives.
            findViewById<TextView>(R.id.tv_calendar_gaz_tab).setOnClickListener {
                viewModel.changeTranscoSelection(Transco01.GAZ)
            }
            findViewById<TextView>(R.id.tv_calendar_elec_tab).setOnClickListener {
                viewModel.changeTranscoSelection(Transco01.ELECTRICITE)
            }
            // StringUtils.format is applied to the resource text before it is shown.
            findViewById<TextView>(R.id.tvGoToAnnualConsoButton).text = StringUtils.format(getString(ResourcesR.string.newsfeed_calendar_see_annual_conso))
            findViewById<TextView>(R.id.tvGoToAnnualConsoButton).setOnClickListener {
                openAnnualConsumption()
            }
        }
    }

    /**
     * Looks the loader up on each call, so it needs rootView and must run after onViewCreated.
     */
    fun showLoader(show: Boolean) {
        rootView.findViewById<ConstraintLayout>(R.id.v_loader).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shows the tab bar and gives the chosen energy the active drawable with white text and the
     * other the inactive one with silver text; any other Transco01 value shows the bar but leaves
     * the styles as they were.
     */
    private fun updateTabStyles(transco: Transco01) {
        rootView.findViewById<LinearLayout>(R.id.layout_calendar_tab).visibility = View.VISIBLE
        when (transco) {
            Transco01.GAZ -> {
                rootView.findViewById<TextView>(R.id.tv_calendar_gaz_tab).apply {
                    background = ContextCompat.getDrawable(getFragmentContext(), ResourcesR.drawable.bg_calendar_active_gaz_tab)
                    setTextColor(ContextCompat.getColor(getFragmentContext(), ResourcesR.color.white))
                }
                rootView.findViewById<TextView>(R.id.tv_calendar_elec_tab).apply {
                    background = ContextCompat.getDrawable(getFragmentContext(), ResourcesR.drawable.bg_calendar_unactive_elec_tab)
                    setTextColor(ContextCompat.getColor(getFragmentContext(), ResourcesR.color.silver))
                }
            }

            Transco01.ELECTRICITE -> {
                rootView.findViewById<TextView>(R.id.tv_calendar_gaz_tab).apply {
                    background = ContextCompat.getDrawable(getFragmentContext(), ResourcesR.drawable.bg_calendar_unactive_gaz_tab)
                    setTextColor(ContextCompat.getColor(getFragmentContext(), ResourcesR.color.silver))
                }
                rootView.findViewById<TextView>(R.id.tv_calendar_elec_tab).apply {
                    background = ContextCompat.getDrawable(getFragmentContext(), ResourcesR.drawable.bg_calendar_active_elec_tab)
                    setTextColor(ContextCompat.getColor(getFragmentContext(), ResourcesR.color.white))
                }
            }

            else -> Unit // Nothing to do
        }
    }

    /**
     * Rebuilds the month list for an energy, then moves the pager to the selected month measured
     * from the first item, and finally records the energy as selectedTransco.
     */
    private fun applyDateSelection(transco: Transco01, selectableDates: Set<LocalDate>?) {
        (viewPager.adapter as CalendarMonthAdapter).apply {
            // Clearing first means a null set of dates leaves the pager empty rather than showing
            // the previous energy's months.
            items.clear()
            this.transco = transco
            selectableDates?.let {
                populate(transco, it.toList())
            }
            notifyDataSetChanged()
        }

        (viewModel as CalendarActivityViewModel).let { calendarViewModel ->
            calendarViewModel.selectedDate.value?.let {
                viewPager.adapter?.let { adapter ->
                    if (adapter.itemCount > 0) {
                        val monthAdapter = (adapter as CalendarMonthAdapter)
                        val date1 = monthAdapter.toMonthStart(it)
                        val date2 = monthAdapter.items[DEFAULT_INDEX].first
                        // The position is the month count from the selected month to the month at
                        // DEFAULT_INDEX; e.g., a first item in June with March selected gives
                        // position 3.
                        viewPager.setCurrentItem(Months.monthsBetween(date1, date2).months, false)
                        updateNavigationArrows(viewPager.currentItem)
                        viewPager.adapter?.notifyDataSetChanged()
                    }
                }
            }
            // Set even when no date is selected or the list is empty; openAnnualConsumption reads
            // this value.
            calendarViewModel.selectedTransco.value = transco
        }
    }

    /**
     * The next arrow hides at position 0 and the previous arrow hides at the last index, matching
     * the two ends of the list.
     */
    private fun updateNavigationArrows(position: Int) {
        val isForwardEnabled = position != 0
        rootView.findViewById<ImageView>(R.id.iv_next_month).visibility = if (isForwardEnabled) View.VISIBLE else View.GONE

        val isBackwardEnabled = position != (viewPager.adapter as CalendarMonthAdapter).items.size - 1
        rootView.findViewById<ImageView>(R.id.iv_previous_month).visibility = if (isBackwardEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Phones use the custom calendar theme, and tablets keep the base dialog theme.
     */
    override fun getTheme() = if (UIHelpers.isTablet()) {
        super.getTheme()
    } else {
        ResourcesR.style.CalendarCustomTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Removes the years fragment from the parent fragment manager before this view goes away, if
     * one is attached at that id.
     */
    override fun onDestroyView() {
        (parentFragmentManager.findFragmentById(R.id.f_calendar_years) as CalendarYearsFragment?)?.let {
            parentFragmentManager.beginTransaction().apply {
                remove(it)
                commit()
            }
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        if (!UIHelpers.isTablet()) {
            // Phone dialogs take 90% of each screen dimension, truncated; a 1080-pixel width gives
            // 972.
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
            val height = (resources.displayMetrics.heightPixels * 0.90).toInt()
            dialog?.window?.setLayout(width, height)
        }
    }

    /**
     * Sends the annual-consumption link tag, then closes the calendar and asks the home navigator
     * for the annual consumption screen with the selected month number and energy key.
     */
    fun openAnnualConsumption() {
        tagDelegate.trackingUtils.sendClickEvent(
            ResourcesR.array.MonFilActu_Calendar_Lien_Conso_Annuel_TC_Click,
            null
        )
        val activity = getFragmentActivity()
        val calendarViewModel = viewModel as CalendarActivityViewModel
        // Both values are read before dismissing, and either being null throws.
        val transco = calendarViewModel.selectedTransco.value!!
        val month = calendarViewModel.selectedDate.value?.monthOfYear!!
        CalendarNavigator.dismissCalendar(childFragmentManager)
        // The navigator is taken from the activity's scope.
        KTP.openScope(activity)
            .getInstance(IHomeViewContract.ViewNavigation::class.java)
            .navigateToAnnualConsumption(0, month, transco.key)
    }

    companion object {
        /**
         * Index of the item that pager positions are measured from in applyDateSelection.
         */
        const val DEFAULT_INDEX = 0
    }
}
