/*
 * An empty final class with no fields, methods or declared constructor.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement;

public final class GetPdlNumberUseCase {
}
