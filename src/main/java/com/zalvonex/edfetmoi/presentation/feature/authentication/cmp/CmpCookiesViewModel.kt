package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.domain.usecase.cmp.BuildCookiesAcceptedOrRefusedHashMapUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.ShouldShowCMPPopupUseCase
import com.zalvonex.edfetmoi.domain.usecase.cookies.GetCookiesPopupContentUseCase
import com.zalvonex.edfetmoi.domain.usecase.firebase.DisableFirebaseUseCase
import com.zalvonex.edfetmoi.domain.usecase.firebase.EnableFirebaseUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel

/**
 * The cookie-consent pop-up: accepting or refusing every category saves the consent (the screen
 * records it and closes) and turns the tracking tools on or off.
 */
class CmpCookiesViewModel(
    private val buildCookiesAcceptedOrRefusedHashMapUseCase: BuildCookiesAcceptedOrRefusedHashMapUseCase,
    private val getCookiesPopupContentUseCase: GetCookiesPopupContentUseCase,
    private val shouldShowCMPPopupUseCase: ShouldShowCMPPopupUseCase,
    private val isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase,
    private val enableFirebaseUseCase: EnableFirebaseUseCase,
    private val disableFirebaseUseCase: DisableFirebaseUseCase
) : KoinBaseViewModel() {

    /** Whether the user accepted the tracking tools. */
    val optIn = MutableLiveData<Boolean>()

    val viewState = MutableLiveData<CmpCookiesViewState>()

    fun acceptAllCookies() = saveConsent(true)

    fun refuseAllCookies() = saveConsent(false)

    private fun saveConsent(isAccepted: Boolean) {
        viewState.value = CmpCookiesViewState.Loading
        if (isAccepted) enableFirebaseUseCase.execute() else disableFirebaseUseCase.execute()
        optIn.value = isAccepted
        viewState.value = CmpCookiesViewState.ConsentSaved(buildCookiesAcceptedOrRefusedHashMapUseCase.execute(isAccepted))
    }

    /**
     * The CMS text as the pop-up shows it (HTML): its line breaks become HTML breaks, without
     * surrounding blanks.
     */
    fun getCleanHtmlText(text: String): String = text.trim().replace("\r\n", "<br/>").replace("\n", "<br/>")
}
