package com.zalvonex.edfetmoi.domain.usecase.authentication.credential;

/**
 * Adds no members; all behaviour comes from AbstractCredentialUseCase.
 */
public final class MustAskForCredentialUseCase extends AbstractCredentialUseCase {
}
