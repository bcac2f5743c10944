/*
 * Declares no members, so any class can implement it without adding methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata;

public interface INewsFeedNoDataContract$ViewNavigation {

}
