/*
 * Adds nothing to BaseApiFactory, giving Akamai API factories a common type.
 */
package com.zalvonex.edfdata.network.api.external.akamai;

import com.zalvonex.edfdata.network.api.BaseApiFactory;

public abstract class BaseAkamaiApiFactory<API> extends BaseApiFactory<API> {
}
