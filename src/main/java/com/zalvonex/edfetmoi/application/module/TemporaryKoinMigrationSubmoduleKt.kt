/*
 * Gathers the definition classes into one Koin module: most are factories that build a new object
 * on each lookup, while the season-search mapper and the EJP/Tempo services observer are singles
 * cached for the life of the Koin application. Dependencies between them are resolved lazily at
 * lookup time, so the listing order carries no meaning.
 */
package com.zalvonex.edfetmoi.application.module

import org.koin.dsl.module

val temporaryKoinMigrationSubModule = module {
    factory(definition = GetPdlNumberUseCaseDefinition())
    factory(definition = TransformRawOpmLabelsToEntityUseCaseDefinition())
    factory(definition = GetOpmLabelsFromRequestDefinition())
    factory(definition = IsEjpPeriodUseCaseDefinition())
    single(definition = TransformSeasonSearchContentROtoEntityUseCaseDefinition())
    single(definition = ObserveEjpTempoServicesUseCaseDefinition())
    factory(definition = GetEjpTempoViewStateUseCaseDefinition())
    factory(definition = TransformRawDeleteCustomerAreaLabelsToEntityUseCaseDefinition())
    factory(definition = GetDeleteCustomerAreaLabelsRequestDefinition())
    factory(definition = DeleteCustomerAreaLabelsRepositoryDefinition())
    factory(definition = TransformRawResetPasswordLabelsToEntityUseCaseDefinition())
    factory(definition = GetResetPasswordLabelsRequestDefinition())
    factory(definition = ResetPasswordLabelsRepositoryDefinition())
    factory(definition = IsBiEnergyUseCaseDefinition())
}
