/*
 * Drives the meter reading screen. loadReleveTypes picks the first electricity and the first gas
 * contract and checks each meter off the main thread. The observers then call postReleveBlock,
 * which builds an EquilibreBlock or an EnedisBlock and posts it into electricityBlock or gazBlock.
 * canProceed is a mediator over both blocks and hasError, and it recomputes whenever one of them
 * changes. sendIndexes validates the typed indexes and may hold back a lower index until
 * confirmLowerIndexes is called. It then sends them through ReleveRepository and reports progress
 * in pendingReleveRequests and the outcome in releveRequestStatus.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.repository.releve.ReleveRepository
import com.zalvonex.edfdata.repository.releve.remote.PostSaisieIndexRequest
import com.zalvonex.edfdata.repository.tradeagreement.model.BoardEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.ConsentsEnergyState
import com.zalvonex.edfetmoi.data.model.enums.releve.EnergyOffers
import com.zalvonex.edfetmoi.data.model.enums.releve.IndexInputType
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveEnedisState
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveEquilibreState
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveError
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveSuccess
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12
import com.zalvonex.edfetmoi.domain.usecase.common.IsGazparCommunicatingUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsLinkyCommunicatingUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.GetReleveBlockUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.GetReleveTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.GrdfReleveCompteurUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.IsValidBoardIndexUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

import timber.log.Timber
import java.io.IOException

class ReleveViewModel(application: Application) : KtpBaseViewModel(application), IReleveFragmentContract.ViewModel, KoinComponent {

    /*****************************************************************************
     * VARIABLES.
     ******************************************************************************/
    lateinit var getReleveTypeUseCase: GetReleveTypeUseCase
    lateinit var getReleveBlockUseCase: GetReleveBlockUseCase

    /**
     * Koin is resolved from the global context, so the lazy use cases and the repository below are
     * fetched on first access. They need Koin to be started by then.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun onCleared() {
        super.onCleared()
        Timber.d("onCleared $this")
    }

    lateinit var tradeAgreement: TradeAgreement
    /**
     * Both contracts stay null for an energy that the agreement lacks, and a null contract counts
     * as "nothing to wait for" in updateNextEnabled.
     */
    var electricityContract: ContractEntity? = null
    var gazContract: ContractEntity? = null

    private val grdfReleveCompteurUseCase by lazy { getKoin().get<GrdfReleveCompteurUseCase>() }
    private val isLinkyCommunicatingUseCase by lazy { getKoin().get<IsLinkyCommunicatingUseCase>() }
    private val isGazparCommunicatingUseCase by lazy { getKoin().get<IsGazparCommunicatingUseCase>() }

    /**
     * True once every contract the agreement holds has its block posted, or once any error is
     * flagged.
     */
    val canProceed = MediatorLiveData<Boolean>()

    private fun updateNextEnabled() {
        // Example: with only an electricity contract, this is false while electricityBlock is null
        // and true once a block is posted. A block cleared to null by postReleveBlock keeps it
        // false unless hasError is true. The contract fields are not sources, so changing them
        // alone does not recompute this.
        val canProceedCurrent = ((electricityContract == null || electricityBlock.value != null)
                && (gazContract == null || gazBlock.value != null)) || hasError.value == true
        // Only writes on a change, so observers do not get repeated identical values.
        if (canProceed.value != canProceedCurrent) {
            canProceed.value = canProceedCurrent
        }
    }

    /**
     * Holds a Boolean, true while sendIndexes' request runs.
     */
    val pendingReleveRequests = MutableLiveData<Any>()
    /**
     * Holds either a ReleveError or ReleveSuccess.SEND_SUCCESS.
     */
    val releveRequestStatus: MutableLiveData<Any> = MutableLiveData()

    val electricityReleveType = MutableLiveData<ReleveType?>()
    val gazReleveType = MutableLiveData<ReleveType?>()

    val electricityBlock = MutableLiveData<ReleveBlock?>()
    val gazBlock = MutableLiveData<ReleveBlock?>()

    /**
     * Defaults to MONO_ELEC.
     */
    internal var energyState: ConsentsEnergyState = ConsentsEnergyState.MONO_ELEC
    val hasError = MutableLiveData<Boolean>()

    /**
     * Each source below reruns updateNextEnabled. MediatorLiveData only listens to its sources
     * while canProceed itself has an active observer.
     */
    init {
        canProceed.addSource(electricityBlock) { _ -> updateNextEnabled() }
        canProceed.addSource(gazBlock) { _ -> updateNextEnabled() }
        // Cas d'erreur
        canProceed.addSource(hasError) { _ -> updateNextEnabled() }
    }

    /**
     * Takes the trade agreement's electricity and gas contracts and asks, for each, whether its
     * meter communicates; the answers post each energy's block on the main thread, a failure
     * raises hasError.
     */
    fun loadReleveTypes(tradeAgreement: TradeAgreement) {
        // Set before the null check, so sendIndexes can read it even when the entity is missing.
        this.tradeAgreement = tradeAgreement
        // Without an entity the call ends here, and the contract fields keep what an earlier call
        // set.
        val entity = tradeAgreement.tradeAgreementEntity ?: return
        // Only the first contract of each energy is used, and any further contracts of that energy
        // are ignored.
        electricityContract = entity.contractList.firstOrNull { it.offer.energy == Transco01.ELECTRICITE }
        gazContract = entity.contractList.firstOrNull { it.offer.energy == Transco01.GAZ }
        electricityContract?.let { contract ->
            val onType = ElectricityReleveTypeObserver(this, contract)
            val onError = ElectricityReleveTypeErrorObserver(this)
            // Each check runs on the io scheduler and answers on the main thread. This is
            // required, since the observers set LiveData values directly.
            disposables.add(
                isLinkyCommunicatingUseCase(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onType(it) }, { onError(it) })
            )
        }
        gazContract?.let { contract ->
            val onType = GazReleveTypeObserver(this, contract)
            val onError = GazReleveTypeErrorObserver(this)
            disposables.add(
                isGazparCommunicatingUseCase(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onType(it) }, { onError(it) })
            )
        }
    }

    private val releveRepository by lazy { getKoin().get<ReleveRepository>() }

    /** The sending of the indexes lower than the last ones, once the customer confirms them. */
    private var lowerIndexes: (() -> Unit)? = null

    /** The customer confirms the lower indexes asked about: they are sent. */
    fun confirmLowerIndexes() {
        // Does nothing unless the last sendIndexes call stopped on a lower index.
        lowerIndexes?.invoke()
    }

    /**
     * Sends the indexes typed for [contract]'s boards ([typed]: each board of the contract with the
     * index typed for it): each must be a whole index of the board's wheels (IsValidBoardIndexUseCase)
     * and not lower than the board's last index, else the matching ReleveError is posted in
     * [releveRequestStatus] and nothing is sent; then ReleveSuccess.SEND_SUCCESS or the request's
     * error. [pendingReleveRequests] is true while the request runs. A lower index is a question:
     * [confirmLowerIndexes] sends the indexes ([confirmed]).
     */
    fun sendIndexes(contract: ContractEntity, typed: Map<BoardEntity, String>, confirmed: Boolean = false) {
        // Order matters: an empty map or a malformed index always gives INCORRECT_FORM, even when
        // confirmed. Only then is the lower-index check made. That check is skipped when
        // confirmed, and it treats a missing or non-numeric lastIndex as 0. Example: lastIndex
        // "1250" and typed "1200" fails with INDEX_LOWER_THAN_LAST_REAL_INDEX. Typed "1300"
        // passes.
        val isValidBoardIndex = IsValidBoardIndexUseCase()
        val error = when {
            typed.isEmpty() || typed.any { (board, index) -> !isValidBoardIndex.isValid(index, board.wheels) } -> ReleveError.INCORRECT_FORM
            !confirmed && typed.any { (board, index) -> index.toLong() < (board.lastIndex?.toLongOrNull() ?: 0L) } -> ReleveError.INDEX_LOWER_THAN_LAST_REAL_INDEX
            else -> null
        }
        // Stores a retry with confirmed set to true only for the lower-index case. Any other
        // outcome clears it, so confirming later cannot resend an older entry.
        lowerIndexes = if (error == ReleveError.INDEX_LOWER_THAN_LAST_REAL_INDEX) { { sendIndexes(contract, typed, true) } } else null
        if (error != null) {
            releveRequestStatus.value = error
            return
        }
        // Copies each board's type, label and wheels, with the typed index in place of its own.
        val boards = typed.map { (board, index) -> BoardEntity(board.type, board.labelboard, true, index, board.wheels) }
        pendingReleveRequests.value = true
        // tradeAgreement must have been set by loadReleveTypes and must hold an entity. Otherwise
        // the lateinit access or the !! throws.
        disposables.add(
            releveRepository.updateIndexes(PostSaisieIndexRequest(tradeAgreement.tradeAgreementEntity!!.bp.id, contract.id, boards))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The contract kept for the session holds the reading as its boards' last
                    // index, as the next contract list does (the estimate reads it from there).
                    typed.forEach { (board, index) -> board.lastIndex = index }
                    // Clears the pending flag before posting the status, so an observer of the
                    // status sees the request as finished.
                    pendingReleveRequests.value = false
                    releveRequestStatus.value = ReleveSuccess.SEND_SUCCESS
                }, {
                    Timber.e(it)
                    pendingReleveRequests.value = false
                    // Network failures (IOException) become CONNECTION_ERROR, and every other
                    // failure becomes REQUEST_ERROR.
                    releveRequestStatus.value = if (it is IOException) ReleveError.CONNECTION_ERROR else ReleveError.REQUEST_ERROR
                })
        )
    }

    /**
     * The when has no else, so a new Transco01 constant would have to be handled here before this
     * compiles.
     */
    fun blockLiveDataFor(energy: Transco01): MutableLiveData<ReleveBlock?> = when (energy) {
        Transco01.ELECTRICITE -> electricityBlock
        Transco01.GAZ -> gazBlock
    }

    /**
     * The boards of the block's contract by index type (boards of an unknown type are left out).
     */
    fun mapIndexTypeWithBoard(block: TerminatedBlock): Map<Transco12, BoardEntity?> =
        block.contract.boards.mapNotNull { board -> board.type?.let { Transco12.getEnum(it) }?.let { it to board } }.toMap()

    /*****************************************************************************
     * METHODES.
     ******************************************************************************/
    companion object {
        // Builds the block for one energy from its reading type and writes it into that energy's
        // LiveData. A null reading type posts null, which clears the block and keeps canProceed
        // false. It must run on the main thread, because it sets values directly.
        internal fun postReleveBlock(viewModel: ReleveViewModel, releveType: ReleveType?, contract: ContractEntity, energy: Transco01, isEnedisCommunicating: Boolean?) {

            val electricityLiveData = viewModel.electricityBlock
            val gazLiveData = viewModel.gazBlock

            val block: ReleveBlock? = when (releveType) {
                ReleveType.ENEDIS_NOT_COMMUNICATING, ReleveType.ENEDIS_GRDF_COMMUNICATING, ReleveType.GRDF_NOT_COMMUNICATING, ReleveType.GAZPAR_COMMUNICATING -> {

                    // Gas always maps to GAZ_BASE. Electricity maps by pricing structure. For
                    // example, OPTION_HEURES_CREUSES gives ELEC_OPTION_HC, and any structure not
                    // listed gives ELEC_BASE.
                    val offer: EnergyOffers = when (energy) {
                        Transco01.GAZ -> EnergyOffers.GAZ_BASE
                        Transco01.ELECTRICITE -> when (contract.offer.pricingStructure) {
                            Transco03.OPTION_EJP -> EnergyOffers.ELEC_EJP
                            Transco03.OPTION_TEMPO -> EnergyOffers.ELEC_OPTION_TEMPO
                            Transco03.OPTION_TEMPO_BIS -> EnergyOffers.ELEC_OPTION_TEMPO_BIS
                            Transco03.OPTION_HEURES_CREUSES -> EnergyOffers.ELEC_OPTION_HC
                            else -> EnergyOffers.ELEC_BASE
                        }
                    }

                    when (releveType) {
                        // A non-communicating meter gets a read-only block in the EQUILIBRE_ERREUR
                        // state.
                        ReleveType.ENEDIS_NOT_COMMUNICATING, ReleveType.GRDF_NOT_COMMUNICATING -> {
                            EquilibreBlock(
                                offer = offer,
                                energy = energy,
                                contract = contract,
                                inputType = IndexInputType.READ_ONLY,
                                state = ReleveEquilibreState.EQUILIBRE_ERREUR
                            )
                        }
                        ReleveType.ENEDIS_GRDF_COMMUNICATING, ReleveType.GAZPAR_COMMUNICATING -> {
                            // A communicating meter gets a block carrying the contract's next real
                            // reading date.
                            val dateNextRealReleve = contract.meterReading.dateNextRealStatement
                            val isElec = energy == Transco01.ELECTRICITE

                            EnedisBlock(
                                offer = offer,
                                energy = energy,
                                contract = contract,
                                dateNextRealStatement = dateNextRealReleve,
                                state = when {
                                    // Requires both a true flag and electricity. Gas, or a flag
                                    // that is false or null, falls through to
                                    // ENEDIS_GAZPAR_COMMUNICATING.
                                    isEnedisCommunicating == true && isElec -> ReleveEnedisState.ENEDIS_COMMUNICATING // only for elec?
                                    else -> ReleveEnedisState.ENEDIS_GAZPAR_COMMUNICATING
                                }
                            )
                        }
                        else -> null
                    }
                }
                else -> {
                    null
                }
            }

            // Writing the block is a source change for canProceed, which reruns updateNextEnabled.
            when (energy) {
                Transco01.ELECTRICITE -> electricityLiveData.value = block
                Transco01.GAZ -> gazLiveData.value = block

            }
        }
    }
}
