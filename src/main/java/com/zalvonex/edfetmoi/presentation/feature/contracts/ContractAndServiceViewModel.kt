/*
 * Loads the data that the contract and service screens of one trade agreement show, and reports
 * each result either to a SimpleCallback or to a LiveData or StateFlow state. The data covers
 * payment info, billing, eligible and promotional services, commercial actions, a document,
 * partner info, the green offer and tariff lines. Each request builds an RxJava chain that runs on
 * the io scheduler and is handed to track with a tag. Across the handlers,
 * AccessTokenExpiredException becomes a session-expired result and ConnectionUnavailableException
 * sets the connection flag of the error. Most entry points treat a null or incomplete agreement as
 * an expired session and make no request. The tariff-line builders need electricityContractData or
 * gazContractData to already hold a contract item.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfdata.repository.energyoffer.EnergyOfferAromRepository
import com.zalvonex.edfdata.repository.energyoffer.EnergyOffersRepository
import com.zalvonex.edfdata.repository.service.ServiceRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.edf.ContractData
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase
import com.zalvonex.edfetmoi.data.model.edf.Service
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionTariffLinesViewState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ActionCommercialeRequestResult
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ComposerDocumentState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.document.RequestDocumentUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.GetRequestPartnerUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.GetBillingServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.GetEligibilityServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.GetPromoRecurrentServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.EligibilityServicesViewState
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.IsGreenOfferUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * The fields declared with by inject() are resolved lazily, on first access, from the Koin
 * instance that getKoin returns. The lateinit use cases are not set here, so they must be assigned
 * before the methods that use them run. Reading one before it is set throws
 * UninitializedPropertyAccessException.
 */
