package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.authentication.SwitchContractTest
import java.io.File
import java.nio.file.Files
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The contracts and services screen as its tests reach it: signed in, from the menu. */
object ContractsScreen {

    /** Signs [login] in, opens "Contrats et services" and waits for its agreement. */
    fun open(run: AppRun, login: String) {
        SignInBrowser.toMainShell(run, login)
        SignInBrowser.openMenuEntry(run, "Contrats et services")
        run.waitUntil { composeText(run).isNotEmpty() && run.visibleText().any { it.matches(Regex("\\d{10}")) } }
        // The menu closes as the user's swipe closes it, at once.
        run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false)
        run.idle()
    }

    /** A copy of the stand-in's data with the feature [flags] on, for the next AppRun. */
    fun withFlags(vararg flags: String) {
        val data = Files.createTempDirectory("standin-contracts").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val file = File(data, "enablers.json")
        file.writeText(file.readText().trimEnd().removeSuffix("]").trimEnd() + flags.joinToString("") {
            ",\n  {\"VANNE_code\": \"$it\", \"VANNE_valeur\": true, \"VANNE_version_minimale\": \"1.0.0\", \"VANNE_version_maximale\": \"\"}"
        } + "\n]\n")
        System.setProperty("standin.data", data.path)
    }

    /** The texts that the screen's Compose views show (or another window's [root], a dialog's). */
    fun composeText(run: AppRun, root: View = run.current.window.decorView): List<String> = nodes(root)
        .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    /**
     * Taps the Compose element that shows [text]: the clickable one holding it, else the clickable
     * one on the same line (an icon button beside a label).
     */
    fun tapCompose(run: AppRun, text: String, root: View = run.current.window.decorView) {
        run.waitUntil { text in composeText(run, root) }
        val all = nodes(root)
        val node = all.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val line = node.boundsInRoot
        val target = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            ?: all.first { SemanticsActions.OnClick in it.config && it.boundsInRoot.top < line.bottom && it.boundsInRoot.bottom > line.top }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        run.idle()
    }

    /**
     * The contrast of the Compose text [text] with what it is drawn on: its layout's colour against
     * the colour that most of its area shows, the screen drawn (SwitchContractTest.contrast).
     */
    fun composeContrast(run: AppRun, text: String, root: View = run.current.window.decorView): Double {
        val node = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val box = node.boundsInWindow
        // The part of its area that the screen shows
        val xs = box.left.toInt().coerceAtLeast(0) until box.right.toInt().coerceAtMost(bitmap.width)
        val ys = box.top.toInt().coerceAtLeast(0) until box.bottom.toInt().coerceAtMost(bitmap.height)
        val fill = xs.flatMap { x -> ys.map { y -> bitmap.getPixel(x, y) } }
            .groupingBy { it }.eachCount().maxBy { it.value }.key
        return SwitchContractTest.contrast(layouts.first().layoutInput.style.color.toArgb(), fill)
    }

    /** Confirms the dialog that the screen shows (its positive button). */
    fun confirmDialog(run: AppRun) {
        run.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.idle()
    }

    /** The address of the page that the app next hands to the browser (or another app). */
    fun nextPage(run: AppRun): Uri {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        run.waitUntil { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        return app.nextStartedActivity.data!!
    }

    /** Taps the row of the services list that shows [label]. */
    fun tapRow(run: AppRun, label: String) {
        run.waitUntil { label in run.visibleText() }
        generateSequence(find(run.current.window.decorView, label)) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
    }

    /** The shown view of that id (another screen's, hidden below, may hold the same id). */
    fun shownView(run: AppRun, id: Int): View? = shown(run.current.window.decorView, id)

    private fun shown(view: View, id: Int): View? = when {
        view.id == id && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), id) }
        else -> null
    }

    private fun find(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun roots(view: View): List<ViewRootForTest> =
        listOfNotNull((view as? ViewRootForTest)?.takeIf { view.isShown }) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
