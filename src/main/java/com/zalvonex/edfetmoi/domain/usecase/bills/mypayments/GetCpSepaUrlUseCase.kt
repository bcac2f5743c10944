package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments

import android.net.Uri
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType

/**
 * The address of the direct debit (SEPA mandate) page of the customer portal, tagged with how it is opened.
 */
interface GetCpSepaUrlUseCase {
    fun getUri(appViewType: AppViewType): Uri
}
