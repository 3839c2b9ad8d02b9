// Holder (invented name) for a kotlinx.coroutines channel that VoteDeferredAction's kind 3 (a merged library
// lambda) receives from through app.ui.ChannelUtils.
package app.icons

import kotlinx.coroutines.channels.ReceiveChannel

class ChannelSource(@JvmField val channel: ReceiveChannel<Any?>)
