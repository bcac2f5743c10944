package com.zalvonex.edfdata.network.api.aem

/**
 * Base of the AEM web-service use cases (SaveLastEtagValueForAEMUseCase extends it and adds
 * nothing). No caller uses a member of it, so it declares none.
 */
abstract class AbstractAemWsUseCase
