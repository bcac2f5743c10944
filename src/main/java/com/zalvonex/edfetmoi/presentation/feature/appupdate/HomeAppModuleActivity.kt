package com.zalvonex.edfetmoi.presentation.feature.appupdate

import android.os.Bundle
import android.view.View
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.PublicEnergyOffersFragment

/**
 * The offers screen that the update screen opens (its "offers" button): the sign-in screen's offers
 * ([PublicEnergyOffersFragment]) in mainLevelFragment of the public shell's layout, where an offer's
 * details go over them; Back returns.
 */
class HomeAppModuleActivity : EDFFragmentActivityCommon() {

    override fun getLayoutId(): Int = R.layout.activity_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.toolbar_actionbar).visibility = View.GONE
        // No side list here: on a tablet the main shell's column of the layout is left out.
        findViewById<View>(R.id.tablet_menu)?.let { (it.parent as View).visibility = View.GONE }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.mainLevelFragment, PublicEnergyOffersFragment()).commit()
        }
    }
}
