/*
 * Declares an interface with no methods and no parent interfaces.
 */
package com.zalvonex.edfetmoi.domain.usecase;

public interface INewsFeedDomainContract$HasUserOnlyOneTradeAgreementUseCase {
}
