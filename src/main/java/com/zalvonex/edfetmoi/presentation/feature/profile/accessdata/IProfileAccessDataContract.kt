package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata

import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.domain.data.profile.RememberMeViewState

/**
 * The access-data screen's contract: the base fragment's injector looks up its view model and its
 * navigator by these types.
 */
interface IProfileAccessDataContract {

    interface ViewModel {
        /** The fingerprint switch state the fragment renders (null states are ignored). */
        val fingerprintViewState: MutableLiveData<RememberMeViewState>
    }

    /** Implemented by ProfileAccessDataNavigator. */
    interface ViewNavigation
}
