/*
 * Koin definition that supplies the news RO-to-entity transform use case by fetching it from
 * Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news.TransformNewsRoToNewsEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TransformNewsRoToNewsEntityFactory: Function2<Scope, ParametersHolder, Any?> {
    /**
     * Toothpick resolves the class. Koin only passes the resulting instance on to whoever asked
     * for this type.
     */
    override fun invoke(bean: Scope, params: ParametersHolder): TransformNewsRoToNewsEntityUseCase =
        KTP.openRootScope().getInstance(TransformNewsRoToNewsEntityUseCase::class.java)

    companion object {
        val instance: TransformNewsRoToNewsEntityFactory =
            TransformNewsRoToNewsEntityFactory()
    }
}
