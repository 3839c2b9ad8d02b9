/*
 * Builds the onboarding tour from a fixed list of pages. `screen` sets up the pager, coroutine
 * scope and finish callback, then hands them to TourContent. `page` draws one page and fades it
 * when it is not the current one. Both entry points take an explicit Composer: each runs its
 * composable lambda by casting it to (Composer, Int) -> Unit and passing 0 as the changed flags.
 * The pager reads its page count from `pages`, so adding or removing a TourPage changes both the
 * length of the tour and which page counts as last.
 */
package app.poll.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.preferenceview.PreferenceViewModel
import app.ui.theme.LocalPalette
import com.zalbedex.app.R
import kotlinx.coroutines.CoroutineScope

/** One page of the tour. */
data class TourPage(val titleRes: Int, val bodyRes: Int, val icon: ImageVector)

/** The tour shown once after sign-in: pages to swipe or step through, a skip button and a main button. */
object PagerScreen {
    /**
     * List order is swipe order. With four entries the last page has index pages.size - 1 = 3,
     * which is where isLastPage becomes true.
     */
    @JvmField val pages: List<TourPage> = listOf(
        TourPage(R.string.tour_groups_title, R.string.tour_groups_body, Icons.Filled.Face),
        TourPage(R.string.tour_polls_title, R.string.tour_polls_body, Icons.Filled.List),
        TourPage(R.string.tour_vote_title, R.string.tour_vote_body, Icons.Filled.ThumbUp),
        TourPage(R.string.tour_results_title, R.string.tour_results_body, Icons.Filled.Star),
    )

    /** [viewModel] null takes the screen's own view model. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun screen(onDone: () -> Unit, viewModel: PreferenceViewModel?, composer: Composer, changed: Int) {
        // hiltViewModel, rememberPagerState and the remembered objects must run inside
        // composition, so they all live in this lambda. `scope` wraps the remembered scope's
        // context in a new object, keyed on that scope. `done` reuses onDone when the cast to
        // Function0<Any?> succeeds and wraps it otherwise. It is remembered per onDone.
        val content: @Composable () -> Unit = {
            val model = viewModel ?: hiltViewModel<PreferenceViewModel>()
            val state = rememberPagerState { pages.size }
            val coroutineScope = rememberCoroutineScope()
            val scope = remember(coroutineScope) { object : CoroutineScope { override val coroutineContext = coroutineScope.coroutineContext } }
            val done = remember(onDone) { onDone as? Function0<Any?> ?: object : Function0<Any?> { override fun invoke(): Any? = onDone() } }
            // On the last page the skip button goes and the main button finishes the tour.
            val isLastPage = state.currentPage == pages.size - 1
            TourContent(state, done, scope, model, isLastPage).invoke(currentComposer, 0)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The current page is drawn in full, the others faded while they slide. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun page(page: TourPage, isCurrent: Boolean, composer: Composer, changed: Int) {
        // The alpha animates between 1 and 0.4 instead of jumping. When isCurrent flips to true,
        // the page eases from 0.4 up to full opacity with the default spring.
        val content: @Composable () -> Unit = {
            val alpha by animateFloatAsState(if (isCurrent) 1f else 0.4f, label = "tourPage")
            val palette = LocalPalette.current
            Column(
                Modifier.fillMaxSize().padding(horizontal = 32.dp).alpha(alpha),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon is decorative: the title and body below carry the meaning, so it has no
                // content description.
                Icon(page.icon, contentDescription = null, modifier = Modifier.size(72.dp), tint = palette.accent)
                // Title and body are resolved from resource ids while composing, so they follow
                // the current locale.
                Text(stringResource(page.titleRes), style = MaterialTheme.typography.headlineSmall, color = palette.text, textAlign = TextAlign.Center)
                Text(stringResource(page.bodyRes), style = MaterialTheme.typography.bodyLarge, color = palette.text, textAlign = TextAlign.Center)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
