/*
 * A use case injected by Toothpick through its public getAndDecryptStringUseCase field. As a Koin
 * component, its getKoin always returns the application-wide Koin instance from GlobalContext.
 */
package com.zalvonex.edfetmoi.domain.usecase.iot;

import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class GetWebComponentHeadersUseCase implements KoinComponent {

    public GetAndDecryptStringUseCase getAndDecryptStringUseCase;

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

}
