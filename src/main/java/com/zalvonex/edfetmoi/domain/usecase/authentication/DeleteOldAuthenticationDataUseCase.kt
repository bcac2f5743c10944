package com.zalvonex.edfetmoi.domain.usecase.authentication

/**
 * Marks the start's removal of the credentials that older versions kept; the splash view model,
 * which holds it, removes them itself.
 */
class DeleteOldAuthenticationDataUseCase
