package com.zalvonex.edfetmoi.domain.usecase.common

import android.net.Uri
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType

/**
 * The address of a customer-portal page opened outside the app: the page is marked as shown in
 * the external browser, with the installation's tracking id (see [AddCpTagParametersToUriUseCase]).
 */
class GetCpUrlWithExternalParamUseCase {

    fun execute(cpUrl: String): Uri {
        val builder = Uri.parse(cpUrl).buildUpon()
        AddCpTagParametersToUriUseCase().execute(builder, AppViewType.EXTERNALBROWSER)
        return builder.build()
    }
}
