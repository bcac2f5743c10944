/*
 * Contract for fetching app update info as a single asynchronous AppUpdateEntity result.
 */
package com.zalvonex.edfdata.repository.appupdate;

import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity;

import io.reactivex.Single;

public interface IAppUpdateRepository {
    Single<AppUpdateEntity> getAppUpdateInfo();
}
