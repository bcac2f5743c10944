package com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner;

/**
 * Declares no members; any class can implement it without extra methods.
 */
public interface IBannerMessageContract$ViewModel {
}
