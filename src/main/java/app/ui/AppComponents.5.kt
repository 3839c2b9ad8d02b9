package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.HideImage
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.list.CreatePollViewModel
import app.theme.LocalAccent
import app.theme.glowColor
import app.theme.highlightColor
import app.theme.isPlainStyle
import app.theme.placeholderColor
import app.theme.placeholderIconColor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs

@JvmField
var cachedIcon: ImageVector? = null

@JvmField
var cachedIconAlt: ImageVector? = null

@JvmField
var cachedIconExtra: ImageVector? = null

@Composable
fun CreatePollScreen(
    groupId: String,
    onNavigate: () -> Unit,
    onCreated: (String) -> Unit,
    draftKey: String = groupId,
    navigationIcon: NavigationIcon = NavigationIcon.Back,
    embedded: Boolean = false,
) {
    // One view model per group and draft, built through its assisted factory.
    val viewModel = hiltViewModel<CreatePollViewModel, CreatePollViewModel.Factory>(
        key = "create/$groupId/$draftKey",
    ) { factory -> factory.create(groupId) }
    val state = viewModel.uiState.collectAsState()
    // rememberSaveable keeps the options open across configuration changes.
    val showImageOptions = rememberSaveable { mutableStateOf(false) }
    // Any result closes the options. The uri is null when the picker is cancelled, and then
    // nothing is attached.
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        showImageOptions.value = false
        if (uri != null) viewModel.attachImage(uri)
    }
    val sheetState = rememberCreateSheetState()

    // Keyed on the created id, this fires once for each new id. A null id means nothing has been
    // created yet, so it is skipped.
    LaunchedEffect(state.value.createdPollId) {
        state.value.createdPollId?.let(onCreated)
    }

    ScreenContainer(embedded) {
        CreatePollContent(
            embedded,
            navigationIcon,
            onNavigate,
            state,
            viewModel,
            sheetState,
            showImageOptions,
            imageLauncher,
        )
    }
}

fun <T> Continuation<T>.interceptedOrSelf(): Continuation<T> = intercepted()

// Bytes 0x80..0xBF (signed -128..-65) continue a UTF-8 sequence.
fun isNotUtf8Continuation(byte: Byte): Boolean = byte > -65

@Composable
fun AnimatedEgg(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    size: Dp,
    pulsing: Boolean = true,
) {
    val transition = rememberInfiniteTransition(label = "egg")
    // Reversing between 0.96 and 1.04 over 2200 ms gives a full grow and shrink cycle of 4400 ms.
    val pulse by transition.animateFloat(
        initialValue = 0.96f,
        targetValue = 1.04f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "eggPulse",
    )
    // Selection overrides pulsing. While pulsing, the target changes each frame and the scale
    // follows the pulse, and the 700 ms tween eases the switch between the three modes.
    val scale by animateFloatAsState(
        targetValue = if (selected) 1.08f else if (pulsing) pulse else 1f,
        animationSpec = tween(durationMillis = 700),
        label = "eggScale",
    )
    val plain = isPlainStyle()
    Box(
        modifier = modifier.size(size).scale(scale),
        contentAlignment = Alignment.Center,
    ) {
        if (!plain) {
            val glow = if (selected) highlightColor() else glowColor()
            // The glow is declared before the image, so it is drawn behind it. At 1.35 times the
            // size, it extends past the box and is not clipped.
            Box(
                Modifier
                    .size(size * 1.35f)
                    .background(
                        Brush.radialGradient(listOf(glow.copy(alpha = 0.26f), Color.Transparent)),
                        CircleShape,
                    )
            )
        }
        Image(
            painter = painterResource(if (selected) 2131230827 else 2131230826),
            contentDescription = null,
            modifier = Modifier.size(size),
            contentScale = ContentScale.Fit,
        )
        if (selected && !plain) {
            // This accent is declared after the image, so it is drawn on top of it.
            Box(
                Modifier
                    .size(size * 0.55f)
                    .background(
                        Brush.radialGradient(
                            listOf(LocalAccent.current.primary.copy(alpha = 0.45f), Color.Transparent)
                        ),
                        CircleShape,
                    )
            )
        }
    }
}

/**
 * Without layout coordinates there are no visible bounds, so the handle counts as not visible.
 */
fun isHandleInVisibleBounds(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
    val bounds = manager.state?.layoutCoordinates?.visibleBounds() ?: return false
    val position = manager.getHandlePosition(isStartHandle)
    // All four edges are inclusive, so a handle exactly on the boundary counts as visible.
    return bounds.left <= position.x && position.x <= bounds.right &&
        bounds.top <= position.y && position.y <= bounds.bottom
}

@Composable
fun HiddenImagePlaceholder(modifier: Modifier) {
    // The description sits on the container, and the icon has none, so the placeholder is
    // announced once.
    val description = stringResource(2131820839)
    Box(
        modifier = modifier
            .background(placeholderColor())
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Outlined.HideImage, contentDescription = null, tint = placeholderIconColor())
    }
}

// Serializers for the built-in collection, pair and array classes; anything else
// is constructed from its type argument serializers.
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
fun KClass<Any>.parametrizedSerializer(
    serializers: ArrayList<KSerializer<Any?>>,
    arrayElementClass: () -> KClass<Any?>,
): KSerializer<out Any?>? {
    // Each index of serializers is the type argument in declaration order, so the list must hold
    // at least as many entries as the class has type parameters. Map needs two and Triple three,
    // or the lookup throws IndexOutOfBoundsException.
    val serializer: KSerializer<out Any?>? = when (this) {
        Collection::class, List::class, MutableList::class, ArrayList::class ->
            ArrayListSerializer(serializers[0])
        HashSet::class -> HashSetSerializer(serializers[0])
        // The Set interfaces map to the linked variant, which keeps insertion order. Only an
        // explicit HashSet gets the unordered serializer.
        Set::class, MutableSet::class, LinkedHashSet::class -> LinkedHashSetSerializer(serializers[0])
        HashMap::class -> HashMapSerializer(serializers[0], serializers[1])
        Map::class, MutableMap::class, LinkedHashMap::class ->
            LinkedHashMapSerializer(serializers[0], serializers[1])
        Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
        Pair::class -> PairSerializer(serializers[0], serializers[1])
        Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
        else -> if (java.isArray) {
            @Suppress("UNCHECKED_CAST")
            ArraySerializer(arrayElementClass() as KClass<Any>, serializers[0])
        } else {
            null
        }
    }
    // A null from the when block means no built-in match, so the serializer is built from the type
    // argument serializers instead.
    return serializer ?: constructSerializerForGivenTypeArgs(*serializers.toTypedArray())
}
