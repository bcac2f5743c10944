package com.zalvonex.edfetmoi.domain.usecase.cmp

/** Whether a cookie consent was accepted (its callers call no member yet). */
class HasCookieConsentAcceptedUseCase
