package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist

/**
 * The contract list's contract: it only shows and hides its loader.
 */
interface UserContractListContract {

    interface ViewCapabilities {
        fun showLoader()
        fun hideLoader()
    }
}
