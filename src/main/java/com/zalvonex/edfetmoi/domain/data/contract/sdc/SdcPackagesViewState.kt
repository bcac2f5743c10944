/*
 * Sealed view states for an Sdc package list: loading, content holding the untyped list, or error.
 */
package com.zalvonex.edfetmoi.domain.data.contract.sdc

sealed class SdcPackagesViewState {
    object Loading : SdcPackagesViewState()
    data class Content(val sdcPackages: List<Any>) : SdcPackagesViewState()
    object Error : SdcPackagesViewState()
}
