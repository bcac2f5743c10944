/*
 * Drives a load-curve screen from a ViewModel's state: onViewCreated gets the ViewModel, reads the
 * "DATE_SELECTED" argument, asks the ViewModel to set up its data and day range, then observes
 * viewState and dayRangeData. Each state is sent to shared UI helpers for the loading view,
 * weather block, daily consumption text and status icon, while chart drawing, data loading and
 * error display are left to subclasses. A range update stores start and end, then calls clearData
 * and loadData in that order. Views are looked up through a lazily built id-to-view cache that is
 * emptied when the view hierarchy is destroyed. viewModel is lateinit and set in onViewCreated, so
 * bindTile, refreshMarkerView and the board accessors must not run before it.
 */
package com.zalvonex.edfetmoi.presentation.feature.loadcurve

import android.content.pm.ActivityInfo
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.data.model.edelia.Consumptions
import com.zalvonex.edfetmoi.data.model.enums.ConsumptionStatus
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.FormatDailyElecConsumptionTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.TransformLoadCurveViewStateToLoadCurveUseCase
import com.zalvonex.edfetmoi.presentation.common.FirstLevelFragmentPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.github.mikephil.charting.components.MarkerView

abstract class OldLoadCurveFragment: FirstLevelFragmentPrivate() {
    /**
     * Maps a view id to its looked-up view; created on first use by findCachedView and emptied in
     * onDestroyView.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OldLoadCurveContract.ViewModel
    /**
     * Set from the dayRangeData observer just before loadData runs, so subclasses can read the
     * current range through getRangeStart and getRangeEnd.
     */
    private var rangeStart: String? = null
    private var rangeEnd: String? = null
    /**
     * Taken from the "DATE_SELECTED" argument, or null when absent, and passed to
     * initializeGlobalLoadCurveData.
     */
    var selectedDate: String? = null

    abstract fun clearData()
    abstract fun loadData()
    abstract fun renderConsumptions(consumptions: List<Consumptions?>)
    abstract fun showError()

    /**
     * Only the first mark picks the tile; a null or empty list, or a mark for which getTileEnum
     * returns null, leads to hideTile. The tile background must be a GradientDrawable, whose two
     * gradient colours are replaced with the tile's start and end colours.
     */
    open fun bindTile(marks: java.util.ArrayList<String>?) {
        if (!marks.isNullOrEmpty()) {
            val firstMark = marks[0]
            val tileEnum = viewModel.getTileEnum(firstMark)
            if (tileEnum != null) {
                view?.findViewById<TextView>(R.id.loadcurve_tile)?.let {
                    it.text = ToothpickUtils.getString(tileEnum.tileResId)
                    it.visibility = View.VISIBLE

                    (it.background as GradientDrawable).apply {
                        colors = intArrayOf(
                            ContextCompat.getColor(
                                ToothpickUtils.getContext(),
                                tileEnum.startColorRes
                            ), ContextCompat.getColor(
                                ToothpickUtils.getContext(),
                                tileEnum.endColorRes
                            )
                        )
                    }
                }
                // Returns even when the tile view is not found, so hideTile is skipped whenever a
                // tile enum was resolved.
                return
            }
        }

        hideTile()
    }

