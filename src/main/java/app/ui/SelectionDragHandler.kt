/*
 * Builds a pointer-input modifier that records a freehand drag path into the shared points list.
 * When the drag ends, the path's bounding box becomes the selection rectangle and is handed to
 * cropSelection. The caller owns the points list and the three mutable states and reads them to
 * draw the path and show the crop.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun selectionDragHandlerModifier(
    points: SnapshotStateList<Offset>,
    scope: CoroutineScope,
    selectionRect: MutableState<Rect?>,
    animatable: Animatable<Float, *>,
    bitmap: Bitmap?,
    croppedBitmap: MutableState<Bitmap?>,
    cropDone: MutableState<Boolean>
): Modifier =
    Modifier.pointerInput(Unit) {
        // Each new drag clears the old path and selection and resets the animation to 0. snapTo
        // suspends, so it is launched in the scope.
        detectDragGestures(
            onDragStart = { offset ->
                // Start a new selection path
                points.clear()
                points.add(offset)
                selectionRect.value = null
                scope.launch { animatable.snapTo(0f) }
            },
            onDragEnd = {
                // Crop to the bounds of the drawn path
                if (points.isNotEmpty()) {
                    // This is the path's bounding box, with coordinates truncated to ints: points
                    // (10.5,40), (60,20) and (30,90) give Rect(10,20,60,90).
                    val rect = Rect(
                        points.minOf { it.x }.toInt(),
                        points.minOf { it.y }.toInt(),
                        points.maxOf { it.x }.toInt(),
                        points.maxOf { it.y }.toInt()
                    )
                    selectionRect.value = rect
                    // The crop first waits 600 ms on the animation, so it runs in a coroutine
                    // instead of blocking the gesture callback.
                    scope.launch {
                        cropSelection(
                            animatable = animatable,
                            selectionRect = rect,
                            sourceBitmap = bitmap,
                            croppedBitmap = croppedBitmap,
                            cropDone = cropDone
                        )
                    }
                }
            },
            onDrag = { change, _ ->
                points.add(change.position)
            }
        )
    }
