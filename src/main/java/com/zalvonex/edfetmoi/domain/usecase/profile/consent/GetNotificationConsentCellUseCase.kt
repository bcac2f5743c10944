package com.zalvonex.edfetmoi.domain.usecase.profile.consent

import android.content.Context
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.profile.ConsentProfileCell
import com.zalvonex.edfetmoi.domain.data.profile.NotificationState
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCellType
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.AreNotificationsEnabledUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.GetNotificationCookieCategoryAvailableUseCase
import com.zentatix.lib.consent.TCConsentAPI

/**
 * The notification cell of the profile's consents. Its state: refused in the system settings when
 * the app may not post notifications; refused through the cookie consent when the consent module
 * is on and its notification category is not accepted; accepted otherwise.
 */
open class GetNotificationConsentCellUseCase(
    val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
    val context: Context
) {

    protected open val isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase =
        IsConsentCookiesModuleCmpActiveUseCase()

    fun getNotificationState(): NotificationState = when {
        !areNotificationsEnabledUseCase.execute() -> NotificationState.REFUSED_NOTIFICATION_SYSTEM
        isConsentCookiesModuleCmpActiveUseCase.execute() &&
            !TCConsentAPI.getAcceptedCategories(context)
                .contains(GetNotificationCookieCategoryAvailableUseCase.NOTIFICATION_CATEGORY_KEY) -> NotificationState.REFUSED_CMP
        else -> NotificationState.ACCEPTED
    }

    fun execute(): NotificationConsentCellResult =
        NotificationConsentCellResult(
            NotificationConsentCell(
                context.getString(R.string.profile_personal_data_consent_view_notification),
                R.drawable.notification_icon,
                getNotificationState()
            )
        )

    operator fun invoke(): NotificationConsentCellResult = execute()
}

class GetNotificationConsentCellUseCaseImpl(
    areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
    context: Context,
    override val isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase
) : GetNotificationConsentCellUseCase(areNotificationsEnabledUseCase, context)

/**
 * The notification cell: its title, icon and state. The screens read the state (under three
 * names); the profile's consent list takes it as [profileCellType].
 */
class NotificationConsentCell(
    val title: CharSequence,
    val imageResId: Int,
    val state: NotificationState
) {
    val consentState: NotificationState
        get() = state

    val activationStatus: NotificationState
        get() = state
}

/** What [GetNotificationConsentCellUseCase] builds: the cell (the callers name it both ways). */
class NotificationConsentCellResult(val cell: NotificationConsentCell) {

    val notificationCell: NotificationConsentCell
        get() = cell

    /** The cell as one of the profile's consent cells. */
    val profileCellType: ProfileCellType.Notification
        get() = ProfileCellType.Notification(ConsentProfileCell(cell.title, cell.imageResId, cell.state))
}
