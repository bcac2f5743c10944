/*
 * Backs the EJP and Tempo tariff-option screen. It builds remote page addresses for both options,
 * formats the EJP cutoff hour from remote config, and maps each day type to a card's colours and
 * label. Screen state lives in one MutableStateFlow that starts at Loading and is read by the view
 * through state. resultFlow and the Koin-injected contract and view-state use cases are overrides
 * of SeasonSearchRequestResultListener. createDayCardProperties sits in the companion, so it can
 * be called without a view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo

import android.net.Uri

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import com.zalvonex.edfdata.repository.seasonsearch.SeasonSearchRequestResult
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsEJPPricingContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsTempoPricingContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.EjpDescriptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.EjpHistoryUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.GetGestesUtilesImgUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.GetGestesUtilesRedirectUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.TempoDescriptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.TempoHistoryUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetNotificationConsentCellUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.GetEjpMaxTimeUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.tempo.GetEjpTempoViewStateUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.joda.time.DateTimeConstants
import org.joda.time.LocalTime
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class EjpTempoViewModel(
    private val ejpHistoryUseCase: EjpHistoryUseCase,
    private val tempoHistoryUseCase: TempoHistoryUseCase,
    private val ejpDescriptionUseCase: EjpDescriptionUseCase,
    private val tempoDescriptionUseCase: TempoDescriptionUseCase,
    private val notificationConsentCellUseCase: GetNotificationConsentCellUseCase,
    private val gestesUtilesRedirectUrlUseCase: GetGestesUtilesRedirectUrlUseCase,
    private val gestesUtilesImgUrlUseCase: GetGestesUtilesImgUrlUseCase,
    private val ejpMaxTimeUseCase: GetEjpMaxTimeUseCase,
) : KoinBaseViewModel(),
    KoinComponent,
    SeasonSearchRequestResultListener {
    /**
     * Resolved lazily from the Koin instance returned by getKoin, so a missing definition fails on
     * first access rather than at construction.
     */
    private val tempoViewStateUseCase by inject<GetEjpTempoViewStateUseCase>()
    override val ejpPricingContractUseCase: IsEJPPricingContractUseCase by inject()
    override val tempoPricingContractUseCase: IsTempoPricingContractUseCase by inject()
    /**
     * Points every inject in this class at the globally started Koin instance; GlobalContext.get()
     * throws if Koin has not been started.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Starts at Loading so the screen has a value before any result arrives; it stays mutable only
     * because the listener contract overrides it.
     */
    override val resultFlow: MutableStateFlow<SeasonSearchRequestResult> =
        MutableStateFlow<SeasonSearchRequestResult>(SeasonSearchRequestResult.Loading)
    /**
     * Read-only view of the same flow: the view sees every value written to resultFlow but cannot
     * emit.
     */
    val state: StateFlow<SeasonSearchRequestResult> = resultFlow.asStateFlow()
    /**
     * Getter that hands the listener the lazily injected use case; the first read triggers its
     * resolution.
     */
    override val ejpTempoViewStateUseCase get() = tempoViewStateUseCase

    /**
     * Asks GetCmsBaseUrlUseCase for a fresh base on every call and strips all trailing slashes, so
     * a base ending in two slashes loses both. It then asks the use case's repository for the
     * remote address built from that query and parses it into a Uri. The history and Tempo methods
     * below follow the same steps with their own query types.
     */
    fun ejpDescriptionUrl(): Uri = Uri.parse(ejpDescriptionUseCase.urlRepository.getRemoteUrl(UrlQuery.EjpDescriptionUrl(GetCmsBaseUrlUseCase().execute().trimEnd('/'))).url)

    fun ejpHistoryUrl(): Uri = Uri.parse(ejpHistoryUseCase.urlRepository.getRemoteUrl(UrlQuery.EjpHistoryUrl(GetCmsBaseUrlUseCase().execute().trimEnd('/'))).url)

    /** The screen's primary link: the EJP option's description page. */
    fun primaryLinkUri(): Uri = ejpDescriptionUrl()

    /** The screen's secondary link: the EJP days' history page. */
    fun secondaryLinkUri(): Uri = ejpHistoryUrl()

    fun tempoDescriptionUrl(): Uri = Uri.parse(tempoDescriptionUseCase.urlRepository.getRemoteUrl(UrlQuery.TempoDescriptionUrl(GetCmsBaseUrlUseCase().execute().trimEnd('/'))).url)

    fun tempoHistoryUrl(): Uri = Uri.parse(tempoHistoryUseCase.urlRepository.getRemoteUrl(UrlQuery.TempoHistoryUrl(GetCmsBaseUrlUseCase().execute().trimEnd('/'))).url)

    /** The "useful gestures" page (the remote address, else the CMS site's). */
    fun gestesUtilesUrl(): Uri = Uri.parse(gestesUtilesRedirectUrlUseCase(UrlQuery.GestesUtilesUrl(GetCmsBaseUrlUseCase().execute())).url)

