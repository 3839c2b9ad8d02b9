// Holders (invented names) for Compose UI layout-node internals that VoteDeferredAction's kind 2 (a merged
// library remeasure lambda) uses: a node measured by its policy against the constraints and layout direction of
// a layout scope, the result kept on the node.
package app.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

class MeasureNode(@JvmField val measurePolicy: Policy, val constraints: Constraints) {
    @JvmField
    var measured: Any? = null

    fun interface Policy {
        fun measure(constraints: Constraints, layoutDirection: LayoutDirection, scope: LayoutScope): Any?
    }
}

class LayoutScope(@JvmField val node: MeasureNode, @JvmField val layoutDirection: LayoutDirection)
