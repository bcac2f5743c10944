/*
 * Singleton navigator for the energy offers screens. It extends BaseNavigator, takes two URI use
 * cases from Koin, and passes an offer link to the inherited external-URI opener.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetCpOfferSubscriptionUriWithParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.savings.GetCpBonsPlansUriUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object EnergyOffersNavigator : BaseNavigator(), KoinComponent {

    /**
     * Both properties are resolved lazily from Koin on first read, so the module that provides
     * these use cases must be loaded before either one is accessed.
     */
    val cpOfferSubscriptionUriWithParametersUseCase: GetCpOfferSubscriptionUriWithParametersUseCase by inject()
    val cpBonsPlansUriUseCase: GetCpBonsPlansUriUseCase by inject()

    /** Opens an offer's page outside the app (the browser); [title] is the page title callers pass. */
    fun openExternalLink(uri: Uri, activity: FragmentActivity, title: String?) {
        openExternalUri(uri, activity)
    }
    
    }
