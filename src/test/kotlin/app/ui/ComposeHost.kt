package app.ui

import android.content.Intent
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

/** Shows an activity's Compose content under Robolectric; reads texts and clicks through the semantics tree. */
class ComposeHost(val activity: ComponentActivity) {
    /** Shows [content] in a plain activity. */
    constructor(content: @Composable () -> Unit) :
        this(build(ComponentActivity::class.java).also { it.setContent(content = content) })

    companion object {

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
            return Robolectric.buildActivity(type, intent).setup().get()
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