    open fun hideTile() {
        view?.findViewById<TextView>(R.id.loadcurve_tile)?.let {
            it.visibility = View.GONE
        }
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * A hit returns the stored view; a miss searches the fragment's view and stores the result,
     * even if it is null, so a later call tries again. Before the view exists it returns null and
     * caches nothing.
     */
    open fun findCachedView(resId: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[resId]
        if (view == null) {
            val parent = this.view ?: return null
            view = parent.findViewById(resId)
            cache[resId] = view
        }
        return view
    }

    /**
     * These three board accessors only delegate to the ViewModel, keyed by the board key.
     */
    open fun getBoardPosition(boardKey: String): Int {
        return viewModel.getBarColor(boardKey)
    }

    open fun getBoardLabel(boardKey: String): String {
        return viewModel.getLegend(boardKey)
    }

    open fun getBoardDescription(boardKey: String): String {
        return viewModel.getOptionMarkerText(boardKey)
    }

    /**
     * A null marker is ignored. If getPriceMarkerText returns null, the cost text is set to null;
     * for the last marker a non-null price gets the asterisk suffix appended.
     */
    open fun refreshMarkerView(marker: MarkerView?, marks: Float?, isLastMarker: Boolean) {
        if (marker != null) {
            marker.findViewById<TextView>(R.id.loadcurve_marker_cost_textview)?.text = viewModel.getPriceMarkerText(marks, isLastMarker)?.let {
                if (isLastMarker) StringUtils.appendSuffix(
                    it, R.string.common_ati_asterisk
                ) else it
            }
        }
    }


    open fun trackCalendarClick() {
        TrackingUtils.getInstance().trackEvent(resources.getStringArray(R.array.Ma_consommation_d_electricite_show_calendar_TC_Click))
    }

    /**
     * true selects the euro click event, false the kWh one.
     */
    open fun trackPreviousClick(isLoadingCurve: Boolean) {
        TrackingUtils.getInstance().trackEvent(
            resources.getStringArray(
                if (isLoadingCurve) R.array.Ma_consommation_d_electricite_previous_euro_TC_Click
                else
                    R.array.Ma_consommation_d_electricite_previous_kwh_TC_Click
            )
        )
    }

    open fun trackNextClick(isLoadingCurve: Boolean) {
        TrackingUtils.getInstance().trackEvent(
            resources.getStringArray(
                if (isLoadingCurve) R.array.Ma_consommation_d_electricite_next_euro_TC_Click
                else
                    R.array.Ma_consommation_d_electricite_next_kwh_TC_Click
            )
        )
    }

    /**
     * Acts only on phones whose activity is currently locked to portrait; tablets and other
     * orientations are left alone.
     */
    open fun updateOrientation() {
        if (!UIHelpers.isTablet() && mActivity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mActivity.setOrientation(false, true, false, false)
        }
    }


    /**
     * Same true/false choice as the click events: euro page tag or kWh page tag.
     */
    open fun trackPageView(isLoadingCurve: Boolean) {
        TrackingUtils.getInstance().trackPage(
            ToothpickUtils.getString(
                if (isLoadingCurve) R.string.MonFilActu_MaConsommationDElectricite_Jour_Euro_TC_PAGE
                else
                    R.string.MonFilActu_MaConsommationDElectricite_Jour_Kwh_TC_PAGE
            )
        )
    }

    fun getRangeStart(): String? {
        return rangeStart
    }

    fun setRangeStart(start: String?) {
        this.rangeStart = start
    }

    fun getRangeEnd(): String? {
        return rangeEnd
    }

    fun setRangeEnd(end: String?) {
        this.rangeEnd = end
    }

    /**
     * Restores the activity title on the way out, but not when the activity itself is finishing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mActivity?.let {
            if (!it.isFinishing) {
                it.setTitle(R.string.dashboard_newsfeed_title)
            }
        }
    }

    /**
     * Views in the cache belong to the destroyed hierarchy; clearing it keeps a recreated view
     * from receiving stale references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Reapplied on each resume because the activity's orientation may have changed while this
     * fragment was in the background.
     */
    override fun onResume() {
        super.onResume()
        updateOrientation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same ViewModel instance survives configuration changes.
        viewModel =
            ViewModelProvider(this).get(OldLoadCurveViewModel::class.java) as OldLoadCurveContract.ViewModel
        // Must be set before the ViewModel calls below, which read tradeAgreement from it.
        mActivity = activity as EDFFragmentActivityPrivate?

        selectedDate = arguments?.getString("DATE_SELECTED")

        // Global data is initialised before the first and last days are loaded; the range result
        // then arrives through dayRangeData.
        viewModel.initializeGlobalLoadCurveData(selectedDate, mActivity.tradeAgreement?.tradeAgreementEntity)
        viewModel.loadFirstAndLastDay(mActivity.tradeAgreement?.tradeAgreementEntity)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and do not reach
        // views that no longer exist.
        viewModel.viewState.observe(viewLifecycleOwner, object : Observer<LoadCurveViewState> {
            override fun onChanged(state: LoadCurveViewState) {
                when (state) {
                    is LoadCurveViewState.Loading -> {
                        showLoadingView()
                    }
                    is LoadCurveViewState.LoadCurveContent -> {
                        showLoadCurveContent(state)
                    }
                    is LoadCurveViewState.Error -> {
                        showError()
                    }
                    // SessionExpired is a singleton, so it is matched by equality rather than by
                    // type.
                    LoadCurveViewState.SessionExpired -> {
                        mActivity?.onAuthenticationEvent(
                            AuthenticationEvent.SESSION_EXPIRED
                        )
                    }
                    is LoadCurveViewState.NoLoadCurveData -> {
                        // With no curve, weather and daily consumption are still shown before the
                        // subclass error display.
                        showWeather(state.dailyWeatherData)
                        showDailyConsumption(state.dailyElecConsumptionData)
                        showError()
                    }
                }
            }
        })

        // The pair holds the range start first and the range end second.
        viewModel.dayRangeData.observe(viewLifecycleOwner, object : Observer<Pair<String, String>> {
            override fun onChanged(dateRangeData: Pair<String, String>) {
                dateRangeData?.let {
                    setRangeEnd(it.second)
                    setRangeStart(it.first)
                    // Clearing first lets the subclass drop data from the previous range before
                    // loading the new one.
                    clearData()
                    loadData()
                }
            }
        })

        // The first page view is always tagged with the euro variant.
        trackPageView(true)
    }

    open fun showLoadingView() {
        // The waiting view must exist in the layout; showLoadCurveContent hides it again.
        findCachedView(R.id.loadcurve_waiting_view)!!.visibility = View.VISIBLE
    }

    open fun setWeatherVisible(visible: Boolean) {


        // A tablet toggles one group and leaves everything unchanged if that group is missing; a
        // phone toggles the weather group and the card separator, each only when found.
        if (UIHelpers.isTablet()) {
            val tabletLayout = findCachedView(R.id.loadcurve_weather_layout_tablet) as Group?
            if (tabletLayout != null) {
                tabletLayout.visibility = if (visible)  View.VISIBLE else View.GONE

            } else {
                return
            }
        } else {
            val weatherGroup = findCachedView(R.id.loadcurve_weather_group) as Group?
            weatherGroup?.visibility = if (visible) View.VISIBLE else View.GONE

            findCachedView(R.id.loadcurve_cardiew_separator)?.visibility = if (visible) View.VISIBLE else View.GONE
        }


    }

    /**
     * The cost text is always set; the description and icon are made visible first, then the
     * status picks their label and image, and any other status hides both again.
     */
    open fun showDailyConsumption(dailyElecConsumption: DailyElecConsumptionData) {
        (findCachedView(R.id.loadcurve_cost_textview) as TextView).let {
            it.text = FormatDailyElecConsumptionTextUseCase().format(dailyElecConsumption.dailyConsumption)
        }
        findCachedView(R.id.loadcurve_desc_textview)?.let {
            it.visibility = View.VISIBLE
        }

        findCachedView(R.id.loadcurve_consumption_picto)!!.let {
            it.visibility = View.VISIBLE
        }


        when (dailyElecConsumption.consumptionStatus) {
            ConsumptionStatus.UNDER_NORMAL -> {
                findCachedView(R.id.loadcurve_desc_textview)?.let {
                    (it as TextView).text = StringUtils.formatLabel(getString(R.string.LIB_CDC_12_1))
                }
                findCachedView(R.id.loadcurve_consumption_picto)!!.let {
                    it as ImageView
                    // Assumes each of these three statuses defines a picto resource.
                    it.setImageResource(ConsumptionStatus.UNDER_NORMAL.pictoResId!!)

                }
            }
            ConsumptionStatus.NORMAL -> {
                findCachedView(R.id.loadcurve_desc_textview)?.let {
                    (it as TextView).text = StringUtils.formatLabel(getString(R.string.LIB_CDC_12_2))
                }
                findCachedView(R.id.loadcurve_consumption_picto)!!.let {
                    it as ImageView
                    it.setImageResource(ConsumptionStatus.NORMAL.pictoResId!!)

                }
            }
            ConsumptionStatus.ABOVE_NORMAL -> {
                findCachedView(R.id.loadcurve_desc_textview)?.let {
                    (it as TextView).text = StringUtils.formatLabel(getString(R.string.LIB_CDC_12_3))
                }
                findCachedView(R.id.loadcurve_consumption_picto)!!.let {
                    it as ImageView
                    it.setImageResource(ConsumptionStatus.ABOVE_NORMAL.pictoResId!!)

                }
            }
            else -> {
                findCachedView(R.id.loadcurve_desc_textview)?.let {
                    it.visibility = View.GONE
                }
                findCachedView(R.id.loadcurve_consumption_picto)!!.let {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Order: orientation check, hide the waiting view, weather, daily consumption, then the
     * ViewModel's curve data converted into Consumptions for the subclass to draw.
     */
    open fun showLoadCurveContent(loadCurveViewStateContent: LoadCurveViewState.LoadCurveContent) {
        updateOrientation()
        findCachedView(R.id.loadcurve_waiting_view)!!.visibility = View.GONE
        showWeather(loadCurveViewStateContent.dailyWeatherData)
        showDailyConsumption(loadCurveViewStateContent.dailyElecConsumptionData)
        renderConsumptions(
            TransformLoadCurveViewStateToLoadCurveUseCase().transform(
                loadCurveViewStateContent.dailyLoadCurveDataList
            )
        )
    }

    open fun showWeather(weatherData: DailyWeatherData) {
        // Weather is shown only when both the description id and the icon id are present;
        // otherwise the whole block is hidden. The temperature string is shown as given.
        if (weatherData.weatherDescriptionId != null && weatherData.iconId != null) {
            setWeatherVisible(true)
            (findCachedView(R.id.loadcurve_temperature_text) as TextView).let {
                it.text = weatherData.temperature
            }
            (findCachedView(R.id.loadcurve_weather_picto) as ImageView).setImageResource(weatherData.iconId)
            (findCachedView(R.id.loadcurve_weather_title) as TextView).text =
                fragmentContext().getText(weatherData.weatherDescriptionId)
        } else {
            setWeatherVisible(false)
        }
    }

}
