/*
 * Handles a tap on a bar of the euro consumption chart by opening a bottom-anchored dialog that
 * details the selected month. Everything it writes, such as the dialog and the chart marker, goes
 * into the ConsoGraphEuros screen it is given. It reads month labels, a payment cache and two view
 * models through that screen. A tap on a projected bill entry while a marker is shown only clears
 * the marker. Otherwise the month's billing period is looked up in electricity or gas monthly data
 * and the popup's date, amount, banner and payment lines are filled. A chart is then added and the
 * dialog is sized.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import com.zalvonex.edfdata.repository.contract.model.ElectricitySupplyContractChangesEntity
import com.zalvonex.edfdata.repository.contract.model.GasSupplyContractChangesEntity
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesItem
import com.zalvonex.edfdata.repository.tariffchanges.model.TariffChangesEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.CalendarUtils
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco19
import com.zalvonex.edfetmoi.domain.data.conso.euro.ConsoBillProjection
import com.zalvonex.edfetmoi.domain.usecase.common.date.GetStringToDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase
import com.zalvonex.edfetmoi.presentation.common.charts.ConsoDetailChart
import com.zalvonex.edfetmoi.presentation.common.charts.ConsoDetailItemData
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarDataSet
import com.zalvonex.edfetmoi.presentation.feature.conso.CadranOptionTarifaire
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcran
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.ConsumptionEvolutionActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import java.util.Calendar
import java.util.Date
import java.util.Locale

import timber.log.Timber

import unnamed.PopupClickListener
import unnamed.FragmentCancelListener

/**
 * Keeps no selection state of its own, so each new tap replaces the dialog field stored on the
 * screen. tariffChanges is only read, and it is matched against each selected month to decide
 * whether the tariff change banner is shown.
 */
class ConsoGraphEurosValueSelectedListener(private val consoGraphEuros: ConsoGraphEuros, private val tariffChanges: List<TariffChangesEntity>) : OnChartValueSelectedListener {

    /**
     * Re-read and cast on every access. If the screen's view model is of another type, the cast
     * throws ClassCastException at the point of use.
     */
    private val evolutionViewModel: ConsumptionEvolutionActivityViewModel
        get() = consoGraphEuros.evolutionViewModel as ConsumptionEvolutionActivityViewModel

    /**
     * Cast on every access in the same way as evolutionViewModel. This one supplies the monthly
     * energy lists, the contract change values and updateOfferInfo.
     */
    private val euroViewModel: ConsoGraphEuroActivityViewModel
        get() = consoGraphEuros.euroViewModel as ConsoGraphEuroActivityViewModel

