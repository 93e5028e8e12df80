/*
 * Turns a numeric kind code into a bottom sheet command, callable as a suspend function taking a
 * CoroutineScope: collapse to partial height, hide, or expand.
 */
package app.ui

import androidx.compose.material3.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

class BottomSheetActions(private val kind: Int, private val scaffoldState: BottomSheetScaffoldState) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call simply runs the command.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val state = scaffoldState.bottomSheetState
        // Kind 0 partially expands and 1 hides. Kind 2 and any other value fully expand.
        when {
            kind == 0 -> state.partialExpand()
            kind == 1 -> state.hide()
            kind == 2 -> state.expand()
            else -> state.expand()
        }
    }
}
