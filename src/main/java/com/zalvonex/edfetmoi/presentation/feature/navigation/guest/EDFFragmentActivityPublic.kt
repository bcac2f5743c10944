package com.zalvonex.edfetmoi.presentation.feature.navigation.guest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationNavigator
import com.zalvonex.edfetmoi.presentation.feature.authentication.BuildTypeLoginFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.BottomMenuItem

/**
 * The public shell: the update screen when the launcher found an update, otherwise the sign-in
 * screen ([BuildTypeLoginFragment]) or, with a session, the way on to the main shell
 * ([checkSessionAndRedirect]); a blocking maintenance replaces them with the maintenance screen.
 * It is also where the app comes back when the session ends (the intent then carries
 * "isPostDisconnection" and "disconnectionMessage", read by the sign-in screen).
 */
class EDFFragmentActivityPublic : EDFPublicActivity() {

    companion object {
        /** The update to show, as the JSON of an [AppUpdateEntity]; read by AppUpdateFragment too. */
        const val EXTRA_APP_UPDATE = "app_update_object"

        /** Opens the public shell on the update screen, in a new task. */
        @JvmStatic
        fun startForceUpdate(context: Context, appUpdateEntity: AppUpdateEntity) {
            val intent = Intent(context, EDFFragmentActivityPublic::class.java)
                .putExtra(EXTRA_APP_UPDATE, Gson().toJson(appUpdateEntity))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    /** The sign-in screen of this shell, made once (populateTabs(0) makes it at start). */
    val mLoginFragment: BuildTypeLoginFragment
        get() = buildTypeLoginFragment ?: BuildTypeLoginFragment().also { buildTypeLoginFragment = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        current = this
        super.onCreate(savedInstanceState)
        // No side list in this shell: on a tablet the main shell's column of the layout is left out.
        findViewById<View>(R.id.tablet_menu)?.let { (it.parent as View).visibility = View.GONE }
        populateTabs(0, ArrayList())
        // Back to the sign-in screen alone: the tabs of the screen that was over it go with it, once
        // the pop is done (the pager drops its pages in a transaction of its own).
        supportFragmentManager.addOnBackStackChangedListener { if (supportFragmentManager.backStackEntryCount == 0) window.decorView.post { resetTabs() } }
        startViewModelObservations()
        // A restored activity gets its screens back from its fragment manager.
        if (savedInstanceState == null) {
            val appUpdate = intent?.getStringExtra(EXTRA_APP_UPDATE)
            if (appUpdate != null) {
                showAppUpdate(appUpdate)
            } else {
                checkSessionAndRedirect()
            }
        }
    }

    /**
     * The update screen, with the update (JSON) to describe: in mainLevelFragment, where its buttons
     * put the screen that takes its place ("Plus tard": the sign-in screen alone).
     */
    private fun showAppUpdate(appUpdateJson: String) {
        val fragment = appUpdateFragment ?: return
        findViewById<Toolbar>(R.id.toolbar_actionbar)?.visibility = View.GONE
        fragment.arguments = Bundle().apply { putString(EXTRA_APP_UPDATE, appUpdateJson) }
        supportFragmentManager.beginTransaction().add(R.id.mainLevelFragment, fragment).commitAllowingStateLoss()
    }

    /** Signed in and synchronised: the sign-in screen's loader is no longer needed. */
    fun onGoToSuccessPage() {
        hideLoader()
    }

    /** After sign-in: the preference screens or the main shell. */
    fun navigateToHome() {
        redirectAfterAuthentication()
    }

    /** A blocking maintenance: its screen over the others, once (the shell may have shown it at start). */
    fun showBlockingMessage(message: String) {
        if (maintenanceFragment == null) showMaintenancePage(message)
    }

    fun selectBottomMenuItem(menuItem: BottomMenuItem) {
        selectMenuItem(menuItem)
    }

    /**
     * The bottom menu of the public screens (contact, offers, day colour, about) belongs to the
     * sign-in screen: the screens above it are closed and the sign-in screen opens the item's one.
     */
    fun selectMenuItem(menuItem: BottomMenuItem) {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val tag = when (menuItem) {
            BottomMenuItem.CONTACT -> AuthenticationNavigator.CONTACT_TAG
            BottomMenuItem.OFFERS -> AuthenticationNavigator.OFFERS_TAG
            BottomMenuItem.TEMPO -> AuthenticationNavigator.OPTIONS_TAG
            BottomMenuItem.ABOUT -> AuthenticationNavigator.LEGAL_NOTICE_TAG
            else -> return
        }
        val signIn = buildTypeLoginFragment ?: return
        signIn.authenticationNavigator.navigateFrom(signIn, R.id.mainLevelFragment, tag)
    }
}
