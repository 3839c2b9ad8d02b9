package app.ui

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
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** Shows an activity's Compose content under Robolectric; reads texts and clicks through the semantics tree. */
class ComposeHost(val activity: ComponentActivity) {
    /** Shows [content] in a plain activity. */
    constructor(content: @Composable () -> Unit) :
        this(build(ComponentActivity::class.java).also { it.setContent(content = content) })

    companion object {
        /** Starts the app as its host does: the launcher activity. */
        fun startApp() = ComposeHost(build(MainActivity::class.java))

        /**
         * Builds [type] with its windows' recomposers cancelling infinite animations, as Compose's test
         * harness does: under Robolectric an endless animation keeps the main looper from ever idling.
         */
        @OptIn(InternalComposeUiApi::class)
        private fun <A : ComponentActivity> build(type: Class<A>): A {
            WindowRecomposerPolicy.setFactory { view ->
                view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException()
                })
            }
            return Robolectric.buildActivity(type).setup().get()
        }
    }

    init {
        settle()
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
        roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
    }

    private fun roots(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private val root get() = roots(activity.window.decorView).single().semanticsOwner.unmergedRootSemanticsNode

    /** The texts and content descriptions under [n]. */
    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) + n.children.flatMap { texts(it) }

    fun texts(): List<String> = texts(root)

    fun dumpTree(n: SemanticsNode = root, d: Int = 0) {
        println("  ".repeat(d) + n.id + " " + n.config.toString().replace(Regex("(ShowTextSubstitution|ClearTextSubstitution|GetTextLayoutResult|SetTextSubstitution|RequestFocus) : AccessibilityAction.*?\\), "), "").take(300))
        n.children.forEach { dumpTree(it, d + 1) }
    }

    private fun find(n: SemanticsNode, label: String, action: SemanticsPropertyKey<*>): SemanticsNode? =
        n.children.firstNotNullOfOrNull { find(it, label, action) } ?: n.takeIf { action in it.config && label in texts(it) }

    /** Types [text] into the text field that shows [label]. */
    fun type(label: String, text: String) {
        val node = find(root, label, SemanticsActions.SetText) ?: throw AssertionError("no field \"$label\" in ${texts()}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Clicks the innermost clickable node that shows [label]. */
    fun click(label: String) {
        val node = find(root, label, SemanticsActions.OnClick) ?: throw AssertionError("no clickable \"$label\" in ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
