/*
 * Declares a final use case class that has no fields or methods.
 */
package com.zalvonex.edfdata.network.domain.common;

public final class GetPdlNumberUseCase {
}
