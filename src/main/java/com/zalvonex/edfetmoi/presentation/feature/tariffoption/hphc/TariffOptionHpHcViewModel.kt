/*
 * Builds the state for a tariff option screen from the session's electricity contract. It holds a
 * slot view state computed once at construction, and a yearly consumption breakdown that is
 * rebuilt each time a year is selected. The init block fills tariffOptionViewState synchronously
 * and starts an Rx subscription whose emissions land in globalRepartition. repartitionViewState is
 * derived only from yearlyRepartitionEnum and reads globalRepartition's current value at that
 * moment, so a year selected before the first emission yields an Error that is not recomputed when
 * the data arrives. hasError follows tariffOptionViewState.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.zalvonex.edfdata.repository.tariffoption.model.ComparisonRatioEnum
import com.zalvonex.edfdata.repository.tariffoption.model.YearlyRepartitionEnum
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.StringResourcesAdapters
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.EnumUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionRepartitionPart
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionRepartitionViewState
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionRepartitonNav
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionViewState
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetPricingStructureListByOfferUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.HasValidBreakdownTariffHeadingUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.TransformSlotsToViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.component.GetTariffOptionSlotsUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc.ObserveTariffOptionRepartitionEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsZenFlexContractUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class TariffOptionHpHcViewModel(
    app: Application
) : KtpBaseViewModel(app), TariffOptionHpHcContract.ViewModel,
    KoinComponent {
    
    /**
     * Both Koin dependencies are resolved lazily on first access, which happens in the init block.
     */
    private val isZenFlexContractUseCase: IsZenFlexContractUseCase by inject()

    private val stringResourcesAdapters: StringResourcesAdapters by inject()

    /**
     * Read in the init block, which runs during construction, so this field must already be set by
     * then, which only the superclass constructor can do; otherwise the access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var observeTariffOptionRepartitionEntityUseCase: ObserveTariffOptionRepartitionEntityUseCase

    /**
     * Latest entity emitted by the observe use case, written on the main thread by the
     * subscription started in init.
     */
    override val globalRepartition: MutableLiveData<ObserveTariffOptionRepartitionEntityUseCase.TariffOptionGlobalRepartitionEntity> =
        MutableLiveData()

    /**
     * Drives repartitionViewState: each value set here re-runs the mapping below, and setting null
     * makes that mapping throw on value!!.
     */
    override val yearlyRepartitionEnum: MutableLiveData<YearlyRepartitionEnum> =
        MutableLiveData()

    /**
     * Yields Error when the repartition, the contract's pricing structure or the selected year's
     * breakdown is missing, or when the breakdown holds a heading outside the offer. Otherwise it
     * yields the parts with the period text, the navigation direction and the comparison label.
     */
    override val repartitionViewState: MediatorLiveData<TariffOptionRepartitionViewState> =
        yearlyRepartitionEnum.map { value ->
            val yearlyRepartitionValue = value!!
            val epr = globalRepartition.value?.tariffOptionRepartitionEntity

            // The contract is looked up again from Session at each mapping, so it reflects the
            // session at selection time rather than at construction.
            val elecContract = Session.defaultTradeAgreement?.let {
                GetContractByEnergyUseCase.getContract(it, Transco01.ELECTRICITE)
            }
            val tariffOptionOffer = elecContract?.offer?.pricingStructure
            
            return@map if (epr != null && tariffOptionOffer != null) {
                val yearlyRepartition = when (yearlyRepartitionValue) {
                    YearlyRepartitionEnum.CURRENT -> epr.currentYearRepartition
                    YearlyRepartitionEnum.PREVIOUS -> epr.previousYearRepartition
                }

                // A null year, e.g. PREVIOUS when only the current year exists, gives the same
                // Error as missing data.
                if (yearlyRepartition != null) {

                    HasValidBreakdownTariffHeadingUseCase()
                    val yearlyRepartitionPartList = yearlyRepartition.yearlyRepartitionPartList
                    GetPricingStructureListByOfferUseCase()
                    // Headings allowed per offer: OPTION_HEURES_CREUSES allows HP and HC, so a
                    // breakdown with parts HP and HC passes while one containing a BASE part is
                    // rejected. Offers not listed get an empty list.
                    val pricingStructureList = when (tariffOptionOffer) {
                        Transco03.OPTION_BASE -> listOf(Transco12.BASE)
                        Transco03.OPTION_EJP -> listOf(Transco12.JNO, Transco12.JPM)
                        Transco03.OPTION_HEURES_CREUSES -> listOf(Transco12.HP, Transco12.HC)
                        Transco03.OPTION_TEMPO -> listOf(
                            Transco12.HCJBLANC, Transco12.HCJBLEU, Transco12.HCJROUGE, Transco12.HPJBLANC,
                            Transco12.HPJBLEU, Transco12.HPJROUGE, Transco12.HPTEMPO, Transco12.HCTEMPO
                        )
                        Transco03.OPTION_BASE_HCWE -> listOf(Transco12.BASE_SEMAINE, Transco12.HCWE_B)
                        Transco03.OPTION_HPHC_HCWE -> listOf(Transco12.HP_SE, Transco12.HC_SE, Transco12.HC_WE)
                        Transco03.OPTION_HPHC_SEWE -> listOf(
                            Transco12.HP_SEMAINE_SWE, Transco12.HC_SEMAINE_SWE,
                            Transco12.HPWE_HP_SWE, Transco12.HCWE_HC_SWE
                        )
                        Transco03.OPTION_BASE_HCWELU -> listOf(Transco12.BASE_SE, Transco12.BASEHC_WE, Transco12.BASEHC_LU)
                        Transco03.OPTION_HPHC_HCWELU -> listOf(
                            Transco12.HP_SE, Transco12.HC_SE, Transco12.HP_WE_SW,
                            Transco12.HC_WE_SW, Transco12.HP_LU, Transco12.HC_LU
                        )
                        Transco03.OPTION_BASE_HCWEME -> listOf(Transco12.BASE_SE, Transco12.BASEHC_WE, Transco12.BASEHC_ME)
                        Transco03.OPTION_HPHC_HCWEME -> listOf(
                            Transco12.HP_SE, Transco12.HC_SE, Transco12.HP_WE_SW,
                            Transco12.HC_WE_SW, Transco12.HP_ME, Transco12.HC_ME
                        )
                        Transco03.OPTION_BASE_HCWEVE -> listOf(Transco12.BASE_SE, Transco12.BASEHC_WE, Transco12.BASEHC_VE)
                        Transco03.OPTION_HPHC_HCWEVE -> listOf(
                            Transco12.HP_SE, Transco12.HC_SE, Transco12.HP_WE_SW,
                            Transco12.HC_WE_SW, Transco12.HP_VE, Transco12.HC_VE
                        )
                        Transco03.OPTION_POINTE_MOBILE -> listOf(
                            Transco12.HPZPM, Transco12.HCZPM, Transco12.HPNORM,
                            Transco12.HCNORM, Transco12.HPPM, Transco12.HCPM
                        )
                        else -> emptyList()
                    }

                    // Every part of the breakdown must be one of the tariff headings of the offer
                    val hasValidBreakdownTariffHeading =
                        yearlyRepartitionPartList.all { pricingStructureList.contains(it.label) }

                    // With an empty allowed list any non-empty breakdown fails here, while an
                    // empty part list always passes, since all() over no elements is true.
                    if (!hasValidBreakdownTariffHeading) {
                        Timber.d(
                            Exception(
                                "${tariffOptionOffer.key} has not valid " +
                                        "breakdown tariff heading"
                            )
                        )
                        return@map TariffOptionRepartitionViewState.Error(R.string.msg_hphc_ratio_unavailable_text)
                    }

                    // Each bound becomes the locale's month name passed through
                    // StringUtils.capitalize, followed by the year, and the two are joined with "
                    // à ".
                    val start = yearlyRepartition.beginDate
                    val beginDate =
                        StringUtils.capitalize(start.monthOfYear().getAsText(GlobalConstants.LOCALE)) + " " + start.year()
                            .get()
                    val end = yearlyRepartition.endDate
                    val endDate =
                        StringUtils.capitalize(end.monthOfYear().getAsText(GlobalConstants.LOCALE)) + " " + end.year()
                            .get()
                    val date = beginDate + " à " + endDate

                    // Navigation depends only on whether a previous year exists, not on whether
                    // the current year has data.
                    val hasPreviousRepartition = epr.previousYearRepartition != null

                    // CURRENT offers BACK only when a previous year exists; PREVIOUS always offers
                    // FORWARD; CURRENT without a previous year gets NONE.
                    val navigationDirection = when {
                        yearlyRepartitionValue == YearlyRepartitionEnum.CURRENT && hasPreviousRepartition -> {
                            TariffOptionRepartitonNav.BACK
                        }
                        yearlyRepartitionValue == YearlyRepartitionEnum.PREVIOUS -> {
                            TariffOptionRepartitonNav.FORWARD
                        }
                        else -> {
                            TariffOptionRepartitonNav.NONE
                        }
                    }

                    // A missing ratio, or a key for which EnumUtils returns a null or empty label,
                    // falls back to the technical-issues text.
                    val comparisonLabel = epr.comparisonRatioEnum?.let {
                        EnumUtils.getLabelByKey(ComparisonRatioEnum.Companion, it.key)
                    }
                    val displayedIndexValue = if (comparisonLabel.isNullOrEmpty())
                        ToothpickUtils.getString(R.string.tariff_option_technical_issues_consumption_analyse)
                    else
                        comparisonLabel

                    yearlyRepartitionValue.let {
                        TariffOptionRepartitionViewState.TariffOptionRepartitionData(
                            yearlyRepartition.yearlyRepartitionPartList.map {
                                // Each part keeps its percentage and exposes its heading's key and
                                // color resource.
                                TariffOptionRepartitionPart(
                                    it.percentage,
                                    it.label.key,
                                    it.label.colorRes
                                )
                            },
                            date,
                            navigationDirection,
                            displayedIndexValue
                        )
                    }
                } else TariffOptionRepartitionViewState.Error(R.string.msg_hphc_ratio_unavailable_text)
            } else TariffOptionRepartitionViewState.Error(R.string.msg_hphc_ratio_unavailable_text)
        } as MediatorLiveData<TariffOptionRepartitionViewState>

    /**
     * Set once in init; holds Error when the electricity contract has no pricing structure.
     */
    override val tariffOptionViewState: MutableLiveData<TariffOptionViewState> =
        MutableLiveData()

    /**
     * Emits true exactly when tariffOptionViewState holds Error. The source is only observed while
     * hasError has an active observer, and postValue delivers on a later main-thread dispatch, so
     * hasError lags its source.
     */
    override val hasError: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(tariffOptionViewState){
                hasError.postValue(tariffOptionViewState.value is TariffOptionViewState.Error)
            }
        }

    init {
        val tradeAgreement = Session.defaultTradeAgreement
        val electricityContract = GetContractByEnergyUseCase.getContract(tradeAgreement, Transco01.ELECTRICITE)
        val tariffOption = electricityContract?.offer?.pricingStructure
            
        tariffOptionViewState.value = if (tariffOption != null) {
            // Without a trade agreement or its entity, the contract is treated as not Zen Flex.
            val isZenFlex = tradeAgreement?.tradeAgreementEntity?.let {
                isZenFlexContractUseCase.isZenFlex(it)
            } ?: false

            // Zen Flex contracts take their off-peak slots from a fixed string resource; others
            // use the meter reading's hours, which may be null.
            val hcHours = if (isZenFlex)
                stringResourcesAdapters.strings[R.string.zenflex_hc_time_slots]
            else
                electricityContract?.meterReading?.meterReadingHcHours
            // The slot bounds are turned into the view state tagged with the TARIFF_OPTION source.
            val hourSlotBounds = GetTariffOptionSlotsUseCase().getSlots(hcHours, tariffOption)
            TransformSlotsToViewStateUseCase.transform(hourSlotBounds, tariffOption, TransformSlotsToViewStateUseCase.Source.TARIFF_OPTION)
        } else TariffOptionViewState.Error

        // Each emission of the use case is fetched on the io scheduler and delivered on the main
        // thread before reaching globalRepartition; the chain is handed to the base class's track
        // with a tag.
        track(
            observeTariffOptionRepartitionEntityUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // setValue is only allowed on the main thread, which the observeOn above
                    // guarantees; each emission replaces the previous entity.
                    globalRepartition.value = it
                },
            "GetDonutEntity"
        )
    }
}
