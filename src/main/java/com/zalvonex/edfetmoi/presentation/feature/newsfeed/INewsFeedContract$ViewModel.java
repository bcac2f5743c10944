/*
 * Empty interface with no members, so any class may implement it.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed;

public interface INewsFeedContract$ViewModel {
}
