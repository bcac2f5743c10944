/*
 * Final class with no fields, no methods and no declared superclass.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.subscribed;

public final class HasSubscribedToAssistanceDepannageUseCase {

}
