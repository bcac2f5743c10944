/*
 * A view model for the web-view screen that holds the electronic-bill terms use case in a lateinit
 * field; reading the field before it is assigned throws UninitializedPropertyAccessException.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.cgv

import android.app.Application
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.contract.service.GetUrlElectronicBillCguUseCase

class CgvWebViewViewModel(app: Application) : KtpBaseViewModel(app), ICgvWebViewContract.ViewModel {
    lateinit var getUrlElectronicBillCguUseCase: GetUrlElectronicBillCguUseCase
}
