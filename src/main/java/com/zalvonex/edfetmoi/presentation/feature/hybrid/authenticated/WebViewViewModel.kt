/*
 * Holds the web view screen's state as LiveData along with the injected use case that produces it.
 * The fragment starts that use case through execute and posts its results into viewState.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid.authenticated

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.hybrid.WebViewViewState
import com.zalvonex.edfetmoi.domain.usecase.hybrid.GetWebViewViewStateUseCase
import io.reactivex.Single
import javax.inject.Inject

class WebViewViewModel(app: Application) : KtpBaseViewModel(app), IWebViewContract.ViewModel {

    /**
     * The fragment updates this with postValue, so results can arrive from any thread.
     */
    val viewState = MutableLiveData<WebViewViewState>()

    /**
     * Field-injected; reading it before injection throws because it is lateinit.
     */
    @Inject
    lateinit var getWebViewViewStateUseCase: GetWebViewViewStateUseCase

    /** Runs the use case's Single, kept until the view model is cleared. */
    fun execute(single: Single<*>, tag: String) = track(single, tag)
}
