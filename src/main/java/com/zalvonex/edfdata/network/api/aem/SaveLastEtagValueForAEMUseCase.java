/*
 * Final use case that adds nothing to AbstractAemWsUseCase; all behaviour is inherited.
 */
package com.zalvonex.edfdata.network.api.aem;

public final class SaveLastEtagValueForAEMUseCase extends AbstractAemWsUseCase {
}
