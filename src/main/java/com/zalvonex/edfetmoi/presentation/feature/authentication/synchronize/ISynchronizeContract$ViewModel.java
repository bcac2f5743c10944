/*
 * Declares a view model that exposes app-update, maintenance and sync-in-progress values as
 * LiveData, together with an authentication state getter and updater, a check for whether sync is
 * required, and a call that starts synchronization.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.synchronize;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfetmoi.data.model.cms.MaintenanceEntity;
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity;
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationState;

public interface ISynchronizeContract$ViewModel {
    LiveData<AppUpdateEntity> getAppUpdateLiveData();

    AuthenticationState getAuthenticationState();

    LiveData<MaintenanceEntity> getMaintenanceLiveData();

    LiveData<Boolean> getSyncInProgress();

    boolean isSyncRequired();

    void startSynchronization();

    void updateAuthenticationState(AuthenticationState state);
}
