/*
 * Backs the edit titulaire / co-titulaire dialog with two LiveData streams: partnerState for
 * loading the partner and callbackState for sending the update. Each method starts an Rx chain on
 * the io scheduler and publishes its result with postValue, so observers get it on the main
 * thread. A missing trade agreement, or a missing bp id, is reported as SessionExpired and no
 * request is started. The update use case is injected, while the partner and network-check use
 * cases are created inline on each call.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.edittitucotitu

import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.model.IdentityEntity
import com.zalvonex.edfdata.repository.bill.model.IdentityPartEntity
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallbackState
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.GetRequestPartnerUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.RequestUpdateTitulaireInformationUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

class EditTituCoTituViewModel(val requestUpdateTitulaireInformationUseCase: RequestUpdateTitulaireInformationUseCase) : KoinBaseViewModel() {

    val partnerState = MutableLiveData<PartnerServiceState>()
    val callbackState = MutableLiveData<SimpleCallbackState>()
    /**
     * Read from Session once, when the view model is built; both methods use their own
     * tradeAgreement argument, not this field.
     */
    val tradeAgreement = Session.getTradeAgreement()

    fun requestPartner(tradeAgreement: TradeAgreement?) {
        tradeAgreement?.let {

            GetRequestPartnerUseCase()
                    .execute(it)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { requestedPartner ->
                        if (requestedPartner is RequestPartnerEntity.PartnerEntity) {
                            partnerState.postValue(PartnerServiceState.Succeeded(requestedPartner))
                        } else {
                            partnerState.postValue(PartnerServiceState.Failed(!IsNetworkAvailableUseCase().execute(), ""))
                        }
                    }
                    .doOnError { error ->
                        when (error) {
                            is ConnectionUnavailableException -> {
                                partnerState.postValue(PartnerServiceState.Failed(true, ""))
                            }
                            is AccessTokenExpiredException -> {
                                partnerState.postValue(PartnerServiceState.SessionExpired)
                            }
                            is FunctionalException -> {
                                partnerState.postValue(PartnerServiceState.Failed(false, error.errorCode))
                            }
                            else -> {
                                partnerState.postValue(PartnerServiceState.Failed(false, ""))
                            }
                        }

                    }
                    .subscribeSingle("GetVisualiserPartenaireUseCase")
        }
                ?: run {
                    // A null trade agreement is treated as an expired session.
                    partnerState.postValue(PartnerServiceState.SessionExpired)
                }
    }

    fun updateContactInformations(tradeAgreement: TradeAgreement?, requestPartner: Pair<IdentityEntity, IdentityPartEntity>) {
        // The whole chain down to the id must be non-null before the use case is called.
        if (tradeAgreement?.tradeAgreementEntity?.bp?.id != null) {
            // The Pair's first element supplies the holder's civility, names and birth date; the
            // second supplies only the co-holder's last and first name.
            requestUpdateTitulaireInformationUseCase
                    .execute(
                            tradeAgreement.tradeAgreementEntity?.bp?.id!!,
                            requestPartner.first.civility,
                            requestPartner.first.lastName,
                            requestPartner.first.firstName,
                            requestPartner.first.ownerBirthDate,
                            requestPartner.second.lastName,
                            requestPartner.second.firstName
                    )
                    .subscribeOn(Schedulers.io())
                    .doOnComplete {
                        callbackState.postValue(SimpleCallbackState.Succeeded)
                    }
                    .doOnError { throwable ->
                        when (throwable) {
                            is AccessTokenExpiredException -> {
                                callbackState.postValue(SimpleCallbackState.SessionExpired)
                            }
                            is ConnectionUnavailableException -> {
                                callbackState.postValue(SimpleCallbackState.Failed(true, null))
                            }
                            else -> {
                                callbackState.postValue(SimpleCallbackState.Failed(false, null))
                            }
                        }
                    }
                    .subscribeCompletable("RequestUpdateContactInformationsUseCase")
        } else {
            // Without a bp id the dialog gets SessionExpired, and nothing is sent.
            callbackState.postValue(SimpleCallbackState.SessionExpired)
        }
    }
}
