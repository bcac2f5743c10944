package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments

import android.net.Uri
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType

/**
 * The address of the monthly payment (mensualisation) page of the customer portal, tagged with how it is opened.
 */
interface GetCpMensUrlUseCase {
    fun getUri(appViewType: AppViewType): Uri
}
