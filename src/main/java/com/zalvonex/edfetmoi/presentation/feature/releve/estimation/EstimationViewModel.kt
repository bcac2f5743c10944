package com.zalvonex.edfetmoi.presentation.feature.releve.estimation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.tradeagreement.model.BoardEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.releve.EnergyOffers
import com.zalvonex.edfetmoi.data.model.enums.releve.billestimation.BillEstimationError
import com.zalvonex.edfetmoi.data.model.enums.releve.billestimation.BillEstimationExternalError
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12
import com.zalvonex.edfetmoi.domain.data.releve.EstimationBillResultViewState
import com.zalvonex.edfetmoi.domain.data.releve.EstimationResult
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.SendEstimateBillUseCase
import com.zalvonex.edfetmoi.presentation.feature.releve.estimationresult.ResultType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException

/**
 * Must be assigned before first use; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
class EstimationViewModel(application: Application) : KtpBaseViewModel(application), EstimationContract.ViewModel {

    lateinit var sendEstimateBillUseCase: SendEstimateBillUseCase

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    override val isLoading = MutableLiveData<Boolean>()
    override val selectedOffer = MutableLiveData<EnergyOffers>()
    override val energyOffers = MutableLiveData<EnergyOffers>()
    override val billResult = MutableLiveData<EstimationBillResultViewState>()

    /** The agreement whose contracts' boards are shown and estimated. */
    private var tradeAgreementEntity: TradeAgreementEntity? = null

    /** The contract behind each shown offer (the electricity one, the gas one). */
    private val contractsByOffer = mutableMapOf<EnergyOffers, ContractEntity>()

    /**
     * Publishes the electricity offer of the agreement in [selectedOffer] and its gas offer in
     * [energyOffers] (same offer rules as the meter reading screen).
     */
    override fun loadEstimation(tradeAgreement: TradeAgreement) {
        val entity = tradeAgreement.tradeAgreementEntity ?: return
        tradeAgreementEntity = entity
        contractsByOffer.clear()
        entity.contractList.forEach { contract ->
            when (contract.offer.energy) {
                Transco01.ELECTRICITE -> {
                    val offer = when (contract.offer.pricingStructure) {
                        Transco03.OPTION_EJP -> EnergyOffers.ELEC_EJP
                        Transco03.OPTION_TEMPO -> EnergyOffers.ELEC_OPTION_TEMPO
                        Transco03.OPTION_TEMPO_BIS -> EnergyOffers.ELEC_OPTION_TEMPO_BIS
                        Transco03.OPTION_HEURES_CREUSES, Transco03.HP_HC -> EnergyOffers.ELEC_OPTION_HC
                        else -> EnergyOffers.ELEC_BASE
                    }
                    contractsByOffer[offer] = contract
                    selectedOffer.value = offer
                }
                Transco01.GAZ -> {
                    contractsByOffer[EnergyOffers.GAZ_BASE] = contract
                    energyOffers.value = EnergyOffers.GAZ_BASE
                }
                else -> Unit
            }
        }
    }

    /** The boards of the offer's contract by their type; boards of unknown type are left out. */
    override fun getBoardsByTransco(boardContent: EnergyOffers): Map<Transco12, BoardEntity> {
        val boards = contractsByOffer[boardContent]?.boards.orEmpty()
        val result = LinkedHashMap<Transco12, BoardEntity>()
        boards.forEach { board ->
            val type = board.type?.let { Transco12.getEnum(it) } ?: return@forEach
            if (!result.containsKey(type)) result[type] = board
        }
        return result
    }

    /** True when at least one field of either list holds a typed index. */
    override fun isBoardChanged(oldBoardEntityList: List<BoardEntity>, newboardEntityList: List<BoardEntity>): Boolean =
        (oldBoardEntityList + newboardEntityList).any { !it.lastIndex.isNullOrBlank() }

    /**
     * Sends the electricity boards (first list) and gas boards (second list) for estimation and
     * reports the estimated lines in [billResult]; the last line is the total.
     */
    override fun updateBoards(oldBoardEntityList: List<BoardEntity>, newboardEntityList: List<BoardEntity>) {
        val entity = tradeAgreementEntity ?: return
        billResult.value = EstimationBillResultViewState.Loading(true)
        disposables.add(
            sendEstimateBillUseCase.execute(entity.bp.id, entity.id, oldBoardEntityList, newboardEntityList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val lines = result.estimationResultListEntity.orEmpty()
                    billResult.value = EstimationBillResultViewState.EstimationSuccessful(
                        lines.mapIndexed { index, line ->
                            EstimationResult(
                                if (index == lines.lastIndex) ResultType.TOTAL else ResultType.BASIC,
                                line.name,
                                line.amount?.let { String.format(GlobalConstants.LOCALE, "%.2f", it) + " €" }
                            )
                        }
                    )
                }, { error ->
                    Timber.e(error)
                    billResult.value = EstimationBillResultViewState.Error(
                        when {
                            error is IOException -> BillEstimationError.CONNECTION_ERROR
                            // The service's refusal of an index lower than the last one
                            error is FunctionalException && BillEstimationExternalError.getBillEstimationExternalError(error.errorCode) ==
                                BillEstimationExternalError.SHOULD_BE_GREATER_THAN_LAST -> BillEstimationError.BAD_VALUE_ERROR
                            else -> BillEstimationError.REQUEST_ERROR
                        }
                    )
                })
        )
    }

    /**
     * The first spoken result made of digits only (spaces dropped) that fits [type] digits, or
     * null when none does.
     */
    override fun formatValue(value: ArrayList<String>, type: Int): String? =
        value.map { it.replace(" ", "") }
            .firstOrNull { it.isNotEmpty() && it.length <= type && it.all(Char::isDigit) }

    override fun onCleared() {
        super.onCleared()
        // Logs which instance is being cleared.
        Timber.d("onCleared " + this)
    }
}
