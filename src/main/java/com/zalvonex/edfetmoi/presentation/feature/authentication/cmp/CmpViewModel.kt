/*
 * Drives the cookie consent popup. Construction immediately decides whether the popup should
 * appear, and the answer is exposed through LiveData. The view model also loads the popup's title
 * and text, falling back to bundled defaults when loading fails. Accepting or refusing follows a
 * fixed order: fetch the consent configuration, write every consent with one boolean, switch
 * ContentSquare on or off, then post a save-done signal. All three LiveData values are posted with
 * postValue, so they may be written from background threads.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp

import android.app.Application
import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.repository.cookies.model.ContentCookiesDefaultValueEnum
import com.zalvonex.edfdata.repository.cookies.model.CookiesContentEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.base.subscribeCompletable
import com.zalvonex.edfetmoi.base.subscribeSingle
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.usecase.cmp.BuildCookiesAcceptedOrRefusedHashMapUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookiesConsentsConfigurationUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.ShouldShowCMPPopupUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.UpdateCookiesConsentsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.contentsquare.DisableContentSquareUseCase
import com.zalvonex.edfetmoi.domain.usecase.contentsquare.EnableContentSquareUseCase
import com.zalvonex.edfetmoi.domain.usecase.cookies.GetCookiesPopupContentUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CmpViewModel(application: Application) : KtpBaseViewModel(application), ICmpContract.ViewModel {

    @Inject
    lateinit var getCookiesConsentsConfigurationUseCase: GetCookiesConsentsConfigurationUseCase

    @Inject
    lateinit var isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase

    @Inject
    lateinit var shouldShowCMPPopupUseCase: ShouldShowCMPPopupUseCase

    @Inject
    lateinit var updateCookiesConsentsUseCase: UpdateCookiesConsentsUseCase

    @Inject
    lateinit var buildCookiesAcceptedOrRefusedHashMapUseCase: BuildCookiesAcceptedOrRefusedHashMapUseCase

    @Inject
    lateinit var getCookiesPopupContentUseCase: GetCookiesPopupContentUseCase

    @Inject
    lateinit var enableContentSquareUseCase: EnableContentSquareUseCase

    @Inject
    lateinit var disableContentSquareUseCase: DisableContentSquareUseCase

    @Inject
    lateinit var getCleanHtmlTextUseCase: GetCleanHtmlTextUseCase

    /**
     * True only when the CMP module is active and the popup use case asks for it; false on any
     * configuration error.
     */
    private val shouldShowPopupData = MutableLiveData<Boolean>()

    /**
     * Only ever set to true, never reset here. Both markSaveDone and a completed accept or refuse
     * chain set it.
     */
    private val saveDoneData = MutableLiveData<Boolean>()

    /**
     * Holds either the fetched popup content or the default title and text built from string
     * resources.
     */
    private val cookiesContentData = MutableLiveData<CookiesContentEntity>()

    /**
     * Resolved on first access, which only happens in the content error path.
     */
    private val resources: Resources by lazy {
        ToothpickUtils.getResources()
    }

    init {
        loadConsentState()
    }

    /**
     * See [ICmpContract].
     */
    override fun getShouldShowPopup(): LiveData<Boolean> = shouldShowPopupData

    /**
     * See [ICmpContract].
     */
    override fun getSaveDone(): LiveData<Boolean> = saveDoneData

    /**
     * Load cookies popup content
     */
    override fun loadCookiesPopupContent() {
        // No observeOn is applied, so the callbacks run on the io thread, where postValue is
        // required instead of setValue.
        val getCookiesContentMaybe = getCookiesPopupContentUseCase.execute()
                .subscribeOn(Schedulers.io())
                .doOnSuccess { cookiesContent -> cookiesContentData.postValue(cookiesContent) }
                .doOnError {
                    // Set default value when failed
                    val defaultTitle = resources.getString(ContentCookiesDefaultValueEnum.CMP_COOKIES_POPUP_TITLE.valueResId)
                    // Because doOnError does not swallow the error, the failure still reaches the
                    // subscriber after the defaults are posted.
                    val defaultText = resources.getString(ContentCookiesDefaultValueEnum.CMP_COOKIES_POPUP_TEXT.valueResId)
                    // The defaults are posted in the same shape as a successful result, so
                    // observers cannot tell the two apart.
                    cookiesContentData.postValue(CookiesContentEntity(defaultTitle, defaultText))
                }

        subscribeSingle(getCookiesContentMaybe, "GetCookiesPopupContentUseCase")
    }

    /**
     * See [ICmpContract].
     */
    override fun getCookiesContent(): LiveData<CookiesContentEntity> = cookiesContentData

    /**
     * See [ICmpContract].
     */
    override fun loadConsentState() {
        // The configuration value itself is ignored; a successful fetch only gates the decision.
        // For example, an active module with shouldShow returning true posts true, while an
        // inactive module posts false without calling shouldShowCMPPopupUseCase.
        val cookiesConsentConfiguration = getCookiesConsentsConfigurationUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // If CMP is present check if we need to show the popup.
                    // If CMP not present popup is not to be shown
                    shouldShowPopupData.postValue(if (isConsentCookiesModuleCmpActiveUseCase.execute()) shouldShowCMPPopupUseCase.execute() else false)
                }
                .doOnError {
                    // If an error occurred while retrieving CMP status, the popup is never shown.
                    shouldShowPopupData.postValue(false)
                }

        subscribeSingle(cookiesConsentConfiguration, "GetCookiesConsentsConfigurationUseCase")
    }


    /**
     * See [ICmpContract].
     */
    override fun markSaveDone() {
        // Gives the view a way to signal completion without going through the accept or refuse
        // chains.
        saveDoneData.postValue(true)
    }

    /**
     * See [ICmpContract].
     */
    override fun refuseAllCookies() {
        // Set all consent to false and disable content square
        val getCookiesConsentsDisposable = getCookiesConsentsConfigurationUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable { configuration ->
                    updateCookiesConsentsUseCase.execute(buildCookiesAcceptedOrRefusedHashMapUseCase.execute(configuration, false))
                }
                .andThen(disableContentSquareUseCase.buildCompletable())
                .doOnComplete {
                    // andThen subscribes to the ContentSquare completable only after the consent
                    // update completes. If the fetch, the update or the disable step fails,
                    // doOnComplete is skipped and saveDone is not posted.
                    saveDoneData.postValue(true)
                }

        // Reuses the configuration use case's tag even though the chain also covers the update and
        // the ContentSquare step.
        subscribeCompletable(getCookiesConsentsDisposable, "GetCookiesConsentsConfigurationUseCase")
    }

    /**
     * See [ICmpContract].
     */
    override fun acceptAllCookies() {
        // Set all consent to true and enable content square
        val getCookiesConsentsDisposable = getCookiesConsentsConfigurationUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable { configuration ->
                    updateCookiesConsentsUseCase.execute(buildCookiesAcceptedOrRefusedHashMapUseCase.execute(configuration, true))
                }
                .andThen(enableContentSquareUseCase.buildCompletable())
                .doOnComplete {
                    // Same chain as refuseAllCookies, except every consent is built with true and
                    // ContentSquare is enabled rather than disabled.
                    saveDoneData.postValue(true)
                }

        // The result is handed to subscribeCompletable under the same tag as the refuse path.
        subscribeCompletable(getCookiesConsentsDisposable, "GetCookiesConsentsConfigurationUseCase")
    }

    /**
     * See [ICmpContract].
     */
    override fun cleanCookiesText(cookiesContent: String): String = getCleanHtmlTextUseCase.execute(cookiesContent)
}
