/*
 * Holds a UrlRepository and an AddCpTagParametersToUriUseCase as public final fields set once by
 * the constructor; the class defines no other members.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.help;

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository;
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase;

public final class GetAuthenticationNeedHelpUrlUseCase  {

    public final UrlRepository urlRepository;
    public final AddCpTagParametersToUriUseCase addCpTagParametersToUriUseCase;

    /**
     * Both arguments are stored as given, without null checks, so a null passed in reaches whoever
     * reads the fields.
     */
    public GetAuthenticationNeedHelpUrlUseCase(final UrlRepository urlRepository,
                                               final AddCpTagParametersToUriUseCase addCpTagParametersToUriUseCase) {
        this.addCpTagParametersToUriUseCase = addCpTagParametersToUriUseCase;
        this.urlRepository = urlRepository;
    }
}
