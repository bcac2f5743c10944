package com.zalvonex.edfetmoi.presentation.feature.bills.mybills

/**
 * Downloads the selected bill once the host activity has checked the user's access (request
 * code 26: the credentials are asked again when their validation is too old).
 */
fun MyBillsFragment.requestAccessToPDFDownload() {
    mActivity.requestAccess(this, 26) { downloadBillPdf() }
}
