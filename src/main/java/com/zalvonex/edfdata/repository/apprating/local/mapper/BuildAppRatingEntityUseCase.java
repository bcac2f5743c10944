/*
 * Builds an AppRatingEntity from the caller's rate, the current time in epoch milliseconds and the
 * app version name. execute reads the timestamp and the version through two public getters, in
 * that order.
 */
package com.zalvonex.edfdata.repository.apprating.local.mapper;

import com.zalvonex.edfetmoi.application.AppBuildConfig;
import com.zalvonex.edfetmoi.domain.data.apprating.AppRatingEntity;

public final class BuildAppRatingEntityUseCase {
    public static final int $stable = 0;

    public final AppRatingEntity execute(int rate) {
        long currentTimestamp = getCurrentTimestamp();
        String appVersion = getAppVersion();
        return new AppRatingEntity(rate, currentTimestamp, appVersion);
    }

    public final long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    public final String getAppVersion() {
        return AppBuildConfig.versionName;
    }
}
