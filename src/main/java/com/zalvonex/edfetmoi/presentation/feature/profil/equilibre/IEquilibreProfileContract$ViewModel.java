/*
 * Contract for the Equilibre profile view model: it exposes the detailed-profile state as
 * LiveData, builds popup text for a trade agreement and returns the equilibre value as a boxed
 * Integer.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.domain.data.profil.GetDetailedProfileViewState;

public interface IEquilibreProfileContract$ViewModel {
    LiveData<GetDetailedProfileViewState> getDetailedProfileState();

    String buildConsoPopupText(TradeAgreement tradeAgreement);

    Integer getEquilibreValue();
}
