/*
 * Toothpick module mapping seven core domain contract interfaces to their concrete use case
 * classes. The mappings only take effect once the module is installed in a scope; a request for
 * one of the interfaces then resolves to the class bound to it.
 */
package com.zalvonex.edfetmoi.presentation.common.base;

import com.zalvonex.edfetmoi.domain.ICoreDomainContract;
import com.zalvonex.edfetmoi.domain.data.abtest.GetBridaDorApiKeyUseCase;
import com.zalvonex.edfetmoi.domain.data.abtest.GetBridaDorEnvironmentIdUseCase;
import com.zalvonex.edfetmoi.domain.data.common.GetAppsFlyerKeyUseCase;
import com.zalvonex.edfetmoi.domain.data.common.GetFlavorUseCase;
import com.zalvonex.edfetmoi.domain.data.common.GetVersionNameUseCase;
import com.zalvonex.edfetmoi.domain.data.common.IsProdUseCase;
import com.zalvonex.edfetmoi.domain.usecase.mockserver.GetBasePostmanUrlUseCase;

import toothpick.config.Module;

/**
 * Bind domain CoreContracts interface to their implementations
 */
public final class BaseCoreModule extends Module {

    /**
     * All bindings are registered in the constructor, so creating the module is enough, and each
     * interface key is bound exactly once here.
     */
    public BaseCoreModule() {

        bind(ICoreDomainContract.GetCoreBaseUrlPostmanUseCase.class).to(GetBasePostmanUrlUseCase.class);

        bind(ICoreDomainContract.GetBridaDorEnvironmentIdUseCase.class).to(GetBridaDorEnvironmentIdUseCase.class);

        bind(ICoreDomainContract.GetBridaDorApiKeyUseCase.class).to(GetBridaDorApiKeyUseCase.class);

        bind(ICoreDomainContract.GetCoreVersionNameUseCase.class).to(GetVersionNameUseCase.class);

        bind(ICoreDomainContract.IsProdUseCase.class).to(IsProdUseCase.class);

        bind(ICoreDomainContract.GetAppsFlyerKeyUseCase.class).to(GetAppsFlyerKeyUseCase.class);

        bind(ICoreDomainContract.GetFlavorUseCase.class).to(GetFlavorUseCase.class);
    }
}
