/*
 * Declares an empty interface in the access data package, with no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata;

public interface IProfileAccessDataContract$ViewModel {
}
