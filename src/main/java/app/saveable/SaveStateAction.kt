package app.saveable

/**
 * Copies the latest saver, value and inputs into the [SaveHolder]. Runs as a side effect after
 * composition. When the registry or the key changed, the holder's registry entry is released and
 * the holder is registered again.
 *
 * @see SaveHolder.update
 */
internal class SaveStateAction<T>(

    private val holder: SaveHolder<T>,

    private val saver: Saver<T, Any>,

    private val registry: DataSource?,

    private val key: String,

    private val value: T,

    private val inputs: Array<out Any?>

) : () -> Unit {
    override fun invoke() {

        var needForgetAndUpdate = false
        // Saver, value and inputs are always copied; a changed registry or key also marks the
        // entry for re-registration.
        if (holder.registry !== registry) {
            holder.registry = registry
            needForgetAndUpdate = true
        }
        if (holder.key != key) {
            holder.key = key
            needForgetAndUpdate = true
        }

        holder.saver = saver
        holder.value = value
        holder.inputs = inputs

        // Only a holder with an existing entry is re-registered; forget runs before update so the
        // old entry is released first.
        holder.action?.let {
            if (needForgetAndUpdate) {
                it.forget()
                holder.action = null
                holder.update()
            }
        }
    }
}
