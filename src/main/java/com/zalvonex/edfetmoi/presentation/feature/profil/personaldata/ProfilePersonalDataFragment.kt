package com.zalvonex.edfetmoi.presentation.feature.profil.personaldata

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.domain.usecase.authentication.credential.UpdateCredentialValidationTimestampUseCase
import com.zalvonex.edfetmoi.presentation.common.FirstLevelFragmentPrivate

/**
 * Base of the older personal-data screen: its view model and the phone and address edit requests.
 * Like the e-mail edit of the access-data screen, each request asks for the device credential
 * first when the last authentication is too old (EDFFragmentActivityPrivate.requestAccess); once
 * it is confirmed, onActivityResult refreshes the credential timestamp and opens the editor.
 */
abstract class ProfilePersonalDataFragment : FirstLevelFragmentPrivate() {

    lateinit var viewModel: IProfilePersonalDataContract.ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before the screen's onActivityCreated starts the loads.
        viewModel = ViewModelProvider(this).get(ProfilePersonalDataViewModel::class.java)
    }

    open fun requestPhoneEditAccess() {
        mActivity.requestAccess(this, REQUEST_PHONE_EDIT) { ProfilePersonalDataNavigator.showPhoneNumbers(this) }
    }

    open fun requestAddressEditAccess() {
        mActivity.requestAccess(this, REQUEST_ADDRESS_EDIT) { ProfilePersonalDataNavigator.showEditAddress(this) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_PHONE_EDIT || requestCode == REQUEST_ADDRESS_EDIT)) {
            UpdateCredentialValidationTimestampUseCase().updateTimestamp()
            if (requestCode == REQUEST_PHONE_EDIT) {
                ProfilePersonalDataNavigator.showPhoneNumbers(this)
            } else {
                ProfilePersonalDataNavigator.showEditAddress(this)
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /** The codes the newer personal-data screen uses for the same two requests. */
        private const val REQUEST_PHONE_EDIT = 20
        private const val REQUEST_ADDRESS_EDIT = 21
    }
}
