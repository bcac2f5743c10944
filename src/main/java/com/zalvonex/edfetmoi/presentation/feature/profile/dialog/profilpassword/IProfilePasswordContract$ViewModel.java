/*
 * Declares an empty interface with no methods for implementers to satisfy.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword;

public interface IProfilePasswordContract$ViewModel {

}
