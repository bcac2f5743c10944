/*
 * Shows one of two information screens, fingerprint or remember me, picked by an enum value that
 * newInstance stores in the fragment arguments. onCreateView inflates the binding. onViewCreated
 * then sets the host activity title, fills a view stub with the layout for that value and records
 * a page view under a tracking string for the same value. onDestroy sets the title back to the
 * profile menu string. Without arguments, no layout is inflated and no page view is tracked.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.databinding.FragmentRememberMeInfoBinding
import com.zalvonex.edfetmoi.presentation.common.base.SimpleBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

import org.koin.android.ext.android.inject

class RememberMeInfoFragment : SimpleBaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before that call throws.
     */
    lateinit var binding: FragmentRememberMeInfoBinding

    private val trackingUtils: TrackingUtils by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRememberMeInfoBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * If the host is not an EDFFragmentActivityPrivate, the safe cast skips the title change and
     * the rest still runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? EDFFragmentActivityPrivate)?.setTitle(
            getString(ResourcesR.string.remember_me_info_screen_title)
        )

        // A missing or non-enum value under this key makes the cast to the non-null enum type
        // throw.
        arguments?.let { bundle ->

            val type = bundle.getSerializable("INFORMATION_TYPE_KEY") as RememberMeInformationActivity.RememberMeInformation
            // Used as an expression, this when must cover every enum value, so a new value fails
            // to compile until both this and the tracking mapping handle it.
            val layoutId = when (type) {
                RememberMeInformationActivity.RememberMeInformation.FINGERPRINT -> R.layout.view_fingerprint_info
                RememberMeInformationActivity.RememberMeInformation.REMEMBER_ME -> R.layout.view_remember_me_info
            }

            val stub = binding.viewStub
            // The layout resource must be set before inflate, since the stub inflates whatever it
            // holds at that moment.
            stub.layoutResource = layoutId
            // A stub can be inflated only once, so this relies on each view creation providing a
            // fresh binding.
            stub.inflate()

            val trackingId = when (type) {
                RememberMeInformationActivity.RememberMeInformation.FINGERPRINT -> ResourcesR.string.Accueil_Fingerprint_Information_TC_PAGE
                RememberMeInformationActivity.RememberMeInformation.REMEMBER_ME -> ResourcesR.string.Accueil_Eligible_se_souvenir_de_moi_information_TC_PAGE
            }

            trackingUtils.trackPageViewDefault(getString(trackingId))
        }
    }

    /**
     * Resets the title on destroy, not when the view is torn down.
     */
    override fun onDestroy() {
        (activity as? EDFFragmentActivityPrivate)?.setTitle(getString(ResourcesR.string.menu_profile))
        super.onDestroy()
    }

    companion object {
        /** The info screen for the given kind (fingerprint or remember me), read back from its arguments. */
        @JvmStatic
        fun newInstance(type: RememberMeInformationActivity.RememberMeInformation): RememberMeInfoFragment =
            RememberMeInfoFragment().apply {
                // The key must match the one read in onViewCreated.
                arguments = Bundle().apply { putSerializable("INFORMATION_TYPE_KEY", type) }
            }
    }
}
