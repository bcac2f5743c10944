package com.zalvonex.edfetmoi.presentation.feature.profile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.navigation.MainNavigator
import java.io.File
import org.robolectric.shadows.ShadowDialog

/** The profile as its tests reach it: signed in, the profile opened on one of its tabs. */
object ProfileScreens {

    /** Signs [login] in and opens the profile on [tab] (0: access data, 1: personal data). */
    fun onProfile(login: String = "alice@example.org", tab: Int = 0, job: (AppRun) -> Unit) = AppRun().use { run ->
        SignInBrowser.toMainShell(run, login)
        open(run, tab)
        job(run)
    }

    /** Opens the profile as the app's own redirections do (the profile's deep links). */
    fun open(run: AppRun, tab: Int) {
        val link = if (tab == 0) EDFRedirectionUrl.SERVICE_PRIVILEGE else EDFRedirectionUrl.VOLET_INFORMATIONPERSONNELLE
        MainNavigator.navigateToDeeplink(run.current as FragmentActivity, link)
        run.waitUntil { page(run, tab) != null }
    }

    /** The profile's page [tab] (0 or 1) once its view exists. */
    fun page(run: AppRun, tab: Int): Fragment? {
        val profile = (run.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()
        val name = if (tab == 0) "ProfileAccessDataFragment" else "ProfilePersonalDataFragment"
        return profile?.childFragmentManager?.fragments?.firstOrNull { it.javaClass.simpleName == name && it.view != null }
    }

    fun <T : View> view(run: AppRun, tab: Int, id: Int): T = page(run, tab)!!.requireView().findViewById(id)

    /** The fragment of [type] that the profile's host activity shows now (an editor over the profile). */
    fun <T : Fragment> shown(run: AppRun, type: Class<T>): T? =
        (run.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance(type).lastOrNull { it.view != null }

    /** The texts of the dialog shown last, once one shows. */
    fun dialogText(run: AppRun): List<String> {
        run.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        run.idle()
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** Draws the dialog shown last (its own window) into a PNG file. */
    fun dialogShot(file: File) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
