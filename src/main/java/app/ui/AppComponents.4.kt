package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.sin

/**
 * Shared composables: the goose animation, about and confirm dialogs, avatar,
 * text selection helpers and the text field colours.
 */
object AppComponents {

    /**
     * JvmField exposes this as a plain static field with no getter or setter.
     */
    @JvmField
    var cachedIcon: ImageVector? = null

    @JvmField
    var cachedSecondIcon: ImageVector? = null

    @Composable
    fun drawGoose(
        modifier: Modifier = Modifier,
        size: Dp,
    ) {
        val tiltAnim = remember { Animatable(0f) }
        val lowerAnim = remember { Animatable(0f) }
        val wingAnim = remember { Animatable(0f) }
        val scaleAnim = remember { Animatable(1f) }
        val fadeAnim = remember { Animatable(1f) }
        val liftAnim = remember { Animatable(0f) }

        val transition = rememberInfiniteTransition(label = "gooseIdle")
        // With Reverse, flap goes 0 to 1 to 0 over 7200 ms, and sin peaks at flap 0.5, so the
        // pulse peaks twice per round trip at a scale of 1.012.
        val flap by transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 3600, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse,
            ),
            label = "gooseBreath",
        )
        // slight breathing pulse applied on top of the scale animation
        val impact = 1f + sin(flap * PI.toFloat()) * 0.012f

        // Runs once while this composable stays in composition; the five launches run at the same
        // time.
        LaunchedEffect(Unit) {
            // Timeline: 200 ms lowering, then 3 rounds of 610 ms, then 260 ms fade-in and 340 ms
            // release, about 2630 ms in all.
            launch {
                lowerAnim.animateTo(1f, tween(200))
                repeat(3) {
                    wingAnim.animateTo(0.72f, tween(50))
                    wingAnim.animateTo(-0.50f, tween(110, easing = FastOutSlowInEasing))
                    wingAnim.animateTo(0f, tween(200, easing = LinearOutSlowInEasing))
                    lowerAnim.animateTo(0.5f, tween(120))
                    lowerAnim.animateTo(1f, tween(130))
                }
                fadeAnim.animateTo(1f, tween(260))
                lowerAnim.animateTo(0f, tween(340, easing = FastOutSlowInEasing))
            }
            launch {
                // Each round takes 385 ms, so the shake ends at about 1155 ms, within the first
                // coroutine's run.
                repeat(3) {
                    tiltAnim.animateTo(11f, tween(70))
                    tiltAnim.animateTo(-11f, tween(85))
                    tiltAnim.animateTo(7f, tween(65))
                    tiltAnim.animateTo(-7f, tween(65))
                    tiltAnim.animateTo(0f, tween(100))
                }
            }
            launch {
                // Ends at 0.92, not 1, so the goose rests slightly smaller after the bounce.
                scaleAnim.animateTo(1.24f, spring(dampingRatio = Spring.DampingRatioMediumBouncy))
                scaleAnim.animateTo(0.92f, tween(90))
            }
            // This fade to 0 ends at 220 ms, long before the first coroutine raises fadeAnim back
            // to 1 at about 2030 ms, so the two never drive fadeAnim at once.
            launch {
                fadeAnim.animateTo(0f, tween(220, easing = FastOutSlowInEasing))
            }
            launch {
                liftAnim.animateTo(-48f, tween(420, easing = FastOutSlowInEasing))
            }
        }

        androidx.compose.foundation.layout.Box(
            modifier = modifier
                .size(size)
                .graphicsLayer {
                    // The values are read inside the layer block, so animation frames change only
                    // the layer, not the composition.
                    alpha = fadeAnim.value
                    scaleX = scaleAnim.value * impact
                    // At lowerAnim 1 the height is squashed to 93% of the scaled size.
                    scaleY = scaleAnim.value * impact * (1f - lowerAnim.value * 0.07f)
                    rotationZ = tiltAnim.value
                    // Translation is in pixels, so wingAnim moves the goose between -0.5 and 0.72
                    // px.
                    translationY = wingAnim.value
                    // Scale and rotation pivot on a point 38% down from the top.
                    transformOrigin = TransformOrigin(0.5f, 0.38f)
                },
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_goose_body),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
            Image(
                painter = painterResource(R.drawable.ic_goose_head),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // Only the head moves: at liftAnim -48 it rises about 16.3 px.
                        translationY = liftAnim.value * 0.34f
                    },
                contentScale = ContentScale.Fit,
            )
        }
    }

    /**
     * min and max are used because a backward selection has start after end; a collapsed selection
     * gives an empty string.
     */
    fun selectedText(state: TextFieldValue): AnnotatedString {
        val text = state.annotatedString
        return text.subSequence(
            state.selection.min,
            state.selection.max
        )
    }

    fun extendSelection(state: TextFieldValue, extraChars: Int): AnnotatedString {
        val text = state.annotatedString
        val range = state.selection
        val currentEnd = range.max
        val sum = currentEnd + extraChars
        // an overflowing sum reaches to the end of the text
        val nextEnd = (if (((extraChars xor sum) and (currentEnd xor sum)) < 0) state.annotatedString.text.length else sum)
            .coerceAtMost(state.annotatedString.text.length)
        return text.subSequence(range.max, nextEnd)
    }

    fun shrinkSelection(state: TextFieldValue, trimChars: Int): AnnotatedString {
        val text = state.annotatedString
        val range = state.selection
        val currentStart = range.min
        // Trimming stops at the start of the text: with selection min 3 and trimChars 5 the start
        // is 0 and the first 3 characters are returned.
        val nextStart = (currentStart - trimChars).coerceAtLeast(0)
        return text.subSequence(nextStart, range.min)
    }
    @Composable
    fun showConfirmDialog(
        title: String,
        body: String,
        confirm: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val containerColor = ThemeColors.error()
        val titleColor = ThemeColors.surface()
        val textColor = ThemeColors.onSurface()
        // Tapping outside and pressing Cancel both call onDismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                androidx.compose.material3.TextButton(onClick = onConfirm) {
                    Text(confirm, color = ThemeColors.onSurface())
                }
            },
            dismissButton = {
                androidx.compose.material3.TextButton(onClick = onDismiss) { Text("Cancel") }
            },
            title = { Text(title) },
            text = { Text(body) },
            containerColor = containerColor,
            titleContentColor = titleColor,
            textContentColor = textColor,
        )
    }

    @Composable
    fun showAbout(
        onBack: () -> Unit,
    ) {
        val app = LocalContext.current
        // Read once and kept across recompositions.
        val version = remember {
            try {
                // versionName can be null, so the placeholder covers that case too.
                app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "—"
            } catch (e: Exception) {
                // the placeholder is shown when the version cannot be read
                "—"
            }
        }

        drawContainer(null) {
            GenerateAddressDialogContent(
                onBack = onBack,
                app = app,
                version = version,
            )
        }
    }

    @Composable
    fun drawAvatar(
        name: String,
        absolutePath: String?,
        size: Dp,
        motionHandle: Modifier = Modifier,
    ) {
        val background = if (ThemeColors.isDarkTheme()) {
            ThemeColors.LocalPalette.current.avatarBackground
        } else {
            ThemeColors.surfaceVariant()
        }
        val outline = if (ThemeColors.isDarkTheme()) {
            Modifier.border(3.dp, ThemeColors.primary(), CircleShape)
        } else {
            Modifier.border(1.dp, ThemeColors.contentColor().copy(alpha = 0.5f), CircleShape)
        }

        androidx.compose.foundation.layout.Box(
            modifier = motionHandle
                .size(size)
                .clip(CircleShape)
                .background(background)
                .then(outline),
            contentAlignment = Alignment.Center,
        ) {
            // An empty or blank name shows "?".
            val letter = name.trim().firstOrNull()?.toString()?.uppercase() ?: "?"
            // Sizes of 56 dp and up use the larger letter style.
            val letterStyle = if (size >= 56.dp) {
                MaterialTheme.typography.headlineMedium
            } else {
                MaterialTheme.typography.titleMedium
            }
            val letterColor = if (ThemeColors.isDarkTheme()) {
                ThemeColors.LocalPalette.current.avatarContent
            } else {
                ThemeColors.contentColor()
            }
            // The letter is drawn first so the image, drawn over it, covers it; with no path only
            // the letter shows.
            Text(text = letter, color = letterColor, style = letterStyle)
            if (!absolutePath.isNullOrBlank()) {
                AsyncImage(
                    model = absolutePath,
                    contentDescription = null,
                    modifier = Modifier.size(size).clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
    @Composable
    fun rememberAppColors(): TextFieldColors {
        val dark = ThemeColors.isDarkTheme()

        val accent = if (dark) ThemeColors.primary() else ThemeColors.secondary()
        val accentMuted = if (dark) {
            ThemeColors.primary()
        } else {
            ThemeColors.onSurface().copy(alpha = 0.35f)
        }

        val baseSurface = ThemeColors.surface()
        val buttonBase = ThemeColors.surface()
        val baseText = ThemeColors.onSurface()
        val buttonText = ThemeColors.onSurface()

        val baseHighlight = if (dark) ThemeColors.surface() else ThemeColors.secondary()
        val errorColor = ThemeColors.error()
        val selectionBg = ThemeColors.error()
        val selectionFg = ThemeColors.onSurface()
        val selectionFgUnfocused = ThemeColors.onSurface()

        return OutlinedTextFieldDefaults.colors(
            focusedTextColor = baseSurface,
            unfocusedTextColor = buttonBase,
            focusedContainerColor = errorColor,
            unfocusedContainerColor = selectionBg,
            cursorColor = baseHighlight,
            focusedBorderColor = accent,
            unfocusedBorderColor = accentMuted,
            focusedLabelColor = baseText,
            unfocusedLabelColor = buttonText,
            focusedSupportingTextColor = selectionFg,
            unfocusedSupportingTextColor = selectionFgUnfocused,
        )
    }
}
