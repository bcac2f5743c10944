package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfdata.database.ConsumptionStatus
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.calendar.DailyConsumptionEntity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.ICalendarContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.common.KtpBaseCalendarFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.CalendarMonthAdapter
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.day.CalendarDaysAdapter
import org.joda.time.LocalDate
import toothpick.config.Module
import toothpick.ktp.binding.bind
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Fragment that shows the Calendar Month View screen.
 * Inherits functionalities like initialization method or dependency Injection from [KtpBaseCalendarFragment]
 */
class CalendarMonthFragment : KtpBaseCalendarFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private lateinit var rootView: View

    /**
     * Current date showed by this calendar month view
     */
    private lateinit var currentDate: LocalDate

    /**
     * Selected type of energy
     */
    private lateinit var energy: Transco01

    /**
     * Listener to notify when a date is selected.
     */
    @Inject
    lateinit var dateSelectionListener: ICalendarContract.ViewEvent.DateSelection

    /**
     * To notify [ICalendarContract.ViewEvent.Loading] events to the ViewPager
     */
    @Inject
    lateinit var navigator: ICalendarContract.ViewEvent.Loading

    @Inject
    lateinit var viewModel: ICalendarMonthContract.ViewModel

    /**
     * Reads the lateinit currentDate and energy, so this must only run after onCreate has
     * assigned them. The provider is scoped to this fragment, so a retained view model keeps the
     * date and energy it was first built with.
     */
    override fun getInjectionModule(): Module = toothpick.ktp.binding.module {
        bind<ICalendarMonthContract.ViewModel>().toInstance(
            ViewModelProvider(
                this@CalendarMonthFragment,
                CalendarMonthViewModelFactory(
                    requireActivity().application,
                    currentDate,
                    energy
                )
            )[CalendarMonthViewModel::class.java]
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_calendar_month

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Kept so the view state observer can look up the recycler view later.
        rootView = view
        view.findViewById<TextView>(R.id.tv_calendar_current_month_label).apply {
            text = StringUtils.capitalizeFirstLetter(
                SimpleDateFormat(
                    "MMMM",
                    GlobalConstants.DEFAULT_LOCALE
                ).format(currentDate.toDate())
            )
        }
        // Runs after the label is set; currentDate is already assigned in onCreate.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun startViewModelObservations() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            val today = LocalDate()
            val displayableDailyConsumptionData = mutableListOf<DailyConsumptionEntity>()
            // The month grid always shows 42 days
            for (index in 0 until 42) {
                // Requires at least 42 entries in index order, or this throws; the view model pads
                // the map to 42 keys.
                val dailyConsumptionPair = state.dailyConsumption[index]
                // Days of another month than the page's are always shown as NO_DATA.
                // The page's days fall back to NO_DATA only when their status is null.
                displayableDailyConsumptionData.add(
                    if(dailyConsumptionPair.first.monthOfYear == currentDate.monthOfYear)
                        DailyConsumptionEntity(
                            dailyConsumptionPair.first,
                            today,
                            dailyConsumptionPair.second ?: ConsumptionStatus.NO_DATA
                        )
                    else
                        DailyConsumptionEntity(
                            dailyConsumptionPair.first,
                            today,
                            ConsumptionStatus.NO_DATA
                        )
                )
            }

            rootView.findViewById<RecyclerView>(R.id.calendar_month_days_recycler_view).also {
                // One column per day of the week
                it.layoutManager = GridLayoutManager(it.context, 7)
                // A new adapter is built on every emitted state.
                it.adapter = CalendarDaysAdapter(
                    rootDate = currentDate,
                    daysList = displayableDailyConsumptionData,
                    dateSelectionListener = dateSelectionListener,
                    energy = energy
                )
            }
            // Assumes the injected navigator is a CalendarFragment and its pager adapter is a
            // CalendarMonthAdapter; otherwise the casts throw.
            with(navigator as CalendarFragment) {
                with(viewPager) {
                    val adapterPos = (adapter as CalendarMonthAdapter).positionsList[currentItem]
                    // Only the page matching the pager's current item hides the loader, so
                    // emissions from neighbouring pages leave it showing.
                    if (currentDate == adapterPos.first)
                        showLoader(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before the base class injects this fragment, as its module reads them.
        // A missing key yields 0, which is the epoch date.
        currentDate = LocalDate(arguments?.getLong("CURRENT_DATE"))
        // Falls back to ELECTRICITE when no energy is passed; an unknown key makes getEnum's null
        // throw here.
        energy = Transco01.getEnum((arguments?.getString("CURRENT_ENERGY") ?: Transco01.ELECTRICITE.key)!!)!!
        super.onCreate(savedInstanceState)
    }
}
