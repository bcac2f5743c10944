package com.zalvonex.edfdata.repository.equilibre

import com.zalvonex.edfetmoi.domain.usecase.equilibre.UpdateEquilibreSubscriptionStatus

import org.koin.dsl.module

/**
 * The Equilibre service on the Koin side. DashboardViewModel injects
 * UpdateEquilibreSubscriptionStatus, a stateless object, so the single hands out that object.
 * EquilibreRepository itself is a Toothpick root-scope singleton (EquilibreRepository__Factory) and
 * is not bound here.
 */
val equilibreModule = module {
    single { UpdateEquilibreSubscriptionStatus }
}
