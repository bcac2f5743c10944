/*
 * Adds nothing to BaseApiFactory; PSC API factories extend it with their own API type.
 */
package com.zalvonex.edfdata.network.api.psc;

import com.zalvonex.edfdata.network.api.BaseApiFactory;

public abstract class BasePscApiFactory<API> extends BaseApiFactory<API> {

}
