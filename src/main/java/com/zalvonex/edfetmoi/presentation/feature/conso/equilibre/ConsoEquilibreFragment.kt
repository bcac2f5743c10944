/*
 * Base for the Equilibre screen. It supplies the layout and binds the view model contract for
 * injection. Once the activity is created, it stores the host activity and fetches tracking from
 * the root scope. It also hands every URL posted to webViewUrl to BaseNavigator.openUri.
 * Subclasses read edfActivity and trackingUtils in their own onActivityCreated, so they must call
 * super first, as ConsoEquilibre does.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.equilibre

import android.net.Uri
import android.os.Bundle
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.binding.module

abstract class ConsoEquilibreFragment : KtpBaseFragment() {

    lateinit var trackingUtils: TrackingUtils

    lateinit var appsFlyerUtils: AppsFlyerUtils

    override fun getLayoutResId() : Int = R.layout.fragment_conso_equilibre

    /**
     * The ViewModel contract is bound to the instance that viewModelOf returns for this
     * fragment.
     */
    override fun injectionModule(): Module? {
        return module {
            bind(IConsoEquilibreContract.ViewModel::class.java)
                .toInstance(viewModelOf(this@ConsoEquilibreFragment, ConsoEquilibreViewModel::class.java))
        }
    }

    lateinit var viewModel: IConsoEquilibreContract.ViewModel

    var edfActivity: EDFFragmentActivityPrivate? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This is a hard cast: it throws if the host is another activity type, so edfActivity is
        // non-null after this line.
        edfActivity = getActivity() as EDFFragmentActivityPrivate

        // trackingUtils is assigned here, so reading it before this method runs throws.
        trackingUtils = KTP.openRootScope().getInstance(TrackingUtils::class.java)

        (viewModel as ConsoEquilibreViewModel).webViewUrl.observe(
            viewLifecycleOwner,
            {
                // The observer is tied to viewLifecycleOwner, so it only fires while the view is
                // alive. LiveData also replays the last posted URL to a new observer, so a
                // recreated view can open it again.
                val uri = Uri.parse(it)
                BaseNavigator.openUri(uri, requireFragmentActivity(), null)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        (getActivity() as? EDFMainActivity)?.updateToolbar(display_navigation_menu = true, display_home_menu = false, display_back_arrow = false, display_close = false)
    }
}
