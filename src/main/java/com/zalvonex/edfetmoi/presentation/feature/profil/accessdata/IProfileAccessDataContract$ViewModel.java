/*
 * Declares the view model behind the profile access-data screen. It covers the remember-me state
 * as MutableLiveData, a password change that reports through a SimpleCallback, whether a business
 * partner id is allowed, and a trade agreement's current home page.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.accessdata;

import androidx.lifecycle.MutableLiveData;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback;
import com.zalvonex.edfetmoi.domain.data.profil.RememberMeViewState;
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase;

public interface IProfileAccessDataContract$ViewModel {
    void updateRememberMeState(RememberMeViewState rememberMeViewState);
    void changePassword(String password, SimpleCallback callback);
    MutableLiveData<RememberMeViewState> getRememberMeState();
    /**
     * ProfileAccessDataFragment hides its home-page row when this returns false for the selected
     * agreement's id.
     */
    boolean isBusinessPartnerAllowed(String businessPartnerTradeAgreementId);
    GetCurrentHomePageUseCase.CurrentHomePage getCurrentHomePage(TradeAgreementEntity tradeAgreementEntity);

    void applyRememberMeState(RememberMeViewState rememberMeViewState);

    MutableLiveData<RememberMeViewState> getRememberMeStateChanges();
}
