package app.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember

/**
 * Default [Saver] instance which is used when nothing is provided. It saves the value as is.
 */
private val defaultSaver = Saver<Any, Any>(
    save = { it },
    restore = { it }
)

internal fun unsupportedTypeMessage(value: Any?) = "$value cannot be saved using the " +
        "current SaveableStateRegistry. The default implementation only supports types which " +
        "can be stored inside the Bundle. Please consider implementing a custom Saver for this " +
        "class and pass it to rememberSaveable()."

/**
 * Create a custom [Saver] that converts objects to [List]s, so they can be saved by the
 * restoration machinery.
 *
 * @param save function that converts your custom objects into list of values
 * (it is called inside of the [SaverScope])
 * @param restore function which creates your custom object from a list of values
 */
fun <Original : Any, Saveable : Any> listSaver(
    save: SaverScope.(value: Original) -> List<Saveable?>?,
    restore: (List<Saveable?>) -> Original?
): Saver<Original, Any> = @Suppress("UNCHECKED_CAST") Saver<Original, Any>(
    save = { original -> save(this, original) },
    restore = restore as (Any) -> Original?
)

/**
 * Remember a value that is saved and restored through the current saveable state registry,
 * using [saver] to save and restore it. The key for the saved state is derived from the
 * position in the composition.
 *
 * @param inputs A set of inputs such that, when any of them have changed, the state will be
 * reset. Passed as vararg similar to other remember functions.
 * @param saver The [Saver] object which defines how the state is saved and restored.
 * @param init A factory function to create the initial value of this state.
 */
@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = @Suppress("UNCHECKED_CAST") (defaultSaver as Saver<T, Any>),
    init: () -> T
): T {
    // The key comes from this call's position in the composition, written in base 36, so the same
    // position yields the same key.
    val key = currentCompositeKeyHashCode.toString(36)
    @Suppress("UNCHECKED_CAST")
    val finalSaver = saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    // The holder is made once; restore runs only then, and init is used when nothing was restored
    // or restore returned null.
    val holder = remember {
        // a value saved under this key earlier wins over a new one
        val restored = registry?.consumeRestored(key)?.let { finalSaver.restore(it) }
        SaveHolder(finalSaver, registry, key, restored ?: init(), inputs)
    }
    // contentEquals compares inputs element by element; when any differs from the holder's, init
    // builds a fresh value instead of the kept one.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    // The action is reused while all its arguments are unchanged; SideEffect still runs it after
    // every successful composition.
    val action = remember(holder, finalSaver, registry, key, value, inputs) {
        SaveStateAction(holder, finalSaver, registry, key, value, inputs)
    }
    SideEffect(action)
    return value
}

/**
 * Remember a value that is saved and restored through the current saveable state registry
 * with the default [Saver], which saves the value as is.
 *
 * @param inputs A set of inputs such that, when any of them have changed, the state will be
 * reset. Passed as vararg similar to other remember functions.
 * @param init A factory function to create the initial value of this state.
 */
@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    init: () -> T
): T = @Suppress("UNCHECKED_CAST")
    rememberSaveable(
        inputs = inputs,
        saver = defaultSaver as Saver<T, Any>,
        init = init
    )

/**
 * Remembers a [SavedStateHolder] saved with its own [Saver] and attached to the current
 * saveable state registry.
 */
@Composable
fun rememberSaveableStateHolder(): SavedStateHolder {
    // parentRegistry is reassigned on every composition so it follows the current local registry.
    val holder = rememberSaveable(saver = SavedStateHolder.Saver) { SavedStateHolder() }
    holder.parentRegistry = LocalSaveableStateRegistry.current
    return holder
}
