/*
 * Declares an empty interface: no methods and no supertypes.
 */
package com.zalvonex.edfetmoi.domain.usecase;

public interface INewsFeedDomainContract$HasUserOnlyOneTradeAgreementUseCaseRx {
}
