package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity;
import com.zalvonex.edfetmoi.domain.data.profil.GetDetailedProfileViewState;
import com.zalvonex.edfetmoi.domain.data.profil.GetProfileViewState;

/**
 * Contract of the view model used by the profile popups
 */
public interface IProfilePopupContract$ViewModel {
    /**
     * Tells whether the given trade agreement id is known
     */
    boolean isTradeAgreementId(String tradeAgreementId);

    LiveData<GetProfileViewState> getProfileViewState();

    LiveData<GetDetailedProfileViewState> getDetailedProfileViewState();

    /**
     * Permet d'enregistrer le profil
     */
    void saveDetailedProfile(DetailedProfileEntity detailedProfile);

    void resetProfile();

    void clearErrors();

    /**
     * Called once the profile validation post has succeeded.
     */
    void markProfileSaved();

}
