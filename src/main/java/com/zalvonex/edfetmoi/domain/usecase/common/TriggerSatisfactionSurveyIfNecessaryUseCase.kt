package com.zalvonex.edfetmoi.domain.usecase.common

import android.content.Context
import android.content.Intent
import com.zalvonex.edfdata.repository.satisfactionSurvey.ISatisfactionSurveyRepository
import com.zalvonex.edfetmoi.common.receiver.NotificationsReceiver
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookieItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsAudienceMeasurementCookieCheckedUseCase
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent
import io.reactivex.Single

/**
 * After a sign-in: when the user accepted audience measurement and allows notifications, asks the
 * survey service whether this user (by login) is due a satisfaction survey, and if so shows the
 * survey notification. Emits whether it was shown.
 */
class TriggerSatisfactionSurveyIfNecessaryUseCase(
    private val isAudienceMeasurementCookieActiveUseCase: IsAudienceMeasurementCookieCheckedUseCase,
    private val satisfactionSurveyRepository: ISatisfactionSurveyRepository,
    private val isNotificationAllowedUseCase: IsNotificationAllowedUseCase,
    private val context: Context
) {

    fun execute(email: String): Single<Boolean> = GetCookieItemsUseCase().execute()
        .flatMap { cookieItems ->
            val consented = cookieItems.any { isAudienceMeasurementCookieActiveUseCase.execute(it as? CookieConsent) }
            if (consented && isNotificationAllowedUseCase.execute()) {
                satisfactionSurveyRepository.getSatisfactionSurvey(email).map { isDue ->
                    if (isDue == true) {
                        context.sendBroadcast(Intent(context, NotificationsReceiver::class.java))
                    }
                    isDue == true
                }
            } else {
                Single.just(false)
            }
        }
}