class ContractAndServiceViewModel(app: Application) : KtpBaseViewModel(app), IContractAndServiceContract.ViewModel,
    KoinComponent {

    // LiveData to send contractDataState
    val contractDataState: MutableLiveData<ContractDataState> = MutableLiveData()

    //LiveData to send gazContractDataState
    val gazContractDataState: MutableLiveData<GazContractDataState> = MutableLiveData()

    //LiveData to send electricityContractData
    val electricityContractData: MutableLiveData<ContractData> = MutableLiveData()

    //LiveData to send gazContractData
    val gazContractData: MutableLiveData<ContractData> = MutableLiveData()

    // Usecase
    lateinit var isProfileValidatedUseCase: IsProfileValidatedUseCase

    // Usecase
    lateinit var getEligibilityServicesUseCase: GetEligibilityServicesUseCase

    // LiveData to send service eligibility
    val eligibilityServicesState: MutableLiveData<EligibilityServicesViewState> = MutableLiveData()

    // Usecase
    lateinit var getBillingServicesUseCase: GetBillingServicesUseCase

    // Usecase
    lateinit var getPromoRecurrentServicesUseCase: GetPromoRecurrentServicesUseCase

    /**
     * Picks the electricity contract of Session.currentTradeAgreement for retrieveGreenOffers and
     * buildElecBlocTariffLine; the result may be null.
     */
    private val getElectricityContractUseCase: GetElectricityContractUseCase by inject()

    /**
     * Fed by requestDocument. It gets ReceivedPDF for every emitted item, SessionExpired, or
     * FailedReceivingPDF with true when the connection is unavailable.
     */
    val documentState: MutableLiveData<ComposerDocumentState> = MutableLiveData()
    /**
     * Fed by requestPartner with Succeeded, Failed (an error code and a connection flag) or
     * SessionExpired.
     */
    val partnerState: MutableLiveData<PartnerServiceState> = MutableLiveData()
    /**
     * Fed by requestActionCommerciale, which also reports every outcome to its callback.
     */
    val actionCommercialeState: MutableLiveData<ActionCommercialeRequestResult> = MutableLiveData()

    // Contract
    private val getPaymentInfoUseCase: GetPaymentInfoUseCase by inject()

    // Contract
    private val requestDocumentUseCase: RequestDocumentUseCase by inject()

    /**
     * Gives an offer's tariff lines grouped by a criteria key; buildBlocTariffLine reads it.
     */
    private val energyOfferAromRepository: EnergyOfferAromRepository by inject()

    /**
     * Source of the commercial actions read by requestActionCommerciale.
     */
    private val serviceRepository: ServiceRepository by inject()

    /**
     * Source of the electricity offers that retrieveGreenOffers searches.
     */
    private val energyOffersRepository: EnergyOffersRepository by inject()

    /**
     * Decides whether an offer code counts as green when retrieveGreenOffers matches offers.
     */
    val isGreenOfferUseCase: IsGreenOfferUseCase by inject()

    /**
     * Starts in Loading, so collectors of greenOfferRequestResult receive Loading before any result. Only the
     * read-only view is exposed.
     */
    private val greenOfferState = MutableStateFlow<GreenOfferRequestResult>(GreenOfferRequestResult.Loading)
    val greenOfferRequestResult = greenOfferState.asStateFlow()

    /**
     * Makes the same call as fetchAndLoadAndCacheContracts, except that the use case's second
     * argument is false here instead of true. A null agreement, or one without an entity, leads to
     * onSessionExpired.
     */
    override fun requestPaymentInfo(contract: TradeAgreement?, callback: SimpleCallback) {
        contract?.tradeAgreementEntity?.let {
            track(getPaymentInfoUseCase.execute(it, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { callback.onSuccess() }
                    .doOnError { throwable ->
                        if(throwable is AccessTokenExpiredException) {
                            callback.onSessionExpired()
                        } else {
                            // The second argument is true only when the failure was a missing
                            // connection.
                            callback.onError(null, throwable is ConnectionUnavailableException)
                        }
                    }
            , "GetPaymentInfoUseCase")
        } ?: callback.onSessionExpired()
    }

    /**
     * Makes the by inject() delegates resolve from the globally started Koin, so Koin must be
     * started before any injected field is first read.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    /**
     * Asks for the billing services with the partner id and agreement id, passing true as the last
     * argument. A null agreement leads to onSessionExpired without a request.
     */
    override fun getBillingServices(contract: TradeAgreementEntity?, callback: SimpleCallback) {
        if(contract != null) {
            track(getBillingServicesUseCase.execute(contract.bp.id, contract.id, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { callback.onSuccess() }
                    .doOnError { throwable ->
                        if(throwable is AccessTokenExpiredException) {
                            callback.onSessionExpired()
                        } else {
                            callback.onError(null, throwable !is ConnectionUnavailableException)
                        }
                    }
            , "getBillingServicesUseCase")
        }
        else{
            callback.onSessionExpired()
        }
    }

    /**
     * Needs the agreement id, its partner id and the meter point number of its first contract. If
     * any of them is null or blank, SessionExpired is posted and no request is made; an agreement
     * with an empty contractList ends there, for example.
     */
    override fun getEligibilityServices(contract: TradeAgreementEntity?) {
        val contractId = contract?.id
        val partnerId = contract?.bp?.id
        val pdlNumber = contract?.contractList?.firstOrNull()?.meterPointNumber
        if (contractId.isNullOrBlank() || partnerId.isNullOrBlank() || pdlNumber.isNullOrBlank()) {
            eligibilityServicesState.postValue(EligibilityServicesViewState.SessionExpired)
        } else {
            // firstOrError keeps only the first emission. A stream that ends without one fails
            // with NoSuchElementException, which is not token expiry, so the state is left
            // unchanged. With no observeOn, the results arrive on an io thread, hence postValue.
            track(getEligibilityServicesUseCase.serviceRepository
                    .observeEligibilityServices(contractId, partnerId, pdlNumber, false)
                    .firstOrError()
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { services ->
                        eligibilityServicesState.postValue(EligibilityServicesViewState.Content(services))
                    }.doOnError { throwable ->
                        // An expired token ends the session; other errors leave the eligibility
                        // state unchanged
                        if (throwable !is AccessTokenExpiredException) {
                            throwable is ConnectionUnavailableException
                        } else {
                            eligibilityServicesState.postValue(EligibilityServicesViewState.SessionExpired)
                        }
                    }, "GetEligibilityServicesUseCase")
        }

    }

    /**
     * Sends the whole TradeAgreement, not its entity, to the use case; a null agreement leads to
     * onSessionExpired.
     */
    override fun getPromoRecurrentServices(contract: TradeAgreement?, callback: SimpleCallback) {
        if(contract != null) {
            track(getPromoRecurrentServicesUseCase.execute(contract)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { callback.onSuccess() }
                .doOnError { throwable ->
                    if(throwable is AccessTokenExpiredException) {
                        callback.onSessionExpired()
                    } else {
                        callback.onError(null, throwable is ConnectionUnavailableException)
                    }
                }
                , "GetPromoRecurrentServicesUseCase")
        }
        else{
            callback.onSessionExpired()
        }
    }

    /**
     * Without an agreement entity it returns at once and posts nothing. The state and the callback
     * are always given the same outcome.
     */
    override fun requestActionCommerciale(contract: TradeAgreement?, callback: SimpleCallback) {
        val tradeAgreementEntity = contract?.tradeAgreementEntity ?: return
        track(serviceRepository.observeVisualiserActionCommerciale(tradeAgreementEntity.id, tradeAgreementEntity.bp.id, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response ->
                actionCommercialeState.postValue(ActionCommercialeRequestResult.ActionCommercialeRequestSuccess(response))
                // This runs in doOnNext, so the stream reports success once for each emitted
                // response.
                callback.onSuccess()
            }
            .doOnError { error ->
                if(error is AccessTokenExpiredException) {
                    actionCommercialeState.postValue(ActionCommercialeRequestResult.SessionExpired)
                    callback.onSessionExpired()
                } else {
                    // The connection flag of ActionCommercialeRequestError and of onError is the
                    // same value.
                    if(error is ConnectionUnavailableException) {
                        actionCommercialeState.postValue(ActionCommercialeRequestResult.ActionCommercialeRequestError(true))
                        callback.onError(null, true)
                    } else {
                        actionCommercialeState.postValue(ActionCommercialeRequestResult.ActionCommercialeRequestError(false))
                        callback.onError(null, false)
                    }
                }
            }
        , "visualiserActionsCommerciales")
    }

    /**
     * With no observeOn, the handlers run on an io thread, which is why every state is set with
     * postValue. A null agreement posts SessionExpired.
     */
    fun requestDocument(contract: TradeAgreement?) {
        if(contract != null) {
            track(requestDocumentUseCase.execute(contract)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    documentState.postValue(ComposerDocumentState.ReceivedPDF(it))
                }
                .doOnError {
                    when(it) {
                        is AccessTokenExpiredException -> documentState.postValue(ComposerDocumentState.SessionExpired)
                        is ConnectionUnavailableException -> documentState.postValue(ComposerDocumentState.FailedReceivingPDF(true))
                        else -> documentState.postValue(ComposerDocumentState.FailedReceivingPDF(false))
                    }
                }
            , "RequestDocumentUseCase")
        } else {
            documentState.postValue(ComposerDocumentState.SessionExpired)
        }
    }

    fun requestPartner(contract: TradeAgreement?) {
        contract?.let {
            // A new GetRequestPartnerUseCase is built on each call instead of being injected.
            track(GetRequestPartnerUseCase().execute(it)
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // A success value that is not a PartnerEntity still counts as a failure, with
                    // an empty error code.
                    if(it is RequestPartnerEntity.PartnerEntity) {
                        partnerState.postValue(PartnerServiceState.Succeeded(it))
                    } else {
                        // The connection flag is taken from a fresh network check made when the
                        // result arrives: true when the network is not available.
                        partnerState.postValue(PartnerServiceState.Failed("", !(IsNetworkAvailableUseCase().execute())))
                    }
                }
                .doOnError { throwable ->
                    when(throwable) {
                        is ConnectionUnavailableException -> partnerState.postValue(PartnerServiceState.Failed("", true))
                        is AccessTokenExpiredException -> partnerState.postValue(PartnerServiceState.SessionExpired)
                        is FunctionalException -> partnerState.postValue(PartnerServiceState.Failed(throwable.errorCode, false))
                        else -> partnerState.postValue(PartnerServiceState.Failed("", false))
                    }
                }
            , "GetVisualiserPartenaireUseCase" )
        } ?: partnerState.postValue(PartnerServiceState.SessionExpired)
    }


    // Names of the selected agreement's subscribed services, for the page tracking
    val subscribedServicesNames: MutableLiveData<List<String>> = MutableLiveData()

    // Names of the services suggested for the selected agreement, for the page tracking
    val suggestedServicesNames: MutableLiveData<List<String>> = MutableLiveData()

    // True while the green offers are being read
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    // The green offer result for the screens that observe LiveData, kept in step with greenOfferRequestResult
    val greenOffers: MutableLiveData<GreenOfferRequestResult> = MutableLiveData()

    /**
     * Forgets the eligibility result of an earlier agreement before the services are loaded
     * again: observers get null, which they ignore. Nothing happens without an agreement.
     */
    fun clearEligibilityServices(contract: TradeAgreementEntity?) {
        if (contract != null) {
            // Assigning value directly, rather than posting it, means this must be called on the
            // main thread.
            eligibilityServicesState.value = null
        }
    }

    /**
     * Reads the agreement's contract (payment) details from the network and caches them, as
     * requestPaymentInfo does from the cache.
     */
    fun fetchAndLoadAndCacheContracts(contract: TradeAgreementEntity?, callback: SimpleCallback) {
        // Unlike getBillingServices-style methods, it returns explicitly after the session-expired
        // callback so that track is never reached.
        if (contract == null) {
            callback.onSessionExpired()
            return
        }
        // Passes true as the use case's second argument, where requestPaymentInfo passes false.
        track(getPaymentInfoUseCase.execute(contract, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { callback.onSuccess() }
            .doOnError { throwable ->
                if (throwable is AccessTokenExpiredException) {
                    callback.onSessionExpired()
                } else {
                    callback.onError(null, throwable is ConnectionUnavailableException)
                }
            }
        , "FetchPaymentInfoUseCase")
    }

    /** Loads (cache first) and caches the agreement's billing services. */
    fun loadAndCacheEligibilityService(contract: TradeAgreement?, callback: SimpleCallback) {
        // Reports through the callback exactly as getBillingServices does, including
        // onSessionExpired for a missing entity.
        getBillingServices(contract?.tradeAgreementEntity, callback)
    }

    /**
     * Reads the services the agreement is eligible to from the network, caches them (also on the
     * agreement, as its contractual eligibility services) and gives them to eligibilityServicesState
     * as Content.
     */
    fun fetchAndLoadAndCacheEligibleService(contract: TradeAgreement?, callback: SimpleCallback) {
        val entity = contract?.tradeAgreementEntity
        val contractId = entity?.id
        val partnerId = entity?.bp?.id
        val pdlNumber = entity?.contractList?.firstOrNull()?.meterPointNumber
        // The same rule as getEligibilityServices: a null or blank id, partner id or first meter
        // point number gives SessionExpired, and here onSessionExpired too.
        if (contractId.isNullOrBlank() || partnerId.isNullOrBlank() || pdlNumber.isNullOrBlank()) {
            eligibilityServicesState.postValue(EligibilityServicesViewState.SessionExpired)
            callback.onSessionExpired()
            return
        }
        // Passes true as the last argument, where getEligibilityServices passes false.
        track(getEligibilityServicesUseCase.serviceRepository
            .observeEligibilityServices(contractId, partnerId, pdlNumber, true)
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { services ->
                // Kept on the agreement, whose screens read its eligible services
                contract?.contractualEligibilityServices = ArrayList(services.mapNotNull { service ->
                    service.serviceName?.let { name ->
                        Service(name, HashMap<String, String>().apply { service.state?.let { put(TradeAgreement.STATE_KEY, it) } })
                    }
                })
                eligibilityServicesState.postValue(EligibilityServicesViewState.Content(services))
                callback.onSuccess()
            }
            .doOnError { throwable ->
                if (throwable is AccessTokenExpiredException) {
                    eligibilityServicesState.postValue(EligibilityServicesViewState.SessionExpired)
                    callback.onSessionExpired()
                } else {
                    // On a non-token error the eligibility state is not touched; only the callback
                    // is told.
                    callback.onError(null, throwable is ConnectionUnavailableException)
                }
            }
        , "FetchEligibilityServicesUseCase")
    }

    /** Reads the agreement's subscribed (recurrent promoting) services and caches them. */
    fun fetchAndLoadAndCacheSubscribedService(contract: TradeAgreement?, callback: SimpleCallback) {
        // Reports through the callback exactly as getPromoRecurrentServices does.
        getPromoRecurrentServices(contract, callback)
    }

    /**
     * Reads the electricity offers and keeps the one of the agreement's electricity contract, when
     * it is a green offer, with its details content, or Error when there is none or the read
     * fails. isLoading is true meanwhile.
     */
    fun retrieveGreenOffers() {
        // Set to false again by both the success and the error handler.
        isLoading.postValue(true)
        // Resetting to Loading makes collectors see Loading again even when an earlier call ended
        // with a result.
        greenOfferState.value = GreenOfferRequestResult.Loading
        // May be null when the session has no agreement or its electricity contract has no offer.
        val contractOffer = getElectricityContractUseCase.execute(Session.currentTradeAgreement?.tradeAgreementEntity)?.offer?.name
        track(energyOffersRepository.observeElectricityOffers(false)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { offers ->
                val offer = offers.firstOrNull { it.code == contractOffer && isGreenOfferUseCase.isGreenOffer(it.code) }
                val result = offer?.let {
                    GreenOfferRequestResult.GenericGreenOfferContent(
                        it.code,
                        it.offerDetailsSubtitle,
                        it.offerDetailsImage,
                        it.offerDetailsDescription,
                        it.offerDetailsButtonLabel,
                        it.offerDetailsUrl,
                        it.offerDetailsLegalMentions
                    )
                } ?: GreenOfferRequestResult.Error
                // The StateFlow and the LiveData get the same result; MutableStateFlow may be set
                // from the io thread.
                greenOfferState.value = result
                greenOffers.postValue(result)
                isLoading.postValue(false)
            }
            .doOnError {
                // Any read failure, token expiry included, gives Error rather than a
                // session-expired state.
                greenOfferState.value = GreenOfferRequestResult.Error
                greenOffers.postValue(GreenOfferRequestResult.Error)
                isLoading.postValue(false)
            }
        , "RetrieveGreenOffers")
    }

    /**
     * Reads the prices of the electricity contract's offer (the lines of its subscribed power) into
     * its data.
     */
    fun buildElecBlocTariffLine() {
        // Electricity lines are chosen by the contract offer's power value.
        val contract = getElectricityContractUseCase.execute(Session.currentTradeAgreement?.tradeAgreementEntity)
        buildBlocTariffLine(electricityContractData, contract?.offer?.name) { contract?.offer?.power }
    }

    /** Reads the prices of the gas contract's offer (the lines of its price zone) into its data. */
    fun buildGazBlocTariffLine() {
        // Gas lines are chosen by the contract item's price zone as text.
        val contract = GetContractByEnergyUseCase().execute(Session.currentTradeAgreement?.tradeAgreementEntity, Transco01.GAZ)
        buildBlocTariffLine(gazContractData, contract?.offer?.name) { it.priceZone?.toString() }
    }

    /**
     * The tariff lines of the offer [offerCode] (the contract's offer) for the criteria the
     * contract gives (the first criteria when it gives none); Error when the offer, its prices or
     * the criteria are missing.
     */
    private fun buildBlocTariffLine(
        contractData: MutableLiveData<ContractData>,
        offerCode: String?,
        criteria: (com.zalvonex.edfetmoi.domain.data.contract.ContractItem) -> String?
    ) {
        // If no contract item has been stored yet, it returns without changing anything. The
        // tariff lines are only added to data that is already there.
        val item = contractData.value?.contractItem ?: return
        if (offerCode.isNullOrEmpty()) {
            // Set synchronously through value, so this path needs the main thread; the async paths
            // below use postValue.
            contractData.value = ContractData(item, TariffOptionTariffLinesViewState.Error)
            return
        }
        track(energyOfferAromRepository.getOfferTariffLines(offerCode)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { linesByCriteria ->
                val key = criteria(item)
                // For example, key "6" uses the lines under "6", and a key missing from the map
                // yields null and so Error. A null key takes the map's first group in its
                // iteration order.
                val lines = if (key != null) linesByCriteria[key] else linesByCriteria.values.firstOrNull()
                val state = if (lines.isNullOrEmpty()) {
                    TariffOptionTariffLinesViewState.Error
                } else {
                    TariffOptionTariffLinesViewState.TariffLinesData(lines)
                }
                contractData.postValue(ContractData(item, state))
            }
            .doOnError {
                contractData.postValue(ContractData(item, TariffOptionTariffLinesViewState.Error))
            }
        , "BuildBlocTariffLine" + item.energy.name)
    }

}
