/*
 * Holds use cases for fetching an authentication code and building the Equilibre web view URL. It
 * also holds the LiveData that carries the built URL to the fragment. The lateinit use cases must
 * be set before the fragment's click handler reads them, or the read throws.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.equilibre

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetAuthenticationCodeUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetEquilibreWebViewUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.ShouldCallAuthenticationCodeUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase

class ConsoEquilibreViewModel(app: Application) : KtpBaseViewModel(app), IConsoEquilibreContract.ViewModel {

    lateinit var getAuthenticationCodeUseCase: GetAuthenticationCodeUseCase

    lateinit var isProfileValidatedUseCase: IsProfileValidatedUseCase

    lateinit var shouldCallAuthenticationCodeUseCase: ShouldCallAuthenticationCodeUseCase

    lateinit var getEquilibreWebViewUrlUseCase: GetEquilibreWebViewUrlUseCase

    val webViewUrl: MutableLiveData<String> = MutableLiveData()

}
