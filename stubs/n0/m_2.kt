// Stand-in for the minified holder of the Compose snapshot system's global apply observers: c is the
// lock and i the list that decompiled code walks under it.
package n0

object m_2 {
    @JvmField val c = Any()
    @JvmField val i: MutableList<Any?> = ArrayList()
}
