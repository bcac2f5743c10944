package com.zalvonex.edfetmoi.presentation.feature.pilotage

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The dashboard's equipment tile: bruno (the Equilibre offer) sees the tile of the CMS document
 * dashboard_equipmentscontrol (the newer stack's enabler VANNE_pilotage_objets_connectes_ACTIVE
 * is on); its button opens the equipment control, which offers to connect his equipment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1600dp") // a tall screen: the tile, last of the dashboard's scrolling column, is drawn
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EquipmentTileTest {

    @Test
    fun equipmentTileOpensTheEquipmentControl() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        OtherRuns.waitForComposeText(run, "Vos équipements connectés")
        run.screenshot(File("target/shots/equipment-tile.png"), composeViewShowing(run.current.window.decorView, "Vos équipements connectés")!!)
        OtherRuns.tapCompose(run, "Piloter mes équipements")
        OtherRuns.waitForComposeText(run, "Connecter mes équipements")
    }

    /** The Compose view (the tile's own, within the dashboard's list) that shows [text]. */
    private fun composeViewShowing(view: View, text: String): View? {
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        return (view as? ViewRootForTest)?.takeIf { text in texts(it.semanticsOwner.unmergedRootSemanticsNode) }?.view
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeViewShowing(g.getChildAt(it), text) } }
    }
}
