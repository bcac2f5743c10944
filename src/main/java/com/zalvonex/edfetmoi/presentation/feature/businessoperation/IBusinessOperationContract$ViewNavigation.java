/*
 * Empty navigation contract for the business operation screen; it declares no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.businessoperation;

public interface IBusinessOperationContract$ViewNavigation {
}
