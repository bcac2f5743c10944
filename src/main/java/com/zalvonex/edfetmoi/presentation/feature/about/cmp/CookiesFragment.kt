package com.zalvonex.edfetmoi.presentation.feature.about.cmp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.FragmentCookiesBinding
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.feature.cookies.EditCookiesConsentFragment

/**
 * The cookies tab of the legal screen: what the app does with cookies, and a link to the cookies
 * settings (the consent screen, opened from here).
 */
class CookiesFragment : Fragment() {

    private var binding: FragmentCookiesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = FragmentCookiesBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewCookies?.run {
            cookiesText.text = getString(R.string.cookies_management_credit_tab_text)
            cookiesLink.text = getString(R.string.cookies_management_credit_tab_url_text)
            cookiesLink.setOnClickListener { handleAction(this@CookiesFragment) }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {

        /** Opens the cookies settings over the legal screen; Back returns to it. */
        @JvmStatic
        fun handleAction(fragment: CookiesFragment) {
            val activity = fragment.activity ?: return
            FragmentManagerUtils.showFragment(
                activity,
                EditCookiesConsentFragment.newInstance(
                    activity.title?.toString(),
                    EditCookiesConsentFragment.EditCookiesConsentSource.EDIT_COOKIES_SOURCE_COOKIES
                )
            )
        }
    }
}
