package com.zalvonex.edfetmoi.domain.usecase.common

/**
 * Base of the use cases that read a user preference (GetIdEcUseCase). Its subclasses call no
 * member of it, so it declares none.
 */
abstract class AbstractUserPreferencesUseCase
