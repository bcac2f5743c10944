package com.zalvonex.edfetmoi.presentation.feature.bills

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.IbanViewState
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.GetIbanViewStateUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * View model of the IBAN edit form (AbstractEditIbanFragment builds it through ViewModelProvider):
 * [viewState] is Loading while a save runs, then the outcome of the checks and of the save.
 */
class EditIbanViewModel(app: Application) : KtpBaseViewModel(app), IEditIbanContract.ViewModel, KoinComponent {

    val viewState = MutableLiveData<IbanViewState>()

    private val getIbanViewStateUseCase: GetIbanViewStateUseCase by inject()

    /**
     * Checks [ownerName] and [iban], then saves them for [tradeAgreement]; without a trade
     * agreement nothing is sent and the save fails with the generic messages.
     */
    fun saveIban(tradeAgreement: TradeAgreementEntity?, ownerName: String, iban: String) {
        if (tradeAgreement == null) {
            viewState.value = IbanViewState.Error(R.string.iban_save_fail_verbose, R.string.iban_save_fail)
            return
        }
        viewState.value = IbanViewState.Loading
        track(
            getIbanViewStateUseCase.validateAndSaveIban(tradeAgreement, ownerName, iban)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { viewState.postValue(it) },
            "GetIbanViewStateUseCase"
        )
    }
}
