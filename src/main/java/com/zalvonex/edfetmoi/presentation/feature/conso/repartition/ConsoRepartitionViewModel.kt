/*
 * Holds the state of a consumption breakdown screen and builds the text lines for its chart. The
 * use cases are filled in by field injection. The LiveData fields carry state to observers. The
 * text methods resolve string resources through ToothpickUtils. The callback classes
 * PostUsageBreakDownData and PostUsageBreakDownError post into usageBreakDownState. Errors reach
 * errorMessage through showConnectionError, and all of these use postValue, so they can run off
 * the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.repartition

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.data.conso.breakdown.Equipment
import com.zalvonex.edfetmoi.domain.usecase.common.GetEnergyStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.GetCenterTextBreakdownChartUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.GetFirstLineTextBreakdownChartUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.GetSecondLineTextBreakdownChartUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.GetUsageBreakdownsUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.IsConnectExceptionErrorUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.TransformUsageBreakdownEntityIntoUsageBreakdownUseCase
import com.zalvonex.edfetmoi.domain.usecase.iot.GetIotStatusUseCase

import java.net.ConnectException
import java.net.UnknownHostException

import javax.inject.Inject

class ConsoRepartitionViewModel(app: Application) : KtpBaseViewModel(app), ConsoRepartitionContract.ViewModel {
    /**
     * Each lateinit field must be set by the injector before it is first read, otherwise reading
     * it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getUsageBreakdownsUseCase: GetUsageBreakdownsUseCase

    @Inject
    lateinit var transformUsageBreakdownEntityIntoUsageBreakdownUseCase: TransformUsageBreakdownEntityIntoUsageBreakdownUseCase

    @Inject
    lateinit var getEnergyStateUseCase: GetEnergyStateUseCase

    @Inject
    lateinit var getIOtStatusUseCase: GetIotStatusUseCase

    @Inject
    lateinit var isConnectExceptionErrorUseCase: IsConnectExceptionErrorUseCase

    @Inject
    lateinit var getFirstLineTextBreakdownChartUseCase: GetFirstLineTextBreakdownChartUseCase

    @Inject
    lateinit var getSecondLineTextBreakdownChartUseCase: GetSecondLineTextBreakdownChartUseCase

    @Inject
    lateinit var getCenterTextBreakdownChartUseCase: GetCenterTextBreakdownChartUseCase

    /**
     * Text for the view to show; in the code shown, only showConnectionError writes to it.
     */
    val errorMessage = MutableLiveData<String>()
    /**
     * These state fields are typed as Any, so observers get no compile-time check on what is
     * posted.
     */
    val loadingState = MutableLiveData<Any>()
    val connectionState = MutableLiveData<Any>()
    val sessionState = MutableLiveData<Any>()
    val chartState = MutableLiveData<Any>()
    val energyState = MutableLiveData<Any>()
    /**
     * Receives Data from PostUsageBreakDownData and Error from PostUsageBreakDownError.
     */
    val usageBreakDownState = MutableLiveData<GlobalBreakDownViewState>()

    /**
     * Recuperation du texte principal a afficher (premiere ligne)
     */
    fun getFirstLineText(equipment: Equipment): String {
        val usage = ToothpickUtils.getResources().getString(equipment.usageResId)
        // A non-null cost wins and is formatted with the euro sign; the percent is shown only when
        // cost is null, so cost null and percent 12 gives formatValue(12, "%").
        val amountString = equipment.cost?.let {
            GetFirstLineTextBreakdownChartUseCase.formatValue(it, ToothpickUtils.getContext().getString(R.string.common_euro))
        } ?: GetFirstLineTextBreakdownChartUseCase.formatValue(equipment.percent, "%")


        // The usage label and the formatted amount fill the placeholders of one format string, in
        // that order.
        return ToothpickUtils.getContext().getString(R.string.evol_conso_breakdown_first_part_desc_text_android,
                usage, amountString)
    }

    /**
     * Recuperation du texte secondaire a afficher (seconde ligne)
     */
    fun getSecondLineText(value: Int?, monthsCount: Int, isElec: Boolean): String {
        // Only whether value is null matters here. Non-null picks the euro wording, which takes
        // monthsCount as its format argument, and null picks the percent wording, which takes no
        // argument. For example, value 40, monthsCount 12 and isElec true gives the electricity
        // euro text filled with 12.
        val suffix = value?.let {
            if(isElec)
                ToothpickUtils.getContext().getString(R.string.evol_conso_breakdown_second_part_desc_text_elec_euro, monthsCount)
            else
                ToothpickUtils.getContext().getString(R.string.evol_conso_breakdown_second_part_desc_text_gas_euro, monthsCount)
        } ?: run {
            if(isElec)
                ToothpickUtils.getContext().getString(R.string.evol_conso_breakdown_second_part_desc_text_elec_percent)
            else
                ToothpickUtils.getContext().getString(R.string.evol_conso_breakdown_second_part_desc_text_gas_percent)
        }

        return suffix
    }

    internal fun isNotConnectException(it: Throwable): Boolean {
        // The is checks also match subclasses of these exceptions; true means the error is not one
        // of these connection failures.
        return when (it) {
            is UnknownHostException,
            is ConnectException -> false
            else -> true
        }
    }

    internal fun showConnectionError(isUnavailableError: Boolean) {
        // True picks the consumption-unavailable message and false the generic no-connection
        // message.
        val resource = if (isUnavailableError) {
            R.string.evol_conso_unavailable_error_message_android
        } else {
            R.string.msg_connection_unavailable
        }

        // postValue lets this run from a background thread; if several messages are posted before
        // the main thread handles them, observers see only the last one.
        errorMessage.postValue(ToothpickUtils.getContext().getString(resource))
    }
}