    /**
     * Runs on every bar tap. Marker drawing is switched off whatever happens next. A popup opens
     * only for a live, non-finishing activity and a bar whose value is not zero.
     */
    override fun onValueSelected(entry: Entry, highlight: Highlight) {
        val activity = consoGraphEuros.activity
        val builder = AlertDialog.Builder(activity)
        consoGraphEuros.barChart.setDrawMarkers(false)

        // A projected bill entry only resets the chart while a marker is set. The marker is
        // removed and, when a second data set exists, its highlight becomes black with alpha 120;
        // the method then returns with no popup. Because the marker is now null, a later tap on
        // the same entry passes this check and opens the popup.
        if (entry.data is ConsoBillProjection && consoGraphEuros.barChart.marker != null) {
            consoGraphEuros.barChart.marker = null
            if (consoGraphEuros.barChart.barData.dataSetCount > 1) {
                // Invalidation is requested before the highlight colours change. Both act on the
                // data set at index 1, which exists because dataSetCount is greater than 1 here.
                ConsoEcran.invalidateChartOnMainThread(consoGraphEuros.barChart)
                val set = consoGraphEuros.barChart.barData.getDataSetByIndex(1) as EDFBarDataSet
                set.setHighLightColor(Color.BLACK)
                (consoGraphEuros.barChart.barData.getDataSetByIndex(1) as EDFBarDataSet).setHighLightAlpha(120)
            }
            return
        }
        // Runs together with the click tracking before the activity and value checks, so a tap on
        // a zero bar is still tracked even though no dialog opens.
        consoGraphEuros.prepareBarSelection()
        TrackingUtils.sendClickEventFromResource(ResourcesR.array.EvolutionConso_clicGraphe_TC_Click, consoGraphEuros.redirectionUrl)
        if (consoGraphEuros.mActivity != null && !consoGraphEuros.mActivity.isFinishing) {
            if (entry.y != 0f) {
                // The amount shown is the bar height minus the screen's floatValue, rounded to the
                // nearest whole number. For example, y 52.6 with floatValue 0.2 gives 52.4, which
                // is shown as 52.
                val value = Math.round(entry.y - consoGraphEuros.floatValue)
                builder.setCancelable(true)
                // The new dialog replaces the one stored on the screen. The activity is set as
                // lifecycle and saved-state owner on the decor view so that the ComposeView added
                // later can find these owners. Either cast throws if the activity does not
                // implement that interface.
                consoGraphEuros.dialog = builder.create()
                if (consoGraphEuros.dialog.window != null) {
                    consoGraphEuros.dialog.window!!.decorView.setViewTreeLifecycleOwner(consoGraphEuros.activity as LifecycleOwner)
                    consoGraphEuros.dialog.window!!.decorView.setViewTreeSavedStateRegistryOwner(consoGraphEuros.activity as SavedStateRegistryOwner)
                }

                consoGraphEuros.dialog.setOnCancelListener(FragmentCancelListener(consoGraphEuros, 0))
                if (consoGraphEuros.dialog.window != null) {
                    // Anchors the dialog to the bottom of the screen and makes the window
                    // background transparent, so only the popup layout's own background shows.
                    consoGraphEuros.dialog.window!!.attributes.gravity = Gravity.BOTTOM or Gravity.CENTER
                    consoGraphEuros.dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // The dialog is shown before its content exists. The layout inflated below is
                // filled first, and only then installed with setContentView after its size has
                // been set.
                consoGraphEuros.dialog.show()
                val factory = consoGraphEuros.mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflated without a parent, so the root's layout params are not applied. Sizing
                // is done by hand on popupmain further down.
                val view = factory.inflate(R.layout.popup_graph_conso, null)
                view.setOnClickListener(PopupClickListener(consoGraphEuros, 1))

                // The month label comes from the chart's x-axis entries at the tapped bar's index.
                // On phones its first character is dropped, and this trimmed label is also what
                // getMonthPosition receives.
                var month = consoGraphEuros.entries[entry.x.toInt()] as String
                if (!UIHelpers.isTablet()) {
                    month = month!!.substring(1)
                }
                val popupMonth = view.findViewById<View>(R.id.popup_conso_date) as TextView
                // The year comes from the view model's selected year, not from the entry.
                popupMonth.text = "$month " + evolutionViewModel.getYear()
                val popupValue = view.findViewById<View>(R.id.value) as TextView
                popupValue.text = HttpUtils.fromHtml(consoGraphEuros.getString(ResourcesR.string.number_unite_ttc_html, value, consoGraphEuros.label))
                var startDate: Date? = null
                var endDate: Date? = null
                // position is the month number as a string. When it is empty, no energy data is
                // searched, both dates stay null and the date line keeps the month label.
                val position = CalendarUtils.getMonthPosition(consoGraphEuros.mActivity, month)
                if (position != "") {
                    // Electricity contracts read electricity monthly energy. Any other contract,
                    // or a missing one, takes the gas branch.
                    if (evolutionViewModel.contract != null && IsElectricityEnergyContractUseCase().invoke(evolutionViewModel.contract!!)) {
                        val elecMonthlyEnergyList = euroViewModel.getElecMonthlyEnergy(consoGraphEuros.mActivity.currentTradeAgreement().tradeAgreementEntity)
                        // A null list skips the lookup. The loop never breaks, so every item
                        // matching the selected year and month number runs the block. With several
                        // matches, the last one decides the dates, the offer info and the banner.
                        elecMonthlyEnergyList?.let { list ->
                            for (bcElecMonthlyElecEnergy in list) {
                                if (bcElecMonthlyElecEnergy.year != null
                                    && bcElecMonthlyElecEnergy.year!!.toInt() == evolutionViewModel.getYear()
                                ) {
                                    if (bcElecMonthlyElecEnergy.monthNumber != null && bcElecMonthlyElecEnergy.monthNumber!!.toInt() == Integer.parseInt(position)
                                    ) {
                                        if (bcElecMonthlyElecEnergy.periodStart != null && bcElecMonthlyElecEnergy.periodEnd != null) {
                                            // Both dates are set only when both period bounds
                                            // exist, each parsed with the pattern yyyy/MM/dd.
                                            startDate = GetStringToDateUseCase().invoke(bcElecMonthlyElecEnergy.periodStart!!, "yyyy/MM/dd")
                                            endDate = GetStringToDateUseCase().invoke(bcElecMonthlyElecEnergy.periodEnd!!, "yyyy/MM/dd")
                                        }
                                        val offerName: String?
                                        if (evolutionViewModel.contract!!.offer.name != null) {
                                            offerName = evolutionViewModel.contract!!.offer.name
                                        } else {
                                            offerName = null
                                        }
                                        var optionTarifaire = ""
                                        if (bcElecMonthlyElecEnergy.consumption != null) {
                                            // Finds the tariff option by narrowing the options map
                                            // with the month's tariff headings. For each non-null
                                            // heading code, upper-cased, an entry is removed when
                                            // its list size differs from the number of headings or
                                            // when its upper-cased text does not contain the code.
                                            // With headings A and B, only two-element entries
                                            // whose text contains both A and B survive. The first
                                            // remaining key in the map's iteration order becomes
                                            // the option, or empty when none remain. Entries are
                                            // removed from the map that getOptionsMap returns.
                                            val optionOfTarifMap = CadranOptionTarifaire.getOptionsMap() as HashMap<String, List<*>>

                                            if (bcElecMonthlyElecEnergy.consumption?.tariffHeadings != null) {
                                                for (tariffHeading in bcElecMonthlyElecEnergy.consumption?.tariffHeadings!!) {
                                                    if (tariffHeading.code != null) {
                                                        val tmpKey = tariffHeading.code!!.uppercase(Locale.getDefault())
                                                        val it = optionOfTarifMap.entries.iterator()
                                                        while (it.hasNext()) {
                                                            val optionEntry = it.next()
                                                            val mapValue = optionEntry.value
                                                            if (mapValue.size != bcElecMonthlyElecEnergy.consumption?.tariffHeadings!!.size) {
                                                                it.remove()
                                                            } else {
                                                                val value = mapValue.toString().uppercase(Locale.getDefault())
                                                                if (!value.contains(tmpKey)) {
                                                                    it.remove()
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            optionTarifaire =
                                                if (optionOfTarifMap.isNotEmpty()) optionOfTarifMap.entries.iterator().next().key else ""
                                        }

                                        // Two keys describe the same month. yearMonth (label/year)
                                        // is searched for in the third component of each tariff
                                        // change. currentMonthAndYear (year-label) is searched for
                                        // in contract change dates formatted as yyyy-MMMM in
                                        // APP_LOCALE, so it matches only when monthLabel is the
                                        // full month name in that locale.
                                        val yearMonth = bcElecMonthlyElecEnergy.monthLabel.toString() + "/" + bcElecMonthlyElecEnergy.year.toString()
                                        val currentMonthAndYear = "${bcElecMonthlyElecEnergy.year}-${bcElecMonthlyElecEnergy.monthLabel}"
                                        if (offerName != null) {
                                            // Offer info is pushed only when the offer has a name.
                                            // The option may still be empty when no tariff option
                                            // was found.
                                            euroViewModel.updateOfferInfo(offerName, optionTarifaire)
                                        }
                                        // Set only when a tariff change matches this month.
                                        // Contract change dates are checked only while it is still
                                        // null, so a contract change never overwrites a tariff
                                        // change banner. The text is evol_conso_evol_tariff for
                                        // the Transco03 OPTION_HEURES_CREUSES or OPTION_BASE keys,
                                        // otherwise evol_conso_evol_tariff_2.
                                        var isChangeTariffOption: TextView? = null
                                        for (tariffItem in tariffChanges) {
                                            if (tariffItem.component3().contains(yearMonth)) {
                                                view.findViewById<View>(R.id.popup_layout_info).visibility = View.VISIBLE
                                                isChangeTariffOption = view.findViewById<TextView>(R.id.popup_text_info)
                                                isChangeTariffOption.text = consoGraphEuros.getString(
                                                    if (optionTarifaire == Transco03.OPTION_HEURES_CREUSES.key || optionTarifaire == Transco03.OPTION_BASE.key) {
                                                        ResourcesR.string.evol_conso_evol_tariff
                                                    } else {
                                                        ResourcesR.string.evol_conso_evol_tariff_2
                                                    }
                                                )
                                            }
                                        }
                                        // Reads the current value of the electricity contract
                                        // changes held by the view model, and a null value skips
                                        // the check. Each matching date writes the same banner
                                        // text again.
                                        val electricityChanges = euroViewModel.electricityContractChanges.value as ElectricitySupplyContractChangesEntity?
                                        if (electricityChanges != null && isChangeTariffOption == null) {
                                            for (date in electricityChanges.dates) {
                                                if (date.toString("yyyy-MMMM", GlobalConstants.APP_LOCALE)!!.contains(currentMonthAndYear)) {
                                                    view.findViewById<View>(R.id.popup_layout_info).visibility = View.VISIBLE
                                                    view.findViewById<TextView>(R.id.popup_text_info).text = consoGraphEuros.getString(
                                                        if (optionTarifaire == Transco03.OPTION_HEURES_CREUSES.key || optionTarifaire == Transco03.OPTION_BASE.key) {
                                                            ResourcesR.string.evol_conso_evol_tariff
                                                        } else {
                                                            ResourcesR.string.evol_conso_evol_tariff_2
                                                        }
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Applies the same year and month filter as the electricity branch,
                        // written as early continues, and every matching item is processed.
                        val gasMonthlyEnergyList = euroViewModel.getGasMonthlyEnergy(consoGraphEuros.mActivity.currentTradeAgreement().tradeAgreementEntity)
                        gasMonthlyEnergyList?.let { list ->
                            for (bcGasMonthlyGasEnergy in list) {
                                val periodStart = bcGasMonthlyGasEnergy.periodStart
                                val monthLabel = bcGasMonthlyGasEnergy.monthLabel
                                val year = bcGasMonthlyGasEnergy.year
                                // Items without a year are skipped. A non-numeric year, month
                                // number or position throws NumberFormatException, which is logged
                                // and skips that item only. Dates set by earlier items are kept.
                                if (year != null) {
                                    try {
                                        if (year.toInt() != evolutionViewModel.getYear()) {
                                            continue
                                        }
                                        val monthNumber = bcGasMonthlyGasEnergy.monthNumber
                                        if (monthNumber == null) {
                                            continue
                                        }
                                        if (monthNumber.toInt() != Integer.parseInt(position)) {
                                            continue
                                        }
                                        if (periodStart != null) {
                                            val periodEnd = bcGasMonthlyGasEnergy.periodEnd
                                            if (periodEnd != null) {
                                                startDate = GetStringToDateUseCase().invoke(periodStart, "yyyy/MM/dd")
                                                endDate = GetStringToDateUseCase().invoke(periodEnd, "yyyy/MM/dd")
                                            }
                                        }
                                        // The offer name and price option fall back to empty
                                        // strings. As a result, updateOfferInfo is always called
                                        // for a matching gas item, unlike in the electricity
                                        // branch.
                                        val offerName = evolutionViewModel.contract?.offer?.name ?: ""
                                        val priceOption = if (evolutionViewModel.contract?.offer?.priceOption != null) {
                                            evolutionViewModel.contract!!.offer.priceOption!!.name
                                        } else {
                                            ""
                                        }
                                        euroViewModel.updateOfferInfo(offerName, priceOption)
                                        val yearMonth = monthLabel + "/" + year
                                        var isChangeTariffOption: TextView? = null
                                        // For gas, a tariff change always shows
                                        // evol_conso_evol_tariff_2. Only the contract change
                                        // banner below picks its text from the price option name.
                                        for (tariffItem in tariffChanges) {
                                            if (tariffItem.component3().contains(yearMonth)) {
                                                view.findViewById<View>(R.id.popup_layout_info).visibility = View.VISIBLE
                                                isChangeTariffOption = view.findViewById<TextView>(R.id.popup_text_info)
                                                isChangeTariffOption.text = consoGraphEuros.getString(ResourcesR.string.evol_conso_evol_tariff_2)
                                            }
                                        }
                                        // Built as year-label to match contract change dates
                                        // printed as yyyy-MMMM in APP_LOCALE, as in the
                                        // electricity branch.
                                        val currentMonthAndYear = "$year-$monthLabel"
                                        val gasChanges = euroViewModel.gasContractChanges.value as GasSupplyContractChangesEntity?
                                        if (gasChanges != null && isChangeTariffOption == null) {
                                            for (date in gasChanges.dates) {
                                                if (date.toString("yyyy-MMMM", GlobalConstants.APP_LOCALE)!!.contains(currentMonthAndYear)) {
                                                    view.findViewById<View>(R.id.popup_layout_info).visibility = View.VISIBLE
                                                    view.findViewById<TextView>(R.id.popup_text_info).text = consoGraphEuros.getString(
                                                        if (priceOption == Transco03.OPTION_HEURES_CREUSES.key || priceOption == Transco03.OPTION_BASE.key) {
                                                            ResourcesR.string.evol_conso_evol_tariff
                                                        } else {
                                                            ResourcesR.string.evol_conso_evol_tariff_2
                                                        }
                                                    )
                                                }
                                            }
                                        }
                                    } catch (e: NumberFormatException) {
                                        Timber.d(e)
                                    }
                                }
                            }
                        }
                    }
                }

                // Show the exact period when it is not a whole calendar month
                if (startDate != null && endDate != null) {
                    // The calendars use the default time zone. Only the day of month and the month
                    // index are compared; years are not.
                    val startCal: Calendar = Calendar.getInstance()
                    val endCal: Calendar = Calendar.getInstance()
                    startCal.time = startDate!!
                    endCal.time = endDate!!
                    val startDay: Int = startCal.get(Calendar.DATE)
                    val endDay: Int = endCal.get(Calendar.DATE)
                    val startMonth: Int = startCal.get(Calendar.MONTH)
                    val endMonth: Int = endCal.get(Calendar.MONTH)

                    val nextCal: Calendar = Calendar.getInstance()
                    nextCal.time = endDate!!
                    // The day after the end date is 1 exactly when the period ends on the last day
                    // of a month.
                    nextCal.add(Calendar.DAY_OF_MONTH, 1)
                    val nextDay: Int = nextCal.get(Calendar.DATE)
                    // && binds tighter than ||. The date range therefore replaces the month label
                    // when the period does not start on day 1, or ends neither on day 1 nor on a
                    // month's last day, or ends on day 1 of the month it starts in. Day 1 to the
                    // last day of a month keeps the label, and so does day 1 to day 1 of the next
                    // month. Day 15 to day 14 of the next month shows the range.
                    if (startDay != 1 || endDay != 1 && nextDay != 1 || endDay == 1 && startMonth == endMonth) {
                        // trimIndent drops the blank first and last lines and the shared indent.
                        // The result is two lines, du start and au end, both formatted with
                        // displayDateFormat.
                        popupMonth.text = (
                            "\n" +
                                    "                                    du ${DateFormatHolder().displayDateFormat.format(startDate!!)}\n" +
                                    "                                    au ${DateFormatHolder().displayDateFormat.format(endCal.time)}\n" +
                                    "                                    "
                            ).trimIndent()
                    }
                }

                // The monthly payment line appears only in portrait graph mode, and only when
                // sharedCache holds a PaymentSchedulesItem under position/year (position 3 gives
                // the key 3/ followed by the year). Otherwise the line is made INVISIBLE and keeps
                // its space. Electricity contracts show elecSum and all others show gazSum.
                val monthlyAmount = view.findViewById<View>(R.id.info_mens) as TextView
                val TTC = view.findViewById<TextView>(R.id.text_etoile_ttc)
                TTC.visibility = View.VISIBLE
                if (ConsoGraphEuros.pGraphPortraitFlag) {
                    monthlyAmount.visibility = View.VISIBLE
                    val key: String = position + "/" + evolutionViewModel.getYear()
                    val item =
                        ConsoGraphEuros.sharedCache.get(key) as PaymentSchedulesItem?
                    if (item != null) {
                        if (evolutionViewModel.contract != null && IsElectricityEnergyContractUseCase().invoke(evolutionViewModel.contract!!)) {
                            monthlyAmount.text = HttpUtils.fromHtml(
                                consoGraphEuros.getString(
                                    ResourcesR.string.conso_monthly_amount,
                                    item.elecSum.toString()
                                )
                            )
                        } else {
                            monthlyAmount.text = HttpUtils.fromHtml(
                                consoGraphEuros.getString(
                                    ResourcesR.string.conso_monthly_amount,
                                    item.gazSum.toString()
                                )
                            )
                        }
                    } else {
                        monthlyAmount.visibility = View.INVISIBLE
                    }
                } else {
                    monthlyAmount.visibility = View.INVISIBLE
                }

                // False when Session has no default trade agreement or its entity is null. This
                // flag picks the chart. Non-Zenflex contracts get setupPopupChart on the inflated
                // view. Zenflex contracts get the Compose detail chart once the content view is
                // set.
                val isZenflex = Session.defaultTradeAgreement?.tradeAgreementEntity?.let { consoGraphEuros.isZenFlexContractUseCase.invoke(it) } ?: false

                if (isZenflex.not()) {
                    consoGraphEuros.setupPopupChart(view, entry)
                }

                // The popup size is a share of the activity window's visible frame. Width is 65%
                // on tablets and 70% on phones. The height ratio is 0.3 for up to three stacked
                // values, otherwise 0.1 per value on tablets and 0.08 on phones, capped at 1.0. A
                // phone bar with 5 values gives 0.4, and a tablet bar with 12 gives 1.2, capped to
                // the full height.
                val r = Rect()
                val window: Window = consoGraphEuros.mActivity.window
                window.decorView.getWindowVisibleDisplayFrame(r)
                val popupMain = view.findViewById<LinearLayout>(R.id.popupmain)
                // The number of stacked values comes from the first data set that
                // createPopupEntries builds for this entry.
                val stackSize = (consoGraphEuros.createPopupEntries(entry)[0] as IBarDataSet).stackSize
                val ratio: Float
                if (UIHelpers.isTablet()) {
                    popupMain.minimumWidth = (r.width() * 0.65f).toInt()
                    ratio = if (stackSize <= 3) 0.3f else stackSize * 0.1f
                } else {
                    popupMain.minimumWidth = (r.width() * 0.7f).toInt()
                    ratio = if (stackSize <= 3) 0.3f else stackSize * 0.08f
                }
                val heightRatio = if (ratio > 1.0f) 1.0f else ratio
                popupMain.minimumHeight = (r.height() * heightRatio).toInt()
                // Installs popupmain, now filled and sized, as the content of the already shown
                // dialog.
                consoGraphEuros.dialog.setContentView(popupMain)

                if (isZenflex) {
                    // Each non-null board item becomes one chart row. Known Transco19 codes take
                    // their label from resources and a fixed colour pair, while other codes use
                    // the item's own label with white colours. Values are cut to whole numbers, so
                    // 12.9 gives 12, and null items or a null list add no row.
                    val consoByBoardList = consoGraphEuros.consoByBoardList

                    val chartView = view.findViewById<ComposeView>(R.id.consochart)
                    chartView.visibility = View.VISIBLE
                    val chartData = mutableListOf<ConsoDetailItemData>()
                    consoByBoardList?.forEach {

                        val chartItem = if (it != null) {
                            when (it.code) {

                                (Transco19.HCNORM.key) -> {
                                    ConsoDetailItemData(
                                        consoGraphEuros.resources.getString(Transco19.HCNORM.defaultValue),
                                        it.value.toInt(),
                                        "#001A70",
                                        "#F4F4F4",
                                        "\u20ac"
                                    )
                                }

                                (Transco19.HPNORM.key) -> {
                                    ConsoDetailItemData(
                                        consoGraphEuros.resources.getString(Transco19.HPNORM.defaultValue),
                                        it.value.toInt(),
                                        "#001A70",
                                        "#001A70",
                                        "\u20ac"
                                    )
                                }

                                (Transco19.HCPM.key) -> {
                                    ConsoDetailItemData(
                                        consoGraphEuros.resources.getString(Transco19.HCPM.defaultValue),
                                        it.value.toInt(),
                                        "#FF861D",
                                        "#F4F4F4",
                                        "\u20ac"
                                    )
                                }

                                (Transco19.HPPM.key) -> {
                                    ConsoDetailItemData(
                                        consoGraphEuros.resources.getString(Transco19.HPPM.defaultValue),
                                        it.value.toInt(),
                                        "#FF861D",
                                        "#FF861D",
                                        "\u20ac"
                                    )
                                }

                                else -> {
                                    ConsoDetailItemData(
                                        it.label,
                                        it.value.toInt(),
                                        "#FFFFFF",
                                        "#FFFFFF",
                                        "\u20ac"
                                    )

                                }
                            }
                        } else {
                            null
                        }
                        chartItem?.let { chartData.add(it) }
                    }

                    // This composition uses the owner set on the decor view, which is the
                    // activity. It is disposed when the view leaves the window, which happens
                    // when the dialog is dismissed.
                    chartView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                    chartView.setContent {
                        ConsoDetailChart(
                            consoItems = chartData
                        )
                    }
                }
            }
        }
    }

    /**
     * Clearing the selection does nothing, so an open dialog and the marker settings stay as they
     * were.
     */
    override fun onNothingSelected() {
    }
}
