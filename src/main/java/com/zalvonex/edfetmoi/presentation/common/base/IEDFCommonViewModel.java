/*
 * Empty interface that declares no methods for implementers.
 */
package com.zalvonex.edfetmoi.presentation.common.base;

public interface IEDFCommonViewModel {
}
