/*
 * Groups the DigitalPaas API factories under BaseApiFactory without adding any behavior.
 */
package com.zalvonex.edfdata.network.api.digitalpaas;

import com.zalvonex.edfdata.network.api.BaseApiFactory;

public abstract class BaseDigitalPaasApiFactory<API> extends BaseApiFactory<API> {

}
