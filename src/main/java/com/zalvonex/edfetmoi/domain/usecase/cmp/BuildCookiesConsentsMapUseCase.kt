package com.zalvonex.edfetmoi.domain.usecase.cmp

/** Builds the consents map of the cookie-consent screen (its callers call no member yet). */
class BuildCookiesConsentsMapUseCase
