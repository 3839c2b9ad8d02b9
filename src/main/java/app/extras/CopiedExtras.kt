package app.extras

/**
 * Extras that start out with a copy of the entries of the given extras.
 */
internal class CopiedExtras(initialExtras: Extras) : Extras() {
    constructor() : this(Extras.EMPTY)

    init {
        // The given extras are read once here and not kept; only their entries at construction
        // time are added.
        map.putAll(initialExtras.map)
    }
}
