package com.zalvonex.edfetmoi

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreStandIn
import standin.StandInBackend

/**
 * Runs the app under Robolectric as a device would: the stand-in backend on the port that the
 * app's config.json names, the activities that the app starts launched in turn, and what the
 * screen shows read back as text or drawn to a PNG file. Used by the start command (StartTest)
 * and the other tests.
 */
class AppRun : AutoCloseable {

    init {
        if (System.getProperty("app.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        AndroidKeyStoreStandIn.install()
        // A device's runtime always has a default handler, which the crash reporter hands on to
        // (without one it ends the process): here an uncaught exception of a background thread
        // is logged.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            android.util.Log.e("AppRun", "uncaught on ${thread.name}", error)
        }
        startProviders()
    }

    /**
     * Creates the content providers that the manifest declares, in their init order, as the device
     * does when the app's process starts (Robolectric creates them only when first asked for):
     * Firebase's init provider sets up the default FirebaseApp that the crash log uses.
     */
    private fun startProviders() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val flags = android.content.pm.PackageManager.GET_PROVIDERS or android.content.pm.PackageManager.GET_META_DATA
        context.packageManager.getPackageInfo(context.packageName, flags).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { info ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(info.name) as Class<out android.content.ContentProvider>
                Robolectric.buildContentProvider(type).create(info)
            }
    }

    val backend = StandInBackend(StandInBackend.defaultDataDir(), StandInBackend.DEFAULT_PORT)

    lateinit var current: Activity
        private set

