/*
 * Shows a terms page bundled in the app's assets inside a web view, and changes the host
 * activity's title while the fragment is alive. getModules supplies a dependency module with a
 * binding instance and the view model. When the activity implements
 * IHomeViewContract.ViewCapability, onViewCreated sets the general-terms title and keeps the
 * activity reference. onDestroy then uses that reference to put back the contract-services title.
 * The page is loaded from a fixed asset path, not from the view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.cgv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.obtainViewModel
import com.zalvonex.edfetmoi.databinding.HybridpopupBinding
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CgvWebViewFragment : KtpVbBaseFragment<HybridpopupBinding>() {

    lateinit var viewModel: ICgvWebViewContract.ViewModel

    /**
     * Stays null when the host activity lacks the capability, and then no title is set on creation
     * or restored on destroy.
     */
    private var homeViewCapability: IHomeViewContract.ViewCapability? = null

    override fun onDestroy() {
        homeViewCapability?.run {
            // This runs before super.onDestroy; the fragment is still attached at this point, so
            // getString can still read resources.
            setTitle(getString(R.string.menu_contract_services))
        }
        super.onDestroy()
    }

    override fun getModules(): Array<Module> =
        arrayOf(
            module {
                bind<HybridpopupBinding>().toInstance(HybridpopupBinding.inflate(layoutInflater, null))
                bind<ICgvWebViewContract.ViewModel>().toInstance(
                    obtainViewModel(CgvWebViewViewModel::class.java)
                )
            }
        )

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return HybridpopupBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? IHomeViewContract.ViewCapability)?.run {
            homeViewCapability = this
            setTitle(getString(R.string.terms_general_terms))
        }

        // Fails fast when the view model or its use case has not been injected.
        (viewModel as CgvWebViewViewModel).getUrlElectronicBillCguUseCase
        binding.webView.loadUrl("file:///android_asset/fe_cgu.html")
    }
}
