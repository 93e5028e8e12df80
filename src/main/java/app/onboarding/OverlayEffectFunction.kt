/*
 * Function object that serves as either an effect body or a point handler; kind selects the mode,
 * and the untyped fields are cast to match it.
 */
package app.onboarding

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.LifecycleOwner
import app.ui.UploadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OverlayEffectFunction(
    private val first: Any?,
    private val second: Any?,
    private val state: MutableState<Any?>,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val lifecycleOwner = first as LifecycleOwner
                val context = second as Context
                val secondState = third as MutableState<Any?>
                val effectScope = value as DisposableEffectScope
                // Registers a kind 0 observer that refreshes state and the second state on resume,
                // and removes it when the effect leaves composition, so no observer outlives it;
                // the onDispose result is what this mode returns.
                val observer = LifecycleCallbackObserver(context, state, secondState, 0)
                lifecycleOwner.lifecycle.addObserver(observer)
                effectScope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            else -> {
                val points = first as SnapshotStateList<Offset>
                val scope = second as CoroutineScope
                val animatable = third as Animatable<*, *>
                val point = value as Offset
                // Clearing first leaves the list holding only the new point; state is then reset
                // to null before UploadCoroutine is launched with 1 and the animatable.
                points.clear()
                points.add(point)
                state.value = null
                scope.launch(block = UploadCoroutine(1, animatable))
                Unit
            }
        }
}
