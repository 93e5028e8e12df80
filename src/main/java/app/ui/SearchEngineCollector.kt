/*
 * Runs search-engine loading on the IO dispatcher and forwards a channel-backed flow into a
 * collector.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.withContext

class SearchEngineCollector(
    private val kind: Int,
    private val label: Any?,
    private val scope: Any?,
    private val firstArg: Any,
    private val secondArg: Any
) {
    suspend fun collectEngines(context: Context, firstArg: MutableState<Any?>, secondArg: MutableState<Any?>) {
        // The caller suspends until loading returns, and the loading itself runs off the calling
        // thread. The parameters shadow the constructor properties of the same names, so the
        // states passed here are the ones that reach the loader.
        withContext(Dispatchers.IO) {
            loadSearchEngines(context, firstArg, secondArg)
        }
    }

    // Opens the source's channel in the given scope and emits everything it receives, consuming the channel.
    @OptIn(InternalCoroutinesApi::class)
    suspend fun forwardEngines(scope: CoroutineScope, collector: FlowCollector<Any?>, source: ChannelFlow<Any?>) {
        // emitAll suspends until the produced channel closes, so this returns only after the
        // source stops sending. produceImpl is internal coroutines API, which is why the opt-in is
        // needed.
        collector.emitAll(source.produceImpl(scope))
    }

    private fun loadSearchEngines(context: Context, arg0: MutableState<Any?>, arg1: MutableState<Any?>) {}
}
