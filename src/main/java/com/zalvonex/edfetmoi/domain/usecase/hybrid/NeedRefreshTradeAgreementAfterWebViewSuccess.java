/*
 * Empty class with no fields or methods; its factory builds it without injection.
 */
package com.zalvonex.edfetmoi.domain.usecase.hybrid;

public final class NeedRefreshTradeAgreementAfterWebViewSuccess {
}
