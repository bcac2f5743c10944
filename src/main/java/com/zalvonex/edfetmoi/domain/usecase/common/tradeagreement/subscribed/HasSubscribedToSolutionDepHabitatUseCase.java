/*
 * Final subclass of AbstractSubscribedServiceUseCase with no members of its own, so everything is
 * inherited.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.subscribed;

public final class HasSubscribedToSolutionDepHabitatUseCase extends AbstractSubscribedServiceUseCase {

}
