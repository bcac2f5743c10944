/*
 * Supplies IsZenFlexContractUseCase on demand: each invocation resolves it through Koin from the
 * given Android component at call time.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import android.content.ComponentCallbacks
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsZenFlexContractUseCase
import org.koin.android.ext.android.get

class ZenFlexUseCaseProvider(val context: ComponentCallbacks) : (() -> (IsZenFlexContractUseCase)) {
    override fun invoke(): IsZenFlexContractUseCase {
        return context.get<IsZenFlexContractUseCase>()
    }
}
