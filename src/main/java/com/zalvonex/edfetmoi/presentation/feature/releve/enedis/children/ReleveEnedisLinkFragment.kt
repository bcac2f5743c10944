/*
 * Shows the Enedis link block for the energy type given in the arguments, using a separate layout
 * on tablets. The view model is created in onCreate. Observation then attaches a listener to the
 * block LiveData before linkAgreement is requested with the current session. Each non-null block
 * dismisses the loading dialog, is bound and displayed, and records a page view.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.enedis.children

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.presentation.feature.releve.enedis.ReleveEnedisBaseFragment

class ReleveEnedisLinkFragment : ReleveEnedisBaseFragment() {

    /**
     * Set in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReleveEnedisLinkContract.ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ReleveEnedisLinkViewModel::class.java)
    }

    override fun getLayoutRes() = if (UIHelpers.isTablet())
                                        R.layout.fragment_releve_link_enedisgrdf_tablet
                                  else R.layout.fragment_releve_child_enedisgrdf

    override fun startViewModelObservations() {
        // Observed with the fragment itself as lifecycle owner, not viewLifecycleOwner. A null
        // value leaves the loading dialog showing.
        viewModel.getEnedisBlock(getTransco()).observe(this) {
            if (it != null) {
                dismissLoadingDialog()
                bindBlock(it)
                displayBlock(it)
                // Runs on every non-null emission, so repeated emissions track the page
                // repeatedly.
                trackPageView()
            }
        }
        viewModel.linkAgreement(Session.current, getTransco())
    }

    fun trackPageView() {
        TrackingUtils.getInstance().trackPage(getString(R.string.Releve_ERDF_TC_PAGE))
    }

    companion object {
        fun newInstance(energy: Transco01): ReleveEnedisLinkFragment {
            return ReleveEnedisLinkFragment().apply {
                arguments = buildArguments(energy)
            }
        }
    }
}
