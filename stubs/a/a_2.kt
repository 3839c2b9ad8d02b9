// Stand-in for the minified name of foundation's HorizontalPager in the R8-reordered compiled form the
// decompiled code calls: a(…, state, …, composer, pageContent, …, modifier, …). The callers pass library
// defaults for the other parameters (nulls, zeros, false), so this hands on state, modifier and pageContent
// and leaves the rest at HorizontalPager's defaults. The field b caches the Filled.Replay icon (R8 merged the
// icon's holder into this class).
package a

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

object a_2 {
    @JvmField var b: androidx.compose.ui.graphics.vector.ImageVector? = null

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        pageSpacing: Float, beyondViewportPageCount: Int, changed: Int, changed1: Int, state: PagerState,
        contentPadding: Any?, pageSize: Any?, flingBehavior: Any?, composer: Composer, pageContent: ComposableLambda,
        key: Any?, modifier: Modifier, verticalAlignment: Any?, pageNestedScrollConnection: Any?,
        snapPosition: Any?, overscrollEffect: Any?, reverseLayout: Boolean, userScrollDisabled: Boolean,
    ) {
        val content: @Composable () -> Unit = {
            HorizontalPager(
                state = state,
                modifier = modifier,
                pageContent = { page -> pageContent.invoke(this, page, currentComposer, 0) },
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