    /**
     * Launches the activity that the intent names. One that finishes in its onCreate is neither
     * started nor resumed, as on a device, and the screen stays the current one.
     */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).create()
        if (controller.get().isFinishing) return controller.get()
        current = controller.start().postCreate(null).resume().visible().topActivityResumed(true).get()
        idle()
        return current
    }

    /** Launches the app's launcher activity, as the home screen does. */
    fun start(): Activity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        return launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    /**
     * Runs the main thread and waits for the background work until the current activity starts
     * another, then launches that one (past those that finish in their onCreate).
     */
    fun follow(timeoutMillis: Long = 20_000): Activity {
        var steps = 0 // a step of the main thread comes first
        waitUntil(timeoutMillis, { "${current.javaClass.simpleName} started no activity in $timeoutMillis ms" }) {
            val next = if (steps++ > 0) shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity else null
            next != null && launch(next) === current
        }
        return current
    }

    /** Runs the main thread and waits for background work until [done] holds. */
    fun waitUntil(timeoutMillis: Long = 20_000, done: () -> Boolean) =
        waitUntil(timeoutMillis, { "not reached in $timeoutMillis ms on ${current.javaClass.simpleName}: ${visibleText()}\n${tree(current.window.decorView)}" }, done)

    /**
     * Runs the main thread, a step each 50 ms, until [done] holds, else fails with [message] after
     * five times [timeoutMillis] of the machine's time (a busy machine's background work is slow).
     * Only as many steps as fit in [timeoutMillis] advance the device's clock, 100 ms each: a longer
     * wait runs no timer of the app that a free machine's wait would not have reached.
     */
    fun waitUntil(timeoutMillis: Long, message: () -> Any, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5 * timeoutMillis
        var ticks = timeoutMillis / 50
        while (!done()) {
            check(System.currentTimeMillis() < deadline, message)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (ticks-- > 0) 100 else 0))
            Thread.sleep(50)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The texts that the current screen shows, top to bottom. */
    fun visibleText(): List<String> = texts(current.window.decorView)

    /** The texts of the dialog shown last (an alert over the current screen), top to bottom. */
    fun dialogText(): List<String> =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }.orEmpty()

    /** The texts that the current screen's Compose views show. */
    fun composeText(): List<String> = semanticsNodes(current.window.decorView)
        .flatMap { node -> node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable Compose element of the current screen that shows [text]. */
    fun tapCompose(text: String) {
        fun holds(node: androidx.compose.ui.semantics.SemanticsNode): Boolean =
            node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == text } || node.children.any { holds(it) }
        semanticsNodes(current.window.decorView)
            .last { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config && holds(it) }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Taps the middle of [view] as a finger does: a press and a release at that point of its
     * window, which the window hands to whatever view is on top there. The frames that a device
     * draws before the finger lands come first: views that move in their computeScroll stand where
     * those frames put them (the menu drawer shut after an entry, and its scrim, which takes the
     * screen's taps until a frame finds the drawer shut).
     */
    fun touch(view: View) {
        repeat(2) { frame(view.rootView) }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        touchAt(at[0] + view.width / 2f, at[1] + view.height / 2f, view.rootView)
    }

    /** A finger's press and release at ([x], [y]) of [root]'s window (a Compose element has no view of its own). */
    fun touchAt(x: Float, y: Float, root: View = current.window.decorView) {
        val time = android.os.SystemClock.uptimeMillis()
        for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()
    }

    /**
     * A finger's swipe on [root]'s window from ([x], [fromY]) to ([toX], [toY]): a press, moves a
     * frame apart, a stop and a release (no fling).
     */
    fun swipe(x: Float, fromY: Float, toY: Float, root: View = current.window.decorView, toX: Float = x) {
        val time = android.os.SystemClock.uptimeMillis()
        for (step in 0..12) {
            val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 12 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 16L * step + (if (step > 10) 200 else 0), action, x + (toX - x) * minOf(step, 10) / 10, fromY + (toY - fromY) * minOf(step, 10) / 10, 0))
        }
        idle()
    }

    private fun frame(view: View) {
        view.computeScroll()
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { frame(group.getChildAt(it)) } }
    }

    /** The semantics nodes of the Compose views under [view], each with its descendants. */
    fun semanticsNodes(view: View = current.window.decorView): List<androidx.compose.ui.semantics.SemanticsNode> {
        fun all(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return ((view as? androidx.compose.ui.platform.ViewRootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { semanticsNodes(g.getChildAt(it)) } }.orEmpty())
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The controls (buttons, boxes, switches) that [root] shows without a word, and the image
     * controls without a description, by their ids' names: a control that shows says what it does
     * (a picture alone says nothing to a screen reader).
     */
    fun unworded(root: View = current.window.decorView): List<String> = controls(root)
        .filter { it.text.isNullOrBlank() }
        .map { idName(it) } +
        taps(root).filterIsInstance<android.widget.ImageView>()
            .filter { it.contentDescription.isNullOrBlank() }
            .map { idName(it) }

    /**
     * The controls (buttons, and views that take taps) that [root] shows where the user can neither
     * see nor reach them, by their ids' names: of no size, or laid out outside a parent that does
     * not scroll (a scrolling list, a pager, a drawer or a Compose view, whose content may scroll,
     * brings all of its content into view).
     */
    fun unreachable(root: View = current.window.decorView): List<String> = taps(root)
        .filter { it.width == 0 || it.height == 0 || !inReach(it) }
        .map { idName(it) }

    /**
     * The image controls (views that take taps and draw an image) that [root] shows with nothing
     * drawn, by their ids' names: a control that shows can be seen.
     */
    fun unseen(root: View = current.window.decorView): List<String> = taps(root)
        .filter { it is android.widget.ImageView && it.drawable == null && it.background == null }
        .map { idName(it) }

    /** The pairs of texts that [root] shows on top of one another, as "first / second". */
    fun overlapping(root: View): List<String> {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty())
        val texts = all(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }
            .map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } to (v as TextView).text }
        return texts.flatMapIndexed { i, (r, t) -> texts.drop(i + 1).filter { android.graphics.Rect.intersects(r, it.first) }.map { "$t / ${it.second}" } }
    }

    /** The name of [view]'s id, else its class's. */
    private fun idName(view: View): String =
        runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    private fun taps(view: View): List<View> = if (!view.isShown) emptyList() else
        listOfNotNull(view.takeIf { it is android.widget.Button || it.isClickable }) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { taps(g.getChildAt(it)) } }.orEmpty())

    private fun inReach(view: View): Boolean {
        val area = android.graphics.Rect(0, 0, view.width, view.height)
        var child = view
        while (true) {
            val parent = child.parent as? ViewGroup ?: return true
            area.offset(child.x.toInt() - parent.scrollX, child.y.toInt() - parent.scrollY)
            val scrolls = parent is android.widget.ScrollView || parent is androidx.core.widget.NestedScrollView ||
                parent is android.widget.HorizontalScrollView || parent is android.widget.AbsListView ||
                parent is androidx.recyclerview.widget.RecyclerView || parent is androidx.viewpager.widget.ViewPager ||
                parent is androidx.drawerlayout.widget.DrawerLayout || parent.javaClass.name.startsWith("androidx.compose.ui.platform.")
            if (scrolls) area.set(0, 0, parent.width, parent.height)
            if (!area.intersect(0, 0, parent.width, parent.height)) return false
            child = parent
        }
    }

    private fun controls(view: View): List<android.widget.Button> = when {
        !view.isShown -> emptyList()
        view is android.widget.Button -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { controls(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tree(view: View, indent: String = ""): String =
        "$indent${view.javaClass.simpleName} shown=${view.isShown} ${view.width}x${view.height}@${view.left},${view.top} a=${view.alpha} ${(view as? TextView)?.currentTextColor?.let { Integer.toHexString(it) } ?: ""} ${(view as? TextView)?.text ?: ""}\n" +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { tree(g.getChildAt(it), "$indent  ") } } ?: "")

    /** Draws the current screen (or another window's [root], a dialog's) into a PNG file. */
    fun screenshot(file: File, root: View = current.window.decorView) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Draws [view] alone into a PNG file, at the screen's width and as tall as its content: a block
     * that the screen lays out past its bottom edge. The next layout pass puts it back.
     */
    fun drawAlone(file: File, view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(current.window.decorView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        screenshot(file, view)
        view.requestLayout()
    }

    /**
     * Whether [view], drawn alone, covers all of its area (every 8th pixel opaque): a screen
     * pushed over another needs a background of its own, or the one beneath shows through.
     */
    fun opaque(view: View): Boolean {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return (0 until bitmap.width step 8).all { x -> (0 until bitmap.height step 8).all { y -> bitmap.getPixel(x, y) ushr 24 == 0xFF } }
    }

    /** Stops the backend, and Koin, which the Application started and which outlives the test. */
    override fun close() {
        backend.close()
        org.koin.core.context.stopKoin()
    }
}
