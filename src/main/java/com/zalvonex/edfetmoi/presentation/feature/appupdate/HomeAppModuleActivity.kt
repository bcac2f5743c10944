package com.zalvonex.edfetmoi.presentation.feature.appupdate

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.presentation.common.base.SimpleBaseActivity

/** The offers screen that the update screen opens (its "offers" button); Back returns. */
class HomeAppModuleActivity : SimpleBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            setText(string.menu_energy_offers)
        })
    }
}
