/*
 * Declares an interface that has no methods and extends nothing.
 */
package com.zalvonex.edfetmoi.domain.usecase;

public interface INewsFeedDomainContract$NeedToShowAppRatingPopupUseCase {
}
