/*
 * Empty generic base that types API factories by the interface they provide.
 */
package com.zalvonex.edfdata.network.api;

public abstract class BaseApiFactory<API> {
}
