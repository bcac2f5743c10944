/*
 * Declares a second empty interface in that package, also without methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata;

public interface IProfileAccessDataContract$ViewNavigation {
}
