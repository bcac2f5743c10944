/*
 * Declares an empty final use-case type with no fields or methods.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey;

public final class EncryptAESAlgorithmAndEncodeToBase64UseCase {
}
