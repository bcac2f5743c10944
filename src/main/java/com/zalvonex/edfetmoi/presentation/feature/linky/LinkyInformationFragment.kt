/*
 * Shows the Linky meter information screen: the layout comes from layoutResId, and once the host
 * activity exists the fragment sets that activity's title and records a page view.
 */
package com.zalvonex.edfetmoi.presentation.feature.linky

import android.os.Bundle
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.presentation.common.base.BaseFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

class LinkyInformationFragment : BaseFragment() {

    override val layoutResId: Int
        get() = R.layout.fragment_linky_information

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as EDFFragmentActivityPrivate?)?.setTitle(getString(ResourcesR.string.my_linky_meter_title))

        // The page view is recorded each time onActivityCreated runs for this fragment.
        TrackingUtils.getInstance().trackPage(getString(ResourcesR.string.Linky_Presentation_TC_PAGE))
    }
}
