package com.zalvonex.edfetmoi.domain.usecase.batch

import android.content.Context
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookieItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsPersonalizedCookieCheckedUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.AreNotificationsEnabledUseCase
import com.zentatix.lib.consent.TCConsentAPI

/**
 * Whether the tracking SDKs (Batch, AppsFlyer) may be started: notifications are enabled and the
 * personalisation cookie category is accepted.
 */
class ShouldInitTrackingUseCase(
    private val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
    private val context: Context
) {

    fun shouldInit(): Boolean =
        areNotificationsEnabledUseCase.execute() &&
            TCConsentAPI.getAcceptedCategories(context)
                .contains(GetCookieItemsUseCase.CATEGORY_PREFIX + IsPersonalizedCookieCheckedUseCase.PERSONALIZED_CATEGORY)
}