/**
 * The remote config value is the hour of the day (the CMS's "17" reads as 17.0); it is rendered as
 * that time of day on a 24-hour clock, for example "17:00:00".
 */
fun formatEjpMaxTime(): String {
    // Reads the EJP validation time from remote config; the value is treated as a count of hours
    // since midnight.
    val maxTimeHour = ejpMaxTimeUseCase.repository.getRemoteConfig(com.zalvonex.edfdata.repository.configuration.model.ConfigQuery.EjpValidationTime()).value
    // Converts hours to milliseconds of the day before formatting. For example, 17 gives
    // 61,200,000 ms and "17:00:00", and 17.5 gives 63,000,000 ms and "17:30:00"; toLong drops any
    // part below a millisecond.
    return LocalTime.fromMillisOfDay((maxTimeHour * DateTimeConstants.MILLIS_PER_HOUR).toLong()).toString("HH:mm:ss")
}

    companion object {
        /**
         * Picks the background, text colour, shadow, border and label for a day card from its
         * type. isEjpPeriod and the two times only matter for NON_EJP, and no result has both a
         * shadow and a border.
         */
        fun createDayCardProperties(
            typeOfDay: TypeOfDay,
            isEjpPeriod: Boolean,
            currentTime: LocalTime? = null,
            lastTime: LocalTime? = null,
        ): EjpTempoDayCardUIProperties =
            when (typeOfDay) {
                // EJP labels the card with the type's own valueResId, as NON_EJP and HORS_EJP do.
                TypeOfDay.EJP ->
                    EjpTempoDayCardUIProperties(
                        /* backgroundColor */ R.color.red_ejp,
                        /* hasShadow */ false,
                        /* hasBorder */ false,
                        /* textColor */ R.color.black,
                        /* label */ typeOfDay.valueResId,
                    )
                // For example, with isEjpPeriod false, lastTime 17:00 and currentTime 16:30 the
                // card is yellow. At 17:30, or whenever isEjpPeriod is true, it turns apple with
                // white text.
                TypeOfDay.NON_EJP ->
                    if (currentTime != null && lastTime != null) {
                        // The comparison includes equality, so a currentTime exactly at lastTime
                        // still yields yellow.
                        if (!isEjpPeriod && currentTime <= lastTime) {
                            EjpTempoDayCardUIProperties(
                                /* backgroundColor */ R.color.yellow_ejp,
                                /* hasShadow */ false,
                                /* hasBorder */ false,
                                /* textColor */ R.color.black,
                                /* label */ typeOfDay.valueResId,
                            )
                        } else {
                            EjpTempoDayCardUIProperties(
                                /* backgroundColor */ R.color.apple,
                                /* hasShadow */ false,
                                /* hasBorder */ false,
                                /* textColor */ R.color.white,
                                /* label */ typeOfDay.valueResId,
                            )
                        }
                    } else {
                        // When either time is missing, the period flag is ignored and the card
                        // falls back to yellow.
                        EjpTempoDayCardUIProperties(
                            /* backgroundColor */ R.color.yellow_ejp,
                            /* hasShadow */ false,
                            /* hasBorder */ false,
                            /* textColor */ R.color.black,
                            /* label */ typeOfDay.valueResId,
                        )
                    }
                TypeOfDay.HORS_EJP ->
                    EjpTempoDayCardUIProperties(
                        /* backgroundColor */ R.color.blue,
                        /* hasShadow */ false,
                        /* hasBorder */ false,
                        /* textColor */ R.color.black,
                        /* label */ typeOfDay.valueResId,
                    )
                // The Tempo colours use fixed string labels instead of the type's valueResId.
                TypeOfDay.BLUE ->
                    EjpTempoDayCardUIProperties(
                        /* backgroundColor */ R.color.blue_ejp,
                        /* hasShadow */ false,
                        /* hasBorder */ false,
                        /* textColor */ R.color.white,
                        /* label */ R.string.tempo_day_blue,
                    )
                // This is the only case drawn with a shadow.
                TypeOfDay.WHITE ->
                    EjpTempoDayCardUIProperties(
                        /* backgroundColor */ R.color.white_ejp,
                        /* hasShadow */ true,
                        /* hasBorder */ false,
                        /* textColor */ R.color.black,
                        /* label */ R.string.tempo_day_white,
                    )
                // RED has the same colours as EJP and differs only in its label. Any type not
                // listed falls to the final branch: a bordered white card labelled as undefined.
                TypeOfDay.RED ->
                    EjpTempoDayCardUIProperties(
                        /* backgroundColor */ R.color.red_ejp,
                        /* hasShadow */ false,
                        /* hasBorder */ false,
                        /* textColor */ R.color.black,
                        /* label */ R.string.tempo_day_red,
                    )
                else ->
                    EjpTempoDayCardUIProperties(
                        /* backgroundColor */ R.color.white_ejp,
                        /* hasShadow */ false,
                        /* hasBorder */ true,
                        /* textColor */ R.color.black,
                        /* label */ R.string.ejp_day_undefined,
                    )
            }
    }
}
