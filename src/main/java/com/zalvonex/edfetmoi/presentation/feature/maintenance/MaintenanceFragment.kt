/*
 * Shows a maintenance screen as a PublicFragment. When its view is created, it fills the message
 * from the fragment arguments and the title and technician image from MaintenanceDataStore, and
 * keeps the layout's own content wherever those values are null. The info button and each of the
 * three bottom buttons go through openMenuItem to the Home bottom menu item. This needs the
 * hosting activity to be an EDFFragmentActivityPublic. A page view is tracked as the last step of
 * onViewCreated.
 */
package com.zalvonex.edfetmoi.presentation.feature.maintenance

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvonex.edfdata.repository.maintenance.local.MaintenanceDataStore
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.ImageViewUtils
import com.zalvonex.edfetmoi.presentation.feature.navigation.BottomMenuItem
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.PublicFragment

class MaintenanceFragment : PublicFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both views are assigned in onViewCreated, so reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var maintenanceFragmentRootView: View
    lateinit var menuButtonsRootView: ConstraintLayout

    override fun getLayoutId(): Int = R.layout.fragment_maintenance
    /**
     * The host activity is cast without a check, so this throws if the fragment is detached or
     * hosted by any other activity type.
     */
    fun openMenuItem(menuItem: BottomMenuItem) {
        (activity as EDFFragmentActivityPublic).selectBottomMenuItem(menuItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        maintenanceFragmentRootView = view
        menuButtonsRootView = view.findViewById(R.id.maintenance_layout_bottom_buttons)

        // If arguments exist but lack the key, the empty-string default replaces the layout text
        // with nothing. If there are no arguments at all, message is null and the layout text
        // stays.
        val message = arguments?.getString("maintenance_message", "")
        message?.let {
            maintenanceFragmentRootView.findViewById<TextView>(R.id.maintenance_info_text).text = it
        }
        MaintenanceDataStore.maintenanceTitle?.let {
            maintenanceFragmentRootView.findViewById<TextView>(R.id.maintenance_title).text = it
        }

        // The image view is only made visible once a URL exists. Otherwise its visibility is left
        // as the layout sets it.
        MaintenanceDataStore.maintenanceImageUrl?.let {
            val techImgView = maintenanceFragmentRootView.findViewById<ImageView>(R.id.maintenance_img_technicien)
            ImageViewUtils.loadImage(techImgView,
                ToothpickUtils.getImageLoader(),
                it
            )
            techImgView.visibility = View.VISIBLE
        }

        maintenanceFragmentRootView.findViewById<ImageView>(R.id.maintenance_button_info).setOnClickListener {
            openMenuItem(BottomMenuItem.Home)
        }
        menuButtonsRootView.findViewById<TextView>(R.id.buttonOffres).setOnClickListener {
            openMenuItem(BottomMenuItem.Home)
        }
        menuButtonsRootView.findViewById<TextView>(R.id.buttonContacts).setOnClickListener {
            openMenuItem(BottomMenuItem.Home)
        }
        menuButtonsRootView.findViewById<TextView>(R.id.buttonDayColor).setOnClickListener {
            openMenuItem(BottomMenuItem.Home)
        }

        val pageTitle = getString(string.Acceuil_Maintenance_TC_PAGE)
        TrackingUtils.getInstance().trackPageView(pageTitle)
    }
}
