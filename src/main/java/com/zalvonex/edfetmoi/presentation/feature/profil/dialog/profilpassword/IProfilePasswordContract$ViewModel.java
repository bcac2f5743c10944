/*
 * Contract for the password-change view model: it exposes the form's view state as LiveData and
 * takes the old and new password together with the trade agreement.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.profilpassword;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.domain.data.profil.ProfilePasswordViewState;

public interface IProfilePasswordContract$ViewModel {

    LiveData<ProfilePasswordViewState> getViewState();
    void changePassword(String oldPassword, String newPassword, TradeAgreement tradeAgreement);
}
