/*
 * Empty interface declaring no members; it adds only a type.
 */
package com.zalvonex.edfdata.network.api;

public interface IEdfWebServiceUrlUtils {
}
