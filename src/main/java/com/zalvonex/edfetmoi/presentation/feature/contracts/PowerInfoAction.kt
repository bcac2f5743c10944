/*
 * Forwards a tap on the subscribed-power info control to the fragment's handler.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

internal class PowerInfoAction(private val fragment: ContractsAndServicesFragmentBase) : () -> Unit {
    override fun invoke() {
        this.fragment.onSubscribedPowerInfoClicked()
    }
}
