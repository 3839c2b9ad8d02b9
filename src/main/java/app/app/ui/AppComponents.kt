package app.ui

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SingleSelectionLayout
import androidx.compose.foundation.text.selection.snapToWordBoundary
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.AddPhotoAlternate
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.AsyncImage
import kotlinx.coroutines.suspendCancellableCoroutine
import theme.LocalPalette
import theme.SummaryPalette
import theme.accentColor
import theme.contentColor
import theme.overlayColor
import theme.surfaceColor
import theme.textColor
import kotlin.coroutines.resume

abstract class AppComponents : Scoped {

    companion object {

        @Composable
        fun PhotoThumbnail(
            uri: Uri?,
            selected: Boolean,
            onClick: () -> Unit,
            onRemove: () -> Unit,
        ) {
            Box(
                modifier = Modifier.size(60.dp),
            ) {
                // 4dp smaller than the outer box and pinned to BottomStart. This leaves room at
                // the top and end for the remove badge to overhang the corner.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(56.dp)
                        .align(Alignment.BottomStart)
                        .clip(RoundedCornerShape(14.dp))
                        .background(surfaceColor())
                        .border(1.dp, contentColor().copy(alpha = 0.2f), RoundedCornerShape(14.dp))
                        .clickable(enabled = selected, onClick = onClick),
                ) {
                    if (uri != null) {
                        AsyncImage(
                            model = uri,
                            contentDescription = stringResource(R.string.image_from_attachments),
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Outlined.AddPhotoAlternate,
                            contentDescription = stringResource(R.string.add_image),
                            tint = contentColor(),
                        )
                    }
                }
                // The remove badge appears only for a selected thumbnail that has an image; the
                // empty slot has nothing to remove.
                if (uri != null && selected) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(22.dp)
                            .clip(CircleShape)
                            .background(overlayColor())
                            .border(1.dp, LocalPalette.current.background, CircleShape)
                            .clickable(onClick = onRemove),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = stringResource(R.string.remove_image),
                            modifier = Modifier.size(14.dp),
                            tint = textColor(),
                        )
                    }
                }
            }
        }

        @Composable
        fun Divider() {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                thickness = 0.dp,
                color = contentColor().copy(alpha = 0.15f),
            )
        }

        @Composable
        fun Caption(text: String) {
            Text(
                text = text,
                style = MaterialTheme.typography.titleMedium,
                color = textColor(),
                modifier = Modifier.padding(top = 4.dp),
            )
        }

        @Composable
        fun UppercaseTitle(text: String) {
            Text(
                text = text.uppercase(),
                style = MaterialTheme.typography.labelSmall,
                fontWeight = FontWeight.Bold,
                color = accentColor(),
                modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 4.dp),
            )
        }

        @Composable
        fun SubtitleText(text: String) {
            Text(
                text = text,
                style = MaterialTheme.typography.titleMedium,
                color = textColor(),
            )
        }

        @Composable
        fun SummaryCard(
            title: String,
            subtitle: String,
            palette: SummaryPalette,
            selected: Boolean,
            onClick: () -> Unit,
        ) {
            val shape = RoundedCornerShape(18.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 72.dp)
                    .clip(shape)
                    .background(palette.background)
                    .border(
                        width = if (selected) 2.dp else 1.dp,
                        color = if (selected) {
                            accentColor()
                        } else {
                            contentColor().copy(alpha = 0.2f)
                        },
                        shape = shape,
                    )
                    .clickable(
                        role = Role.RadioButton,
                        onClick = onClick,
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.card_icon),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    Text(
                        text = title,
                        color = palette.titleColor,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        text = subtitle,
                        color = palette.subtitleColor,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    listOf(palette.dotA, palette.dotB, palette.dotC).forEach { color ->
                        Box(
                            modifier = Modifier
                                .size(14.dp)
                                .clip(CircleShape)
                                .background(color),
                        )
                    }
                }
                if (selected) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                        tint = accentColor(),
                    )
                }
            }
        }

        /**
         * Snaps both ends of the selection to the boundaries returned by [layout].
         */
        fun buildSelectionHandles(ctx: SingleSelectionLayout, layout: BoundaryFunction): Selection {
            val crossed = ctx.crossStatus == CrossStatus.CROSSED
            val base = ctx.info
            // Both ends are resolved from the same SelectableInfo. handlesCrossed is passed
            // through unchanged, so the flag matches the edges resolveHandle picked.
            return Selection(
                start = resolveHandle(base, crossed, true, layout),
                end = resolveHandle(base, crossed, false, layout),
                handlesCrossed = crossed,
            )
        }

        /**
         * Maps one endpoint to an anchor on the boundary around its raw offset; the start or the
         * end of the boundary is taken depending on whether the handles are crossed.
         */
        fun resolveHandle(
            base: SelectableInfo,
            crossed: Boolean,
            source: Boolean,
            layout: BoundaryFunction,
        ): Selection.AnchorInfo {
            val range = layout.getBoundary(
                base,
                if (source) base.rawStartHandleOffset else base.rawEndHandleOffset,
            )
            // Picks the boundary edge that widens the selection. An uncrossed start handle takes
            // range.start and an uncrossed end handle takes range.end; crossing swaps them. For a
            // word spanning 4..9, an uncrossed start at 6 anchors at 4 and an uncrossed end at 6
            // anchors at 9.
            val offset = when (crossed.xor(source)) {
                true -> range.start
                else -> range.end
            }
            return base.anchorForOffset(offset)
        }

        /**
         * Moves the dragged handle: it snaps to a word boundary when it enters a new line or
         * grows the selection from a word boundary, else it follows the raw offset.
         */
        fun resolveSelectionHandleAnchor(
            ctx: SingleSelectionLayout,
            layout: SelectableInfo,
            orig: Selection.AnchorInfo,
        ): Selection.AnchorInfo {
            val source = ctx.isStartHandle
            val end = layout.rawEndHandleOffset
            val start = layout.rawStartHandleOffset
            val handleOffset = if (source) start else end
            // Lazy so the line lookup and the snap run only in the branches that use them. NONE is
            // enough because all reads happen in this call.
            val handleLine by lazy(LazyThreadSafetyMode.NONE) {
                layout.textLayoutResult.getLineForOffset(handleOffset)
            }
            val other = if (source) end else start
            val snapped by lazy(LazyThreadSafetyMode.NONE) {
                layout.snapToWordBoundary(
                    currentLine = handleLine,
                    currentOffset = handleOffset,
                    otherOffset = other,
                    isStart = source,
                    crossed = ctx.crossStatus == CrossStatus.CROSSED,
                )
            }
            val previous = layout.rawPreviousHandleOffset
            return when {
                // An anchor whose selectableId is not 1 is never kept or moved raw; it always
                // takes the word-snapped position.
                1L != orig.selectableId -> snapped
                // An unmoved handle keeps its previous anchor, so a redraw with no drag does not
                // re-snap.
                handleOffset == previous -> orig
                // Entering another line always snaps to a word boundary.
                handleLine != layout.textLayoutResult.getLineForOffset(previous) -> snapped
                else -> {
                    val wordBoundary = layout.textLayoutResult.getWordBoundary(orig.offset)
                    // Derived from the raw offsets, not from ctx.crossStatus. For example, start
                    // 10 and end 4 give CROSSED, and equal offsets give COLLAPSED.
                    val rawCrossStatus = when {
                        start < end -> CrossStatus.NOT_CROSSED
                        start > end -> CrossStatus.CROSSED
                        else -> CrossStatus.COLLAPSED
                    }
                    // The handle moves away from the other one, so the selection grows.
                    val expanding = previous == -1 || (handleOffset != previous &&
                        (if (source xor (rawCrossStatus == CrossStatus.CROSSED)) handleOffset < previous else handleOffset > previous))
                    // Snaps only when growing from an anchor that sits on a word edge. Shrinking,
                    // or starting inside a word, follows the raw offset so single characters can
                    // be deselected.
                    if (expanding && (orig.offset == wordBoundary.start || orig.offset == wordBoundary.end)) {
                        snapped
                    } else {
                        layout.anchorForOffset(handleOffset)
                    }
                }
            }
        }

        suspend fun Lifecycle.awaitStarted() {
            // Returns at once when the lifecycle is already STARTED or RESUMED, so ON_START would
            // never arrive.
            if (currentState >= Lifecycle.State.STARTED) return
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine { cont ->
                    observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_START) cont.resume(Unit)
                    }
                    // LifecycleRegistry replays events up to the current state on addObserver. A
                    // start that happens after the check above still delivers ON_START.
                    addObserver(observer!!)
                }
            } finally {
                // Runs on resume and on cancellation, so the observer never outlives the wait. It
                // is null if cancellation came before the block ran.
                observer?.let { removeObserver(it) }
            }
        }
    }
}
