// Stand-in for the minified name of Hilt's GeneratedComponentManager: c() = generatedComponent().
package supplier

import dagger.hilt.internal.GeneratedComponentManager

interface b_2 : GeneratedComponentManager<Any> {
    fun c(): Any

    override fun generatedComponent(): Any = c()
}
