/*
 * Declares a final use-case class that has no members; Toothpick can still build it through its
 * factory.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement;

public final class GetElecPdlNumberUseCase {

}
