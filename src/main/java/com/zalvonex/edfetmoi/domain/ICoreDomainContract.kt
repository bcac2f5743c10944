package com.zalvonex.edfetmoi.domain

/**
 * The core use cases that the data layer resolves by contract (BaseCoreModule binds each to its
 * implementation in the root scope).
 */
interface ICoreDomainContract {

    interface GetCoreBaseUrlPostmanUseCase

    interface GetBridaDorEnvironmentIdUseCase

    interface GetBridaDorApiKeyUseCase

    interface GetCoreVersionNameUseCase

    interface IsProdUseCase

    interface GetAppsFlyerKeyUseCase

    interface GetFlavorUseCase
}
