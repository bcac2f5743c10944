package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.subscribed

/**
 * Common base of the "has subscribed to service X" use cases. Each subclass brings its own check;
 * no caller reaches a member through the base.
 */
abstract class AbstractSubscribedServiceUseCase
