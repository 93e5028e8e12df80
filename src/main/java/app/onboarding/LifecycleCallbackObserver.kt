/*
 * Observer whose behaviour is chosen by kind; its three untyped fields are cast to the types that
 * mode expects, and a mismatched set throws ClassCastException on the first event.
 */
package app.onboarding

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class LifecycleCallbackObserver(
    private val owner: Any?,
    private val stateOne: Any?,
    private val stateTwo: Any?,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val context = owner as Context
                val firstState = stateOne as MutableState<Any?>
                val secondState = stateTwo as MutableState<Any?>
                // Kind 0 re-reads the service and permission state from the context each time the
                // owner resumes, so changes made while the user was away show on return.
                if (event == Lifecycle.Event.ON_RESUME) {
                    firstState.value = MainScreenEntry.currentServiceState(context)
                    secondState.value = MainScreenEntry.currentPermissionState(context)
                }
            }
            else -> {
                val scope = owner as LifecycleStartStopEffectScope
                val resultRef = stateOne as Ref.ObjectRef<Any?>
                val effect = stateTwo as (LifecycleStartStopEffectScope) -> Any?
                when (event) {
                    // Any other kind runs the effect on each start and keeps its result; on stop,
                    // that result's stop-or-dispose step runs and the slot is cleared, so the step
                    // runs at most once per start. Other events are ignored.
                    Lifecycle.Event.ON_START -> resultRef.element = effect.invoke(scope)
                    Lifecycle.Event.ON_STOP -> {
                        (resultRef.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
                        resultRef.element = null
                    }
                    else -> {}
                }
            }
        }
    }
}
