package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Fanny's agreement is open to the eco-challenge (challenges.json) and she accepted its consent:
 * the menu's challenges entry opens the registration, whose consents box and button register her
 * (ARM005); the confirmation leads to the challenge's page, which follows her consumption against
 * the same days a year before (ARM006, computed from her readings) and her past sprints.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpfulChallengesTest {

    @Test
    fun signUpThenFollowTheChallenge() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "fanny@example.org")
        val entry = run.current.getString(R.string.menu_eco_challenge)
        SignInBrowser.openMenu(run)
        run.waitUntil { entry in run.visibleText() }
        SignInBrowser.openMenuEntry(run, entry)
        tap(run) { texts, _ -> texts == listOf(run.current.getString(R.string.common_got_it_uppercased)) }
        // The consents box and the register button hide their click from the semantics: touched.
        touch(run, run.current.getString(R.string.check_box_disable_accessibility))
        touch(run, run.current.getString(R.string.timeline_eco_challenge_i_register_to_useful_challenges))
        val gotIt = run.current.getString(R.string.common_got_it)
        run.waitUntil { ShadowDialog.getLatestDialog()?.let { find(it.window!!.decorView, gotIt) } != null }
        find(ShadowDialog.getLatestDialog().window!!.decorView, gotIt)!!.performClick()
        val follow = listOf(R.string.eco_challenge_compare_sufficient_drop_title, R.string.eco_challenge_compare_insufficient_drop_title, R.string.eco_challenge_compare_rise_title)
            .map { run.current.getString(it) }
        run.waitUntil { composeTexts(run).any { it in follow } && "Historique de vos défis" in composeTexts(run) }
        run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false) // its scrim
        repeat(10) { run.idle() }
        run.screenshot(File("target/shots/helpful-challenges.png"))
    }

    /** Taps the first element drawn with Compose whose texts and description [match]. */
    private fun tap(run: AppRun, match: (List<String>, String?) -> Boolean) {
        var node: SemanticsNode? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (node == null) {
            check(System.currentTimeMillis() < deadline) { nodes(run).map { "${texts(it)} ${description(it)} ${SemanticsActions.OnClick in it.config}" } }
            run.idle()
            node = nodes(run).firstOrNull { SemanticsActions.OnClick in it.config && match(texts(it), description(it)) }
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        run.idle()
    }

    /** Touches the middle of the element drawn with Compose that [description] describes. */
    private fun touch(run: AppRun, description: String) {
        run.waitUntil { roots(run.current.window.decorView).any { root -> all(root.semanticsOwner.rootSemanticsNode).any { description(it) == description } } }
        val root = roots(run.current.window.decorView).first { root -> all(root.semanticsOwner.rootSemanticsNode).any { description(it) == description } }
        val bounds = all(root.semanticsOwner.rootSemanticsNode).first { description(it) == description }.boundsInRoot
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, bounds.center.x, bounds.center.y, 0))
            run.idle()
        }
    }

    private fun composeTexts(run: AppRun): List<String> = nodes(run).flatMap { texts(it) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun description(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()

    private fun nodes(run: AppRun): List<SemanticsNode> =
        roots(run.current.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    private fun roots(view: View): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun find(view: View, text: String): View? =
        if (view is TextView && view.text.toString().equals(text, ignoreCase = true)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
}
