// Stand-in for the minified flow that kotlinx.coroutines.flow's catch operator builds: the upstream flow whose
// exceptions go to the action.
package W6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class r_2(upstream: Flow<Any?>, action: suspend FlowCollector<Any?>.(Throwable) -> Unit) :
    Flow<Any?> by upstream.catch(action)
