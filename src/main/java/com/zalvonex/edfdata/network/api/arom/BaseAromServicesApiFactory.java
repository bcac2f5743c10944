/*
 * Empty generic subtype of BaseApiFactory for AROM services API factories.
 */
package com.zalvonex.edfdata.network.api.arom;

import com.zalvonex.edfdata.network.api.BaseApiFactory;

public abstract class BaseAromServicesApiFactory<API>  extends BaseApiFactory<API> {
}
