/*
 * Declares an empty interface for the edit address package, with no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress;

public interface EditAddressContract$ViewModel {
}
