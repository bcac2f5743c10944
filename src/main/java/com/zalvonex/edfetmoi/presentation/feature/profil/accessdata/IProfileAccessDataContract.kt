package com.zalvonex.edfetmoi.presentation.feature.profil.accessdata

import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.profil.RememberMeViewState
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase

/**
 * The access-data screen's contract (remember-me and fingerprint switches, home page row, email
 * change).
 */
interface IProfileAccessDataContract {

    interface ViewModel {
        /** The fragment reports remember-me switch changes here and renders getRememberMeState. */
        fun updateRememberMeState(newRememberMeViewState: RememberMeViewState)
        fun getRememberMeState(): MutableLiveData<RememberMeViewState>

        /** The fingerprint switch: changes go in through applyRememberMeState. */
        fun applyRememberMeState(newRememberMeViewState: RememberMeViewState)
        fun getRememberMeStateChanges(): MutableLiveData<RememberMeViewState>

        /** A false result hides the home page row. */
        fun isBusinessPartnerAllowed(tradeAgreementId: String): Boolean

        /** NEWSFEED shows the news feed label; anything else the dashboard label. */
        fun getCurrentHomePage(tradeAgreement: TradeAgreementEntity): GetCurrentHomePageUseCase.CurrentHomePage

        fun updateEmail(newEmail: String, callback: SimpleCallback)
    }
}
