/*
 * Contract for the profile view model: screens observe the simple and detailed profile states as
 * LiveData, and drive loading through loadDetailedProfile and refresh.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.old;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfetmoi.domain.data.profil.GetDetailedProfileViewState;
import com.zalvonex.edfetmoi.domain.data.profil.GetProfileViewState;

public interface IEdeliaProfileContract$ViewModel {
    LiveData<GetProfileViewState> observeProfile();
    LiveData<GetDetailedProfileViewState> observeDetailedProfile();
    void loadDetailedProfile();
    void refresh();
}
