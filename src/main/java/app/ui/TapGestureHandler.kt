package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.l_2
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Pointer handler that forwards taps to an action built from the coroutine scope and the bottom
 * sheet state.
 */
public class TapGestureHandler(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState
) : PointerInputEventHandler {
    override suspend fun invoke(scope: PointerInputScope) {
        // detectTapGestures suspends for as long as the pointer input scope is active.
        scope.detectTapGestures(onTap = l_2(11, coroutineScope, scaffoldState))
    }
}
