/*
 * Returns from the password screen in either display mode. Embedded mode asks
 * EDFFragmentActivityPrivate to close popup 24; dialog mode sets the activity's view pager back to
 * its recorded current page. Both casts throw for other activity types.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.profilpassword

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

object ProfilePasswordNavigator : BaseNavigator() {

    /**
     * Retour hors mode dialog
     */
    override fun navigateBack(activity: FragmentActivity) {
        (activity as EDFFragmentActivityPrivate).closePopup(24)
    }

    /**
     * Retour depuis la dialog
     */
    fun navigateBackFromDialog(activity: FragmentActivity) {
        val currentLocalPage: EDFFragmentActivityCommon = (activity as EDFFragmentActivityPrivate)
        // When viewPager is null, nothing changes.
        currentLocalPage.viewPager?.currentItem = currentLocalPage.currentPage
    }
}
