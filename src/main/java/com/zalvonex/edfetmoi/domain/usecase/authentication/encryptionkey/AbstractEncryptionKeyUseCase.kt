package com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey

/**
 * Base of the encryption key use cases (GetEncryptionKeyUseCase). Its subclasses call no member
 * of it, so it declares none.
 */
abstract class AbstractEncryptionKeyUseCase
