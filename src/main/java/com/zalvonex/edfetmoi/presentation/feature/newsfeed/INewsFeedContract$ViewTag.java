/*
 * Implementers supply two callbacks that take no arguments and return nothing.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed;

public interface INewsFeedContract$ViewTag {
    void onFeedHeaderShown();

    void onFeedTagChanged();
}
