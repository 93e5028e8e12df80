/*
 * Fills a dropdown menu with one item for each ActionType, for a single gesture. Choosing OPEN_APP
 * changes no segment data: it records this gesture in selectedGesture so the caller can pick an
 * app, then closes the menu. Any other action writes that action for the gesture into a copied
 * gesture map and reports the new segment through onSegmentChange.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.onboarding.ActionLabelContent
import com.valrabex.circletosearch.data.ActionType
import com.valrabex.circletosearch.data.GestureType
import com.valrabex.circletosearch.data.OverlaySegment

@Composable
fun ColumnScope.GestureActionMenuContent(
    gestureType: GestureType,
    segment: OverlaySegment,
    onSegmentChange: (OverlaySegment) -> Unit,
    selectedGesture: MutableState<GestureType>,
    menuExpanded: MutableState<Boolean>
) {
    ActionType.values().forEach { action ->
        DropdownMenuItem(
            text = { ActionLabelContent(action) },
            onClick = {
                if (action == ActionType.OPEN_APP) {
                    selectedGesture.value = gestureType
                    menuExpanded.value = false
                } else {
                    // toMutableMap builds a new map, so the caller's segment stays unchanged until
                    // it accepts the copy.
                    val newGestures = segment.gestures.toMutableMap().apply { this[gestureType] = action }
                    onSegmentChange(segment.copy(gestures = newGestures))
                    menuExpanded.value = false
                }
            }
        )
    }
}
