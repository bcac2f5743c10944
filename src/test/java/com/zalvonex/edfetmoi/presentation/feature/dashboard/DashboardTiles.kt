package com.zalvonex.edfetmoi.presentation.feature.dashboard

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser

/** The dashboard's tiles as the tile tests reach them: signed in, on the dashboard. */
object DashboardTiles {

    fun onDashboard(login: String = "alice@example.org", job: (AppRun) -> Unit) = AppRun().use { run ->
        SignInBrowser.toMainShell(run, login)
        run.waitUntil { fragment(run, "DashboardBlocReleveFragment")?.view != null }
        job(run)
    }

    /** The view of the tile that the dashboard's fragment of that name shows. */
    fun tile(run: AppRun, name: String): View = fragment(run, name)!!.requireView()

    /** Taps the first clickable element of a tile drawn with Compose. */
    fun tapCompose(tile: View) {
        val nodes = composeRoots(tile).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts of a tile drawn with Compose, in their order. */
    fun composeText(tile: View): List<String> = composeRoots(tile).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The texts of a tile drawn with Compose that break a word across lines (drawn letter by letter). */
    fun brokenWords(tile: View): List<String> = composeRoots(tile).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        .filter { androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult in it.config }
        .mapNotNull { node ->
            val layouts = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
            node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            val layout = layouts.first()
            val text = layout.layoutInput.text.text
            text.takeIf { (0 until layout.lineCount - 1).any { layout.getLineEnd(it).let { end -> text[end - 1] != ' ' && text[end] != ' ' } } }
        }

    private fun fragment(run: AppRun, name: String): Fragment? =
        (run.current as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.firstOrNull { it.javaClass.simpleName == name }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) +
            ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
