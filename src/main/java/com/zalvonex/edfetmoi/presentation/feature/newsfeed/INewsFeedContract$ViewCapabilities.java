/*
 * Empty contract interface, so implementing it requires no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed;

public interface INewsFeedContract$ViewCapabilities {
}
