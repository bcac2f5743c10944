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
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.RawEngagement
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractsScreen
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Fanny's agreement is open to the eco-challenge (challenges.json) and she accepted its consent:
 * her dashboard's tile of the challenge under way shows whole (its description and button);
 * the menu's challenges entry opens the registration, whose consents box and button register her
 * (ARM005); the confirmation leads to the challenge's page, which follows her consumption against
 * the same days a year before (ARM006, computed from her readings), the sprint under way and her
 * past sprints, each from its first to its last day (sprints moved around today in a copy of the data).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpfulChallengesTest {

    @Test
    fun signUpThenFollowTheChallenge() = AccessRuns.withEnablers {
        // A copy of the data whose sprints end on other days: one over five days ago, one under way
        val today = LocalDate.now(ZoneId.of("Europe/Paris"))
        val file = File(System.getProperty("standin.data"), "challenges.json")
        val challenge = JsonParser.parseString(file.readText()).asJsonObject
        val (past, current) = challenge["sprints"].asJsonArray.map { it.asJsonObject }
        past.addProperty("from", today.minusDays(20).toString())
        past.addProperty("to", today.minusDays(5).toString())
        current.addProperty("from", today.minusDays(4).toString())
        current.addProperty("to", today.plusDays(3).toString())
        file.writeText(challenge.toString())
        AppRun().use { run -> followTheChallenge(run, past, current) }
    }

    /** A registration answered with an array is read as the answer's content, with no errors. */
    @Test
    fun registrationAnsweredWithAnArray() {
        val engagement = Gson().fromJson("""[{"challengeId":"C1"}]""", RawEngagement::class.java)
        assertEquals(listOf(mapOf("challengeId" to "C1")), engagement.content)
        assertNull(engagement.errors)
    }

    private fun followTheChallenge(run: AppRun, past: JsonObject, current: JsonObject) {
        SignInBrowser.toMainShell(run, "fanny@example.org")
        // The dashboard's tile of the challenge under way, whole: its description and its
        // follow-progress button inside the tile (its row), not cut off below it
        val desc = run.current.getString(R.string.eco_challenge_dashboard_follow_progress_desc)
        val followLabel = run.current.getString(R.string.eco_challenge_dashboard_follow_progress_label)
        val unmerged = { roots(run.current.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) } }
        run.waitUntil { unmerged().any { followLabel in texts(it) } }
        run.screenshot(File("target/shots/helpful-challenges-tile.png"))
        val text = unmerged().first { desc in texts(it) }
        val tile = generateSequence(text) { it.parent }.first { SemanticsActions.OnClick in it.config }
        fun bottom(node: SemanticsNode) = node.positionInRoot.y + node.size.height
        for (part in listOf(text, unmerged().first { followLabel in texts(it) }))
            assertTrue("${texts(part)} ${part.size} ${bottom(part)} > ${bottom(tile)}", part.size.height > 0 && bottom(part) <= bottom(tile) + 1)
        val gotIt = register(run)
        find(ShadowDialog.getLatestDialog().window!!.decorView, gotIt)!!.performClick()
        val follow = listOf(R.string.eco_challenge_compare_sufficient_drop_title, R.string.eco_challenge_compare_insufficient_drop_title, R.string.eco_challenge_compare_rise_title)
            .map { run.current.getString(it) }
        run.waitUntil { composeTexts(run).any { it in follow } && "Historique de vos défis" in composeTexts(run) }
        // The sprints' periods, their last day included: the one under way with its number of days
        fun period(sprint: JsonObject) = LocalDate.parse(sprint["from"].asString).let { from ->
            val to = LocalDate.parse(sprint["to"].asString)
            run.current.getString(R.string.common_interval_dates, "%02d".format(from.dayOfMonth), to.format(DateTimeFormatter.ofPattern("dd MMMM", Locale.FRANCE)))
        }
        val days = "8 ${run.current.getString(R.string.common_days)}"
        run.waitUntil { composeTexts(run).containsAll(listOf(period(past), period(current), days)) }
        run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false) // its scrim
        repeat(10) { run.idle() }
        run.screenshot(File("target/shots/helpful-challenges.png"))
        // The tips and rules buttons' words read on the page's blue, each scrolled into view
        for (label in listOf(R.string.eco_challenge_consume_better_cta_label, R.string.eco_challenge_regulation_cta).map { run.current.getString(it) }) {
            val node = nodes(run).first { label in texts(it) }
            val scroller = generateSequence(node) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
            scroller.config[SemanticsActions.ScrollBy].action!!.invoke(0f, node.positionInWindow.y + node.size.height / 2 - scroller.boundsInWindow.center.y)
            repeat(20) { run.idle() }
            run.screenshot(File("target/shots/helpful-challenges-buttons.png"))
            val contrast = ContractsScreen.composeContrast(run, label)
            assertTrue("$label: $contrast", contrast >= 3.0)
        }
    }

    /**
     * Registers from the menu's challenges entry (interstitial, consents box, register button) and
     * waits for the confirmation; returns the word of its button.
     */
    internal fun register(run: AppRun): String {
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
        return gotIt
    }

    /** Taps the first element drawn with Compose whose texts and description [match]. */
    private fun tap(run: AppRun, match: (List<String>, String?) -> Boolean) {
        var node: SemanticsNode? = null
        run.waitUntil(20_000, { nodes(run).map { "${texts(it)} ${description(it)} ${SemanticsActions.OnClick in it.config}" } }) {
            node = nodes(run).firstOrNull { SemanticsActions.OnClick in it.config && match(texts(it), description(it)) }
            node != null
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

    internal fun composeTexts(run: AppRun): List<String> = nodes(run).flatMap { texts(it) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun description(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()

    private fun nodes(run: AppRun): List<SemanticsNode> =
        roots(run.current.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    private fun roots(view: View): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    internal fun find(view: View, text: String): View? =
        if (view is TextView && view.text.toString().equals(text, ignoreCase = true)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
}

/** On a day before the marathon's start at the end of October, the challenge's page counts down to it (fanny, same file). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpfulChallengesCountdownTest {

    @Test
    fun theCountdownShowsBeforeTheStart() = AccessRuns.withEnablers {
        AppRun().use { run ->
            with(HelpfulChallengesTest()) {
                SignInBrowser.toMainShell(run, "fanny@example.org")
                val gotIt = register(run)
                // The challenge's page opens on 25 October
                val paris = org.joda.time.DateTimeZone.forID("Europe/Paris")
                org.joda.time.DateTimeUtils.setCurrentMillisFixed(org.joda.time.DateTime(LocalDate.now(ZoneId.of("Europe/Paris")).year, 10, 25, 12, 0, paris).millis)
                try {
                    find(ShadowDialog.getLatestDialog().window!!.decorView, gotIt)!!.performClick()
                    val countdown = run.current.getString(R.string.dashboard_eco_challenge_marathon_starts_in_label)
                    run.waitUntil { countdown in composeTexts(run) }
                } finally {
                    org.joda.time.DateTimeUtils.setCurrentMillisSystem()
                }
            }
        }
    }
}
