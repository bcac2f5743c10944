package com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.email.EmailViewState

/**
 * View model of the news feed's no-data screen: the consent e-mail the screen builds and the
 * message its consent banner shows.
 */
class NewsFeedNoDataViewModel(application: Application) :
    KtpBaseViewModel(application), INewsFeedNoDataContract.ViewModel {

    /** Set by the member injector. */
    lateinit var buildEmailViewStateUseCase: INewsFeedDomainContract.BuildEmailViewStateUseCase

    /** The built consent e-mail, or why there is none. */
    val emailState = MutableLiveData<EmailViewState>()

    /** Text of the consent banner. */
    val errorMessage = MutableLiveData<String>()
}
