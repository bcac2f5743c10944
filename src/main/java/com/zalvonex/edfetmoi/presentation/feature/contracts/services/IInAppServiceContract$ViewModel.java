/*
 * Empty interface that declares no methods to implement.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

public interface IInAppServiceContract$ViewModel {
}
