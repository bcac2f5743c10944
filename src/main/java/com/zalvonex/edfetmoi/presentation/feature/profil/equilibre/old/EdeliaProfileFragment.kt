/*
 * Base fragment for the profile screen that gets its view model, asks it to refresh the simple
 * profile each time a view is created, and turns profile and detailed-profile view states into
 * calls to hooks that do nothing by default. Subclasses override showProfile, showDetailedProfile
 * and showError. Nothing in this class observes the view model, so the handle methods only act on
 * states that callers pass in.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.old

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.domain.data.profil.GetDetailedProfileViewState
import com.zalvonex.edfetmoi.domain.data.profil.GetProfileViewState
import com.zalvonex.edfetmoi.presentation.common.FirstLevelFragmentPrivate

abstract class EdeliaProfileFragment : FirstLevelFragmentPrivate() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes; lazy delays creating it until viewModel is first read.
     */
    private val viewModelLazy: Lazy<EdeliaProfileViewModel> =
        lazy { ViewModelProvider(this).get(EdeliaProfileViewModel::class.java) }

    val viewModel: IEdeliaProfileContract.ViewModel
        get() = viewModelLazy.value

    lateinit var viewCache: HashMap<*, *>

    open fun clearViewCache() {
        // The check lets onDestroyView run when no cache was ever assigned, since reading an unset
        // lateinit would throw.
        if (::viewCache.isInitialized) {
            viewCache.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after every view creation, so a fragment coming back from the back stack reloads
        // the profile.
        viewModel.refresh()
    }

    open fun showDetailedProfile(detailedProfileEntity: DetailedProfileEntity) {}

    fun handleDetailedProfileState(viewState: GetDetailedProfileViewState) {
        // Session expiry goes to the host activity with argument 1, not to a hook a subclass can
        // override.
        when (viewState) {
            is GetDetailedProfileViewState.SessionExpired -> mActivity.showSessionExpired(1)
            is GetDetailedProfileViewState.Error -> showError()
            is GetDetailedProfileViewState.Data -> showDetailedProfile(viewState.profile)
        }
    }

    open fun showProfile(profileEntity: ProfileEntity) {}

    fun handleProfileState(viewState: GetProfileViewState) {
        when (viewState) {
            is GetProfileViewState.SessionExpired -> mActivity.showSessionExpired(1)
            is GetProfileViewState.Error -> showError()
            is GetProfileViewState.Data -> showProfile(viewState.profile)
        }
    }

    open fun showError() {}

}
