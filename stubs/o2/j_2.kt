// Builds navigation-compose's ComposeNavigatorDestinationBuilder for a route whose content is a
// decompiled composable body that receives the back-stack entry.
package o2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass

class j_2(navigator: ComposeNavigator, route: KClass<*>, content: ComposableLambda) {
    @JvmField val builder = ComposeNavigatorDestinationBuilder(navigator, route, emptyMap()) { entry ->
        content.invoke(this, entry, currentComposer, 0)
    }
}
