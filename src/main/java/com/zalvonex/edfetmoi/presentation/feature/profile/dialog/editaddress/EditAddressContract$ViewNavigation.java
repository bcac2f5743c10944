/*
 * Declares another empty interface there, which likewise has no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress;

public interface EditAddressContract$ViewNavigation {
}
