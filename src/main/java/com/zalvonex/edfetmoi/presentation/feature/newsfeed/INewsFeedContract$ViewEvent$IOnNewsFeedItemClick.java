/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed;

public interface INewsFeedContract$ViewEvent$IOnNewsFeedItemClick {
}
