package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.cookies.model.ContentCookiesDefaultValueEnum
import com.zalvonex.edfdata.repository.cookies.model.CookiesContentEntity
import com.zalvonex.edfetmoi.domain.usecase.cmp.BuildCookiesAcceptedOrRefusedHashMapUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetConsentStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookieItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.ShouldShowCMPPopupUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.cookies.GetCookiesPopupContentUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The cookie-consent step before the sign-in page: when the consent module is on and the user has
 * not chosen yet, the pop-up's content is published (cookiesContent) and the sign-in waits for
 * onCmpAccepted; otherwise isGetCmp is true at once and the sign-in may start. Without a network,
 * networkError is raised instead; when the pop-up's content cannot be read, bddError carries the
 * message to show.
 */
class CmpActivityViewModel(
    private val shouldShowCMPPopupUseCase: ShouldShowCMPPopupUseCase,
    private val getCookiesPopupContentUseCase: GetCookiesPopupContentUseCase,
    private val buildCookiesAcceptedOrRefusedHashMapUseCase: BuildCookiesAcceptedOrRefusedHashMapUseCase,
    private val isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase,
    private val getCookieItemsUseCase: GetCookieItemsUseCase,
    private val resources: Resources
) : KoinBaseViewModel() {

    val isGetCmp = MutableLiveData<Boolean?>()
    val networkError = MutableLiveData<Boolean>()
    val bddError = MutableLiveData<String>()
    val cookiesContent = MutableLiveData<CookiesContentEntity>()

    /** The saved consent of each cookie category, by consent key ("1" accepted). */
    val consentState = MutableLiveData<Map<String, String>>()

    /** Reads the consent module's consents again (when the pop-up closes without a saved choice). */
    val getConsentStateUseCase = GetConsentStateUseCase()

    init {
        checkCmp()
    }

    private fun checkCmp() {
        if (!IsNetworkAvailableUseCase().execute()) {
            networkError.value = true
            return
        }
        if (!isConsentCookiesModuleCmpActiveUseCase.execute() || !shouldShowCMPPopupUseCase.execute()) {
            isGetCmp.value = true
            return
        }
        subscribeSingle(
            getCookiesPopupContentUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { cookiesContent.value = it }
                .doOnError {
                    bddError.value = resources.getString(ContentCookiesDefaultValueEnum.CMP_COOKIES_POPUP_TEXT.valueResId)
                },
            "GetCookiesPopupContentUseCase"
        )
    }

    /**
     * The user made a choice in the consent pop-up: the saved consent is read again and the
     * sign-in may start.
     */
    fun onCmpAccepted() {
        subscribeSingle(
            getCookieItemsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { items ->
                    val accepted = items.filterIsInstance<com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent>()
                        .filter { it.isChecked }.mapNotNull { it.categoryId }
                    consentState.value = buildCookiesAcceptedOrRefusedHashMapUseCase.execute(accepted, true)
                    isGetCmp.value = true
                }
                .doOnError { isGetCmp.value = true },
            "GetCookieItemsUseCase"
        )
    }
}
