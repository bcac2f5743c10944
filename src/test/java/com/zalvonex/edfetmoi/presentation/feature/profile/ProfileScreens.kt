package com.zalvonex.edfetmoi.presentation.feature.profile

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.zalvonex.edfetmoi.AppRun
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.FragmentEditConsentBinding
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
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

    /** Opens the profile from the toolbar's profile action, then goes to the tab [tab]. */
    fun open(run: AppRun, tab: Int) {
        val menu = run.current.findViewById<Toolbar>(R.id.toolbar_actionbar).menu
        run.waitUntil { menu.findItem(R.id.action_profile)?.isVisible == true }
        val shown = profile(run)
        menu.performIdentifierAction(R.id.action_profile, 0)
        run.waitUntil { profile(run).let { it != null && it != shown } && page(run, 0) != null }
        swipe(run, tab)
    }

    private fun profile(run: AppRun) =
        (run.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().lastOrNull()

    /** Swipes the profile to the tab [tab] (the tabs' own tap scrolls with an animation that Robolectric does not end). */
    fun swipe(run: AppRun, tab: Int) {
        (run.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProfileFragment>()
            .forEach { it.view?.findViewById<ViewPager>(R.id.profileViewPager)?.setCurrentItem(tab, false) }
        run.waitUntil { page(run, tab) != null }
    }

    /** The profile's page [tab] (0 or 1) once its view exists. */
    fun page(run: AppRun, tab: Int): Fragment? {
        val profile = (run.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().lastOrNull()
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

    /** Takes [choice] on a consent edit [screen], submits it and confirms the dialog that follows. */
    fun submitConsent(run: AppRun, screen: FragmentEditConsentBinding, choice: View) {
        val shown = ShadowDialog.getLatestDialog()
        choice.performClick()
        run.idle()
        screen.submitButton.performClick()
        run.waitUntil { ShadowDialog.getLatestDialog().let { it != shown && it.isShowing } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.idle()
    }

    /** Draws the dialog shown last (its own window) into a PNG file. */
    fun dialogShot(file: File) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The click actions of a view drawn with Compose, in drawing order. */
    fun composeClicks(view: View): List<() -> Boolean> {
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { SemanticsActions.OnClick in it.config }
            .map { node -> { node.config[SemanticsActions.OnClick].action!!.invoke() } }
    }

    /** The row of a cell list (a RecyclerView's child) one of whose texts passes [test]. */
    fun row(view: View, test: (TextView) -> Boolean): View? {
        if (view is ViewGroup && view.parent is androidx.recyclerview.widget.RecyclerView && has(view, test)) return view
        return (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it), test) } }
    }

    private fun has(view: View, test: (TextView) -> Boolean): Boolean =
        (view is TextView && test(view)) || (view is ViewGroup && (0 until view.childCount).any { has(view.getChildAt(it), test) })

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
