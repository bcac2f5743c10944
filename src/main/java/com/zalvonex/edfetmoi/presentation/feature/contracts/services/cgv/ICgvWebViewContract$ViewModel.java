/*
 * Empty interface that declares nothing for implementers to provide.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.cgv;

public interface ICgvWebViewContract$ViewModel {

}
