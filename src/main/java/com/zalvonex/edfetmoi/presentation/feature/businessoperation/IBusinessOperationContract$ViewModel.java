/*
 * Empty interface for the business operation view model contract; it declares no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.businessoperation;

public interface IBusinessOperationContract$ViewModel {}
