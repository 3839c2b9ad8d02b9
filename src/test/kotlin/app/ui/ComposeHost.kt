package app.ui

import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import settings.dataStore
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import com.zalbedex.app.MainActivity
import kotlinx.coroutines.CancellationException
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

/** Shows an activity's Compose content under Robolectric; reads texts and clicks through the semantics tree. */
class ComposeHost(val activity: ComponentActivity) {
    /** Shows [content] in a plain activity. */
    constructor(content: @Composable () -> Unit) :
        this(build(ComponentActivity::class.java).also { it.setContent(content = content) })

    companion object {
        /**
         * Lets the work a test's app left in flight end (a store write resumes on the main thread): Robolectric
         * drops what is still queued at a test's end, and such a write would block the store for the next test.
         */
        fun drain() = repeat(50) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        /** Empties the preferences store while the main looper runs, so that a write resuming there ends first. */
        @OptIn(DelicateCoroutinesApi::class)
        fun clearStore() {
            val clear = GlobalScope.launch(Dispatchers.IO) { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
            val until = System.currentTimeMillis() + 5_000
            while (!clear.isCompleted && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            check(clear.isCompleted) { "the preferences store stays blocked" }
        }

        /** Starts the app as its host does: the launcher activity, with the [intent] that opened it. */
        fun startApp(intent: Intent? = null) = ComposeHost(build(MainActivity::class.java, intent))

        /**
         * Builds [type] with its windows' recomposers cancelling infinite animations, as Compose's test
         * harness does: under Robolectric an endless animation keeps the main looper from ever idling.
         */
        @OptIn(InternalComposeUiApi::class)
        private fun <A : ComponentActivity> build(type: Class<A>, intent: Intent? = null): A {
            WindowRecomposerPolicy.setFactory { view ->
                view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException()
                })
            }
            // An earlier test's app may have left a frame or a dispatch scheduled in the main looper, which
            // was emptied since: without this Compose's shared main dispatcher would wait for them for ever.
            ReflectionHelpers.setField(Choreographer.getInstance(), "mFrameScheduled", false)
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
            ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
            // The snapshot-apply notifier sends once until its collector runs; a dropped run would stop it for good.
            ReflectionHelpers.getStaticField<AtomicBoolean>(Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager"), "sent").set(false)
            return Robolectric.buildActivity(type, intent).setup().get()
        }
    }

    init {
        settle()
    }

    /** Lets the app's background work (store, database) run until [done] holds, for five seconds at most. */
    fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            settle()
        }
    }

    /** Lets the app's background work run until [expected] all show; fails after five seconds. */
    fun waitFor(vararg expected: String) {
        settleUntil { texts().containsAll(expected.toList()) }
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

    private fun find(n: SemanticsNode, label: String, action: SemanticsPropertyKey<*>): SemanticsNode? =
        n.children.firstNotNullOfOrNull { find(it, label, action) } ?: n.takeIf { action in it.config && label in texts(it) }

    /** The innermost node with [action] that shows [label], in the topmost window that has one. */
    private fun find(label: String, action: SemanticsPropertyKey<*>): SemanticsNode? =
        rootNodes.reversed().firstNotNullOfOrNull { find(it, label, action) }

    /** Types [text] into the text field that shows [label] (its label or placeholder). */
    fun type(label: String, text: String) {
        val node = find(label, SemanticsActions.SetText) ?: throw AssertionError("no field \"$label\" in ${texts()}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Clicks the innermost clickable node that shows [label]. */
    fun click(label: String) {
        tap(find(label, SemanticsActions.OnClick) ?: throw AssertionError("no clickable \"$label\" in ${texts()}"), label)
    }

    /** Clicks the clickable node [after] places (0 = the first) after the text [label] in the tree's order. */
    fun click(label: String, after: Int) {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = rootNodes.flatMap { all(it) }
        val start = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        if (start < 0) throw AssertionError("no \"$label\" in ${texts()}")
        tap(nodes.drop(start + 1).filter { SemanticsActions.OnClick in it.config }[after], label)
    }

    /** Clicks [node] as a tap does: a disabled node refuses it. */
    private fun tap(node: SemanticsNode, label: String) {
        if (SemanticsProperties.Disabled in node.config) throw AssertionError("\"$label\" is disabled")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
