package com.zalvonex.edfetmoi.application.module

import org.koin.dsl.module

/**
 * Singles in this module are built on first request, not when Koin starts.
 */
val temporaryKoinMigrationModule: org.koin.core.module.Module = module(createdAtStart = false, moduleDeclaration = TemporaryKoinMigrationModuleDefinition.instance)
