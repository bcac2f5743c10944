package com.zalvonex.edfetmoi

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * What the tests of the loyalty club, savings, energy donation, voice assistant and survey share:
 * a tap on a Compose tile, the fragments
 * and web views shown, the activities the app started, the screen drawn once its animations end.
 */
object OtherRuns {

    /**
     * Lets the screen's animations end, then draws it into [name]'s PNG file. The menu is closed
     * first: its closing animation runs as the window is drawn, which Robolectric does not do.
     */
    fun screenshot(run: AppRun, name: String) {
        run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout?>(R.id.drawer)?.closeDrawer(androidx.core.view.GravityCompat.START, false)
        repeat(20) { run.idle() }
        run.screenshot(File("target/shots/$name.png"))
    }

    /** The fragment of that class name that the current activity shows, at any depth. */
    fun fragment(run: AppRun, name: String): Fragment? {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((run.current as FragmentActivity).supportFragmentManager.fragments).lastOrNull { it.javaClass.simpleName == name && it.view != null }
    }

    /** The web view of the current screen. */
    fun webView(run: AppRun): WebView? = views(run.current.window.decorView).filterIsInstance<WebView>().lastOrNull()

    /** Taps the clickable Compose element drawn over [view] (an Android view that a tile hosts). */
    fun tapComposeOver(run: AppRun, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val centre = Offset(at[0] + view.width / 2f, at[1] + view.height / 2f)
        nodes(run).last { SemanticsActions.OnClick in it.config && Rect(it.positionInWindow, it.size.toSize()).contains(centre) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.idle()
    }

    /** The shown view of the current screen whose text is [text]. */
    fun viewWithText(run: AppRun, text: String): View? =
        views(run.current.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    /** Taps the details button of the offers list's row that shows the offer [name]. */
    fun openOffer(run: AppRun, name: String) {
        var row = viewWithText(run, name)!!.parent as ViewGroup
        while (row.findViewById<View>(R.id.energyOfferBtn) == null) row = row.parent as ViewGroup
        row.findViewById<View>(R.id.energyOfferBtn).performClick()
    }

    /** The next activity that the app started (a browser, a dialer, a mail app), or null. */
    fun started(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

    /** Waits until the app starts an activity (a browser, a dialer, a mail app) that [wanted] accepts. */
    fun waitForStarted(run: AppRun, wanted: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        run.waitUntil {
            while (found == null) found = (started() ?: break).takeIf(wanted)
            found != null
        }
        return found!!
    }

    /** The texts of the Compose views of the current screen and of its dialogs (Compose's own dialogs too). */
    fun composeText(run: AppRun): List<String> =
        nodes(run).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Waits until a Compose view of the screen or of a dialog shows [text]. */
    fun waitForComposeText(run: AppRun, text: String) = run.waitUntil { text in composeText(run) }

    /** Taps the clickable Compose element (of the screen or, first, of a dialog) that shows [text]. */
    fun tapCompose(run: AppRun, text: String) {
        fun holds(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || node.children.any { holds(it) }
        waitForComposeText(run, text)
        nodes(run).last { SemanticsActions.OnClick in it.config && holds(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        run.idle()
    }

    /**
     * The semantics nodes of the Compose views of the current screen, then of the dialogs shown,
     * once laid out: Robolectric draws no window, and a Compose view lays new content out when it
     * is drawn (a change that keeps its size asks no layout pass of the window).
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(run: AppRun): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val windows = listOf(run.current.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return windows.flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .onEach { it.measureAndLayoutForTest() }
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
