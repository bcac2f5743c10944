package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.content.Context
import androidx.fragment.app.Fragment
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import android.os.Bundle
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.presentation.common.FirstLevelFragmentPublic
import com.zalvonex.edfetmoi.presentation.feature.hybrid.guest.HybridFragmentPublic
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Opens the public screens that the sign-in screen offers (contact, tariff options, energy offers,
 * business customers, legal notices) on top of it, in the given container, with a way back. With a request
 * code, the sign-in screen is the opened screen's target and hears from it when it closes.
 * The screens are found by class; one that the build does not hold yet is logged and not opened.
 */
class AuthenticationNavigator(private val context: Context? = null) : BaseNavigator() {

    fun navigateFrom(fragment: Fragment, containerId: Int, tag: String, requestCode: Int? = null) {
        val activity = fragment.requireActivity()
        val destination: Fragment = when (tag) {
            // The legal screen of the public area: its accessibility, cookies and legal notices tabs.
            LEGAL_NOTICE_TAG -> FirstLevelFragmentPublic().apply { arguments = Bundle().apply { putInt("ecran", 16) } }
            // The business customers' site (the CMS URL list's address) in the public web page.
            ENTERPRISE_TAG -> HybridFragmentPublic.newInstance(
                activity.getString(R.string.login_enterprise),
                KoinJavaComponent.get<GetHybridQueryFromCmsUseCase>(GetHybridQueryFromCmsUseCase::class.java)
                    .invoke(UrlQuery.SiteEntreprisesUrl("https://entreprises.example/"))
            )
            else -> {
                val className = DESTINATIONS[tag] ?: return
                try {
                    activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, className)
                } catch (e: Exception) {
                    Timber.e(e, "The %s screen is not available", tag)
                    return
                }
            }
        }
        if (requestCode != null) {
            @Suppress("DEPRECATION")
            destination.setTargetFragment(fragment, requestCode)
        }
        // The sign-in screen stays under the opened one, hidden until the way back.
        activity.supportFragmentManager.beginTransaction()
            .hide(fragment)
            .add(containerId, destination, tag)
            .addToBackStack(tag)
            .commit()
    }

    companion object {
        const val OPTIONS_TAG = "OPTIONS_TAG"
        const val CONTACT_TAG = "CONTACT_TAG"
        const val OFFERS_TAG = "OFFERS_TAG"
        const val ENTERPRISE_TAG = "ENTERPRISE_TAG"
        const val LEGAL_NOTICE_TAG = "LEGAL_NOTICE_TAG"

        /** The screen of each tag (the tariff options are the peak-day colours). */
        private val DESTINATIONS = mapOf(
            OPTIONS_TAG to "com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoFragment",
            CONTACT_TAG to "com.zalvonex.edfetmoi.presentation.feature.contacts.ContactsFragmentBasique",
            OFFERS_TAG to "com.zalvonex.edfetmoi.presentation.feature.energyoffers.PublicEnergyOffersFragment"
        )
    }
}
