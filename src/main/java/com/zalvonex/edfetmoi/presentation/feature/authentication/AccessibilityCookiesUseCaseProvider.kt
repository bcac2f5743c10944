/*
 * Returns the cookies and legal-notices title use case by looking it up in the Koin scope of the
 * given component each time the function is called, not when the provider is built.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.content.ComponentCallbacks

import com.zalvonex.edfetmoi.domain.usecase.cmp.GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class AccessibilityCookiesUseCaseProvider(val callbacks: ComponentCallbacks) : () -> GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase {
    override fun invoke(): GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase {
        // A null qualifier selects the binding registered without a name for this class.
        return callbacks.getKoinScope().get(qualifier = null, clazz = GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase::class)
    }
}
