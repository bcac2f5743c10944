/*
 * Shows a consumption details screen with a chart, an annual budget, date tabs and energy and unit
 * filters, and sends user input from those widgets to the view model. The injected view model and
 * navigator are cast to the concrete classes bound in createModules, which lets the fragment reach
 * their LiveData fields, activity and helper methods. Four LiveData observations redraw the
 * widgets. A date tab selection shows the loader until the view model's onFinished callback runs.
 * The Equilibre link runs an Rx chain that stores the URL in the view model, and the equilibreUrl
 * observer then passes it to the navigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.provideViewModel
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.FragmentConsumptionDetailsBinding
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDateEntity
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDetailsViewState
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionFilterButtonView
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.joda.time.LocalDate
import toothpick.config.Module

class ConsumptionDetailsFragment :
    KtpVbBaseFragment<FragmentConsumptionDetailsBinding>() {

    @Inject
    lateinit var mActivity: EDFFragmentActivityPrivate

    @Inject
    lateinit var navigator: IConsumptionDetailsContract.ViewNavigation

    @Inject
    lateinit var viewModel: IConsumptionDetailsContract.ViewModel

    /**
     * The cast works only while createModules binds ViewNavigation to ConsumptionDetailsNavigator;
     * the navigator supplies both the host activity and the context used to resolve the title and
     * text strings.
     */
    private fun showInfoDialog() {
        val consumptionDetailsNavigator = navigator as ConsumptionDetailsNavigator
        EDFAlertDialogUtils.showDialog(
            consumptionDetailsNavigator.activity,
            EDFAlertDialogType.INFO,
            consumptionDetailsNavigator.getContext().getString(string.common_conso_detail_title),
            consumptionDetailsNavigator.getContext().getString(string.common_conso_detail_text),
            string.common_got_it
        )
    }

    /**
     * The chain first asks on the io scheduler whether an authentication code call is needed, then
     * passes that flag to getEquilibreDeepLinkUrl. The result is written with setEquilibreUrl, so
     * navigation happens only through the equilibreUrl observation. The subscription is registered
     * under a fixed key for disposal on destroy.
     */
    private fun requestEquilibreUrl() {
        (viewModel as ConsumptionDetailsViewModel).apply {
            disposeOnDestroy(
                shouldCallAuthenticationCodeUseCase()
                    .subscribeOn(Schedulers.io())
                    .flatMap { shouldCallIt ->
                        getEquilibreDeepLinkUrl(shouldCallIt)
                    }
                    .doOnSuccess { success ->
                        setEquilibreUrl(success.successData?.toString())
                    }
                    .doOnError {
                        // On failure the URL is reset to null. Because equilibreUrl is observed
                        // through distinctUntilChanged, the null reaches goToEquilibre only if the
                        // previous value was not already null.
                        setEquilibreUrl(null)
                    },
                "RequestEquilibreUrl"
            )
        }
    }

    /**
     * Every observation is tied to viewLifecycleOwner and filtered by distinctUntilChanged, so
     * equal consecutive values are not redrawn. The dates stream maps any non-Content state to an
     * empty list. Example: Content with dates [a, b], then Loading, then Content with [a, b] calls
     * setup three times, with [a, b], then [], then [a, b] again.
     */
    override fun startViewModelObservations() {
        (viewModel as ConsumptionDetailsViewModel).viewState
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ::handleViewState)

        (viewModel as ConsumptionDetailsViewModel).viewState
            .map {
                (it as? ConsumptionDetailsViewState.Content)?.dates ?: emptyList()
            }.distinctUntilChanged()
            .observe(viewLifecycleOwner, ::updateDatesTabLayout)

        (viewModel as ConsumptionDetailsViewModel).equilibreUrl
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, navigator::goToEquilibre)

        (viewModel as ConsumptionDetailsViewModel).highlightBarData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ::updateHighlightedMonthOfYear)
    }

    /**
     * Content hides the loader and refreshes every widget. The tab layout's highlight is read only
     * after updateSelection has run, and that value is passed to the chart. Loading only shows the
     * loader, and SessionExpired is handed to the activity.
     */
    private fun handleViewState(viewState: ConsumptionDetailsViewState) {
        when (viewState) {
            is ConsumptionDetailsViewState.Content -> {
                setLoaderVisible(false)
                viewBinding!!.apply {
                    dateFilterTabLayout.updateSelection(viewState.periodicFilterType, viewState.selectedDate)
                    annualBudget.setData(viewState.annualBudgetEntity)

                    val highlightMonthOfYear = viewBinding!!.dateFilterTabLayout.highlightMonthOfYear
                    chart.updateChart(
                        viewState.consumptionChartEntity,
                        viewState.unity,
                        highlightMonthOfYear
                    )
                    consumptionDetail.setData(viewState.consumptionDetailEntity)
                }
            }

            is ConsumptionDetailsViewState.Error -> {
                setLoaderVisible(false)
                TODO("Not yet implemented")
            }

            is ConsumptionDetailsViewState.Loading -> setLoaderVisible(true)

            is ConsumptionDetailsViewState.SessionExpired -> mActivity.onSessionExpired(1)
        }
    }

    private fun updateDatesTabLayout(dates: List<ConsumptionDateEntity>) {
        viewBinding!!.dateFilterTabLayout.setup(dates)
    }

    private fun updateHighlightedMonthOfYear(monthOfYear: Int) {
        viewBinding!!.dateFilterTabLayout.highlightedMonthOfYear = monthOfYear
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentConsumptionDetailsBinding {
        return FragmentConsumptionDetailsBinding.inflate(inflater, container, false)
    }

    /**
     * These bindings give the casts to ConsumptionDetailsNavigator and ConsumptionDetailsViewModel
     * elsewhere in this fragment their targets. The view model is bound as an instance obtained
     * through provideViewModel for this fragment.
     */
    override fun createModules(): Array<Module> {
        return arrayOf(
            ConsumptionDetailsModule().apply {
                bind(IConsumptionDetailsContract.ViewNavigation::class.java)
                    .to(ConsumptionDetailsNavigator::class.java)
                bind(IConsumptionDetailsContract.ViewModel::class.java)
                    .toInstance(provideViewModel(this@ConsumptionDetailsFragment, ConsumptionDetailsViewModel::class.java))
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding!!.apply {
            // Swiping the chart moves the selected date tab
            chart.setOnConsumptionChartSwipeListener { swipeType ->
                dateFilterTabLayout.swipe(swipeType)
            }
            // A null entry becomes -1, so a null entry or a negative y clears the chart highlight.
            // Otherwise, only in START filter mode, the x value is truncated to a month, so x =
            // 3.0 selects 3.
            chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    val value = e?.y ?: -1f
                    if (value < 0f) {
                        chart.binding.chart.highlightValue(null)
                    } else if(yearMonthFilter.currentTabFilterType == ConsumptionFilterButtonView.TabFilterType.START){
                        val xValue = e?.x?.toInt()?:1
                        (viewModel as ConsumptionDetailsViewModel).selectMonthOfYear(xValue)
                    }
                }
                override fun onNothingSelected() = Unit
            })
            // The two energy buttons toggle each other's selected state locally before the view
            // model is told which energy to show.
            electricityButton.setOnClickListener {
                electricityButton.isSelected = true
                gasButton.isSelected = false
                viewModel.selectElectricity()
            }
            gasButton.setOnClickListener {
                gasButton.isSelected = true
                electricityButton.isSelected = false
                viewModel.selectGas()
            }

            // Filter changes are forwarded unchanged, and the view model's new view state then
            // redraws the screen through handleViewState.
            yearMonthFilter.consumptionFilterListener = { tabFilterType ->
                viewModel.updateTabFilterType(tabFilterType)
            }
            unityFilter.consumptionFilterListener = { unityInfoType ->
                viewModel.updateUnityInfoType(unityInfoType)
            }

            // monthOfYear is the first destructured component of the selected date. The loader is
            // shown at once and hidden in onFinished. The current year/month filter decides
            // whether the start or the end date is updated. The chart highlight is re-applied from
            // the tab layout only when the user made the selection, so programmatic tab changes
            // leave the chart highlight as it is.
            dateFilterTabLayout.setOnDateSelectedListener { (monthOfYear), isUserInput ->
                setLoaderVisible(true)
                if (yearMonthFilter.currentTabFilterType == ConsumptionFilterButtonView.TabFilterType.START) {
                    viewModel.apply {
                        updateStartDate(monthOfYear = monthOfYear,
                        onFinished = {
                            setLoaderVisible(false)
                            if (isUserInput) {
                                chart.highlightValue(dateFilterTabLayout.highlightMonthOfYear)
                            }
                        })
                    }
                } else if (yearMonthFilter.currentTabFilterType == ConsumptionFilterButtonView.TabFilterType.END) {
                    viewModel.apply {
                        updateEndDate(monthOfYear = monthOfYear,
                        onFinished = {
                            setLoaderVisible(false)
                            if (isUserInput) {
                                chart.highlightValue(dateFilterTabLayout.highlightMonthOfYear)
                            }
                        })
                    }

                }
            }
            asterisk.setOnClickListener {
                showInfoDialog()
            }
            goToEquilibre.setOnClickListener {
                requestEquilibreUrl()
            }
        }
    }

    /**
     * GONE removes the loader from layout as well as hiding it.
     */
    private fun setLoaderVisible(isLoading: Boolean) {
        viewBinding!!.apply {
            loader.root.apply {
                visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        private const val defaultIndex = 0
    }

}
