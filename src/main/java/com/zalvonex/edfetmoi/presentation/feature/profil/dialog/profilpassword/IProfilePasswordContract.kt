package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.profilpassword

import androidx.lifecycle.LiveData
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.profil.ProfilePasswordViewState

/**
 * The older password-change dialog's contract: the state it shows and the change it asks for.
 */
interface IProfilePasswordContract {

    interface ViewModel {
        fun getViewState(): LiveData<ProfilePasswordViewState>
        fun changePassword(currentPassword: String, newPassword: String, agreement: TradeAgreement?)
    }
}
