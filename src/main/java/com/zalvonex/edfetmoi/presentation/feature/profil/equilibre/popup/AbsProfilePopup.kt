/*
 * Base dialog that creates the popup view model in onCreate and turns its two LiveData view states
 * into calls on the profile and detailed-profile callback interfaces it implements. Subclasses
 * supply those callbacks and start loads through getViewModel. The observers are bound to the
 * dialog's own lifecycle, so they stay registered until the dialog is destroyed.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetDetailedProfileEdeliaCallback
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetProfileEdeliaCallback
import com.zalvonex.edfetmoi.domain.data.profil.GetDetailedProfileViewState
import com.zalvonex.edfetmoi.domain.data.profil.GetProfileViewState

abstract class AbsProfilePopup :
    DialogFragment()
    , IGetProfileEdeliaCallback
    , IGetDetailedProfileEdeliaCallback {

    // Set in onCreate; calling getViewModel before then throws because the lateinit is unset.
    private lateinit var viewModel: IProfilePopupContract.ViewModel

    fun getViewModel(): IProfilePopupContract.ViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this dialog, so a recreated dialog gets the same ProfilePopupViewModel back,
        // and LiveData then sends the last posted state again to the new observers.
        viewModel = ViewModelProvider(this).get(ProfilePopupViewModel::class.java)
        viewModel.getProfileViewState().observe(this, Observer {
            when (it) {
                is GetProfileViewState.Data -> onGetProfileSuccess(it.profile)
                is GetProfileViewState.Error -> onGetProfileError()
                is GetProfileViewState.SessionExpired -> onGetProfileSessionExpired()
            }
        })
        viewModel.getDetailedProfileViewState().observe(this, Observer {
            when(it) {
                is GetDetailedProfileViewState.Data -> onGetDetailedProfileSuccess(it.profile)
                is GetDetailedProfileViewState.Error -> onGetDetailedProfileError(it.errorMessage)
                is GetDetailedProfileViewState.SessionExpired -> onGetDetailedProfileSessionExpired()
            }
        })
    }

    lateinit var viewCache: HashMap<*, *>

    open fun clearViewCache() {
        // Guards the clear so a dialog that never set a cache can still destroy its view.
        if (::viewCache.isInitialized) {
            viewCache.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
