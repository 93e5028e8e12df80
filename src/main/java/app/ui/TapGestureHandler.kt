/*
 * Handles pointer input by waiting for taps and passing each one on, together with a coroutine
 * scope and the bottom sheet scaffold state.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.DispatchFunction
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope

public class TapGestureHandler(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures keeps listening while the pointer input coroutine runs; each tap
        // builds a new DispatchFunction and passes it the tap offset.
        detectTapGestures(onTap = { DispatchFunction(11, coroutineScope, scaffoldState)(it) })
    }
}
