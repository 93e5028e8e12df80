/*
 * Renders the editable body of one overlay segment card with Jetpack Compose. A clickable header
 * flips the caller-owned expandedState; only while it is true are four sliders, a gestures row and
 * a gesture summary shown. Each slider passes onOffsetChange, the current segment and a selector
 * (0 for X, 1 for Y, 2 for width, 3 for height) to segmentDragUpdate, while every label and thumb
 * reads from segment, so the card only changes when the caller recomposes it with a new segment.
 * Both expansion flags are MutableState objects owned outside the class, and this code only flips
 * them.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrabex.circletosearch.data.ActionType
import com.valrabex.circletosearch.data.OverlaySegment

// Card body for one overlay segment: header row, position/size sliders and a gesture summary.
class SegmentEditorContent(
    val segment: OverlaySegment,
    val maxX: Float,
    val onOffsetChange: (OverlaySegment) -> Unit,
    val maxY: Float,
    val expandedState: MutableState<Boolean>,
    val index: Int,
    val onRemove: () -> Unit,
    val gesturesExpandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The whole header row is the expand/collapse target, so a tap anywhere on it flips
            // expandedState, and the chevron at the end reflects the new value on the next
            // recomposition.
            Row(
                modifier = Modifier.clickable(
                    onClick = { expandedState.value = expandedState.value.not() }
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon colour cycles through these five colours by index, so overlay 6 (index
                // 5) is red again and index 6 gives blue.
                val list = listOf(Color.Red, Color.Blue, Color.Green, Color.Yellow, Color.Magenta)
                Icon(
                    Icons.Default.Layers, null, Modifier.size(24.dp), list[index % list.size]
                )
                Spacer(Modifier.width(8.dp))
                // The title is one-based, so index 0 is labelled "Overlay 1".
                Text("Overlay ${index + 1}", fontWeight = FontWeight.Bold)
                Spacer(Modifier.weight(1f))
                // Removal goes straight to the caller's onRemove, with no confirmation step in
                // this class.
                IconButton(onRemove) {
                    OverlayDeleteIcon.INSTANCE(currentComposer, 0)
                }
                val imageVector = if (expandedState.value) {
                    Icons.Default.ExpandLess
                } else {
                    Icons.Default.ExpandMore
                }
                Icon(imageVector, null)
            }
            // Everything below the header is composed only while the card is expanded; when it is
            // collapsed these sliders do not exist at all.
            if (expandedState.value) {
                Spacer(Modifier.height(16.dp))
                Text(
                    "Horizontal Position (X): ${segment.xOffset}px",
                    style = MaterialTheme.typography.labelMedium
                )
                // The thumb is clamped into 0..maxX but the label above shows the raw offset, so
                // an xOffset of 1500 with maxX 1080 puts the thumb at the right end while the text
                // still says 1500px.
                Slider(
                    value = segment.xOffset.coerceIn(0.0f, maxX),
                    onValueChange = remember(onOffsetChange, segment) {
                        segmentDragUpdate(onOffsetChange, segment, 0)
                    },
                    valueRange = 0.0f..maxX
                )
                Text(
                    "Vertical Position (Y): ${segment.yOffset}px",
                    style = MaterialTheme.typography.labelMedium
                )
                // Same pattern as the X slider, bounded by maxY and using selector 1.
                Slider(
                    value = segment.yOffset.coerceIn(0.0f, maxY),
                    onValueChange = remember(onOffsetChange, segment) {
                        segmentDragUpdate(onOffsetChange, segment, 1)
                    },
                    valueRange = 0.0f..maxY
                )
                Text("Width: ${segment.width}px", style = MaterialTheme.typography.labelMedium)
                // Width shares maxX as its upper bound with the X offset, and its floor is 10, so
                // the slider never offers a width below 10px.
                Slider(
                    value = segment.width.toFloat().coerceIn(10.0f, maxX),
                    onValueChange = remember(onOffsetChange, segment) {
                        segmentDragUpdate(onOffsetChange, segment, 2)
                    },
                    valueRange = 10.0f..maxX
                )
                Text(
                    "Height: ${segment.height}px",
                    style = MaterialTheme.typography.labelMedium
                )
                // Height has a fixed range independent of maxY, and the same range is used both to
                // clamp the value and as the slider bounds.
                val heightRange = 10.0f..400.0f
                Slider(
                    value = segment.height.toFloat().coerceIn(heightRange),
                    onValueChange = remember(onOffsetChange, segment) {
                        segmentDragUpdate(onOffsetChange, segment, 3)
                    },
                    valueRange = heightRange,
                    steps = (((400.0f - 10.0f) / 10).toInt() - 1).coerceAtLeast(0)
                )
                Spacer(Modifier.height(16.dp))
                Divider(color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.1f))
                Spacer(Modifier.height(12.dp))
                // This row only flips gesturesExpandedState; the summary below it is shown
                // regardless of that flag.
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(
                        onClick = { gesturesExpandedState.value = gesturesExpandedState.value.not() }
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Default.TouchApp, null, tint = MaterialTheme.colorScheme.primary
                    )
                    Spacer(Modifier.width(12.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            "Gestures", fontWeight = FontWeight.Bold
                        )
                        Text(
                            "Configure taps, long press & swipes",
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    Spacer(Modifier.weight(1f))
                    Icon(Icons.Default.ArrowForwardIos, null, Modifier.size(16.dp))
                }
                Spacer(Modifier.height(8.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Gestures mapped to ActionType.NONE are dropped, so a segment with no
                    // configured actions shows an empty summary.
                    val activeGestures = segment.gestures.entries.filter { it.value != ActionType.NONE }
                    // At most two entries are listed, taken in the map's own iteration order, and
                    // each prints as "key: action" using the enum names.
                    val shownGestures = activeGestures.take(2)
                    for (entry in shownGestures) {
                        Text(
                            "${entry.key.name}: ${entry.value.name}",
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}
