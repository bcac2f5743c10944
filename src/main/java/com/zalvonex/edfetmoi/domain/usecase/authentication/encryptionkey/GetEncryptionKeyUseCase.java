/*
 * Declares a final AbstractEncryptionKeyUseCase subclass that adds no members of its own.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey;

public final class GetEncryptionKeyUseCase extends AbstractEncryptionKeyUseCase {
}
