/*
 * Bridges one dependency from Toothpick into Koin: the factory has Koin's definition shape but
 * takes the object from Toothpick's root scope rather than from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.TransformConsentListToViewState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TransformConsentListToViewStateFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: TransformConsentListToViewStateFactory = TransformConsentListToViewStateFactory()
    }
    
    /**
     * The object's lifetime follows the Toothpick binding for TransformConsentListToViewState, so
     * the Koin registration alone does not decide whether it is shared.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Still resolved from the Toothpick root scope
        return KTP.openRootScope().getInstance(TransformConsentListToViewState::class.java)
    }
}
