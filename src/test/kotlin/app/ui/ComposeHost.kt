package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** Shows an activity's Compose content under Robolectric; reads texts and clicks through the semantics tree. */
class ComposeHost(val activity: ComponentActivity) {
    /** Shows [content] in a plain activity. */
    constructor(content: @Composable () -> Unit) :
        this(Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { it.setContent(content = content) })

    init {
        unstickFrames()
        settle()
    }

    /**
     * Compose's main-thread dispatcher keeps the Choreographer of the first test that used it; a frame that
     * an earlier test left pending (an animation still running at its end) is dropped when Robolectric resets
     * the looper, and its "frame scheduled" flags would stop every later recomposition on this thread.
     */
    private fun unstickFrames() {
        val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.CurrentThread[kotlin.coroutines.ContinuationInterceptor] as androidx.compose.ui.platform.AndroidUiDispatcher
        if (dispatcher.choreographer === android.view.Choreographer.getInstance()) return
        resetFrames()
    }

    companion object {
        /** Clears the frame flags of Compose's main-thread dispatcher and its Choreographer; for a test's end, once its activity is gone. */
        fun resetFrames() {
            val ui = androidx.compose.ui.platform.AndroidUiDispatcher::class.java
            for (context in listOf(androidx.compose.ui.platform.AndroidUiDispatcher.CurrentThread, androidx.compose.ui.platform.AndroidUiDispatcher.Main)) {
                val dispatcher = context[kotlin.coroutines.ContinuationInterceptor] as androidx.compose.ui.platform.AndroidUiDispatcher
                android.view.Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }
                    .setBoolean(dispatcher.choreographer, false)
                for (flag in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
                    ui.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
                }
            }
            // The snapshot-apply notifier sends once until its collector runs; a dropped run would stop it for good.
            val manager = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
            (manager.getDeclaredField("sent").apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        }
    }

    /** Lets the app's background work (store, database) run until [expected] all show; fails after five seconds. */
    fun waitFor(vararg expected: String) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!texts().containsAll(expected.toList()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            settle()
        }
        if (!texts().containsAll(expected.toList())) throw AssertionError("${expected.toList()} not all in ${texts()}")
    }

    /**
     * Runs pending work and lets animations finish, then measures and lays out, as Compose's own test
     * harness does: Robolectric draws no frame, and content composed while measuring appears only then.
     */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        allRoots().forEach { it.measureAndLayoutForTest() }
    }

    private fun roots(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    /** The activity's window and the windows it opened over it (dialogs, sheets), topmost last. */
    @Suppress("UNCHECKED_CAST")
    private fun allRoots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        fun owner(c: android.content.Context?): android.content.Context? =
            if (c === activity || c !is android.content.ContextWrapper) c else owner(c.baseContext)
        return (listOf(activity.window.decorView) + views.filter { owner(it.context) === activity }).distinct()
            .flatMap { roots(it) }.distinct()
    }

    private val rootNodes get() = allRoots().map { it.semanticsOwner.unmergedRootSemanticsNode }

    /** The texts and content descriptions under [n]. */
    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) + n.children.flatMap { texts(it) }

    fun texts(): List<String> = rootNodes.flatMap { texts(it) }

    private fun clickable(n: SemanticsNode, label: String): SemanticsNode? =
        n.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: n.takeIf { SemanticsActions.OnClick in it.config && label in texts(it) }

    /** Clicks the innermost clickable node that shows [label]. */
    fun click(label: String) {
        val node = rootNodes.reversed().firstNotNullOfOrNull { clickable(it, label) }
            ?: throw AssertionError("no clickable \"$label\" in ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [text] into the text field that shows [label] (its label or placeholder). */
    fun type(label: String, text: String) {
        fun field(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { field(it) }
            ?: n.takeIf { SemanticsActions.SetText in it.config && label in texts(it) }
        val node = rootNodes.reversed().firstNotNullOfOrNull { field(it) } ?: throw AssertionError("no field \"$label\" in ${texts()}")
        node.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        settle()
    }

    /** Clicks the clickable node [after] places (0 = the first) after the text [label] in the tree's order. */
    fun click(label: String, after: Int) {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = rootNodes.flatMap { all(it) }
        val start = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        if (start < 0) throw AssertionError("no \"$label\" in ${texts()}")
        val node = nodes.drop(start + 1).filter { SemanticsActions.OnClick in it.config }[after]
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
