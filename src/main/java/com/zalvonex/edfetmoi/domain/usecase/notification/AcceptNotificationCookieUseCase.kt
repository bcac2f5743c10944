package com.zalvonex.edfetmoi.domain.usecase.notification

import android.content.Context
import com.zalvonex.edfetmoi.domain.usecase.cmp.UpdateCookiesConsentsUseCase
import io.reactivex.Single

/**
 * Accepts the notification cookie category: its consent key goes to "1" in the consent module,
 * and the saved consent is handed back.
 */
open class AcceptNotificationCookieUseCase(
    val cookieUseCase: UpdateCookiesConsentsUseCase,
    val context: Context
) {

    fun execute(): Single<HashMap<String, String>> {
        val consent = hashMapOf(GetNotificationCookieCategoryAvailableUseCase.NOTIFICATION_CATEGORY_KEY to "1")
        return cookieUseCase.execute(consent).toSingleDefault(consent)
    }

    operator fun invoke(): Single<HashMap<String, String>> = execute()
}

class AcceptNotificationCookieUseCaseImpl(
    updateCookiesConsentsUseCase: UpdateCookiesConsentsUseCase,
    context: Context
) : AcceptNotificationCookieUseCase(updateCookiesConsentsUseCase, context)
