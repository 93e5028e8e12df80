/*
 * Plays the selection animation to its end, then crops the source bitmap to the selection
 * rectangle and publishes the result through the two mutable states. cropDone is set only after
 * croppedBitmap holds a value.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal suspend fun cropSelection(
    animatable: Animatable<Float, *>,
    selectionRect: Rect,
    sourceBitmap: Bitmap?,
    croppedBitmap: MutableState<Bitmap?>,
    cropDone: MutableState<Boolean>
) {
    // Finish the selection animation, then crop to the selection
    animatable.animateTo(1f, animationSpec = tween(600))
    val left = selectionRect.left
    val top = selectionRect.top
    val right = selectionRect.right
    val bottom = selectionRect.bottom
    Log.d("CircleToSearch", "Selection rect: $left,$top,$right,$bottom")
    // The !! throws NullPointerException if no source bitmap was given.
    val bitmap = sourceBitmap!!
    // Clamp values to bitmap bounds
    val clampedLeft = left.coerceIn(0, bitmap.width)
    val clampedTop = top.coerceIn(0, bitmap.height)
    // Width and height come from the unclamped rectangle and are cut to what fits past the clamped
    // corner: on a bitmap 100 wide, a rect from 80 to 130 gives left 80 and width 20.
    val clampedWidth = selectionRect.width().coerceAtMost(bitmap.width - clampedLeft)
    val clampedHeight = selectionRect.height().coerceAtMost(bitmap.height - clampedTop)
    // An empty or fully off-bitmap selection falls back to the whole bitmap.
    croppedBitmap.value = if (clampedWidth > 0 && clampedHeight > 0)
        Bitmap.createBitmap(bitmap, clampedLeft, clampedTop, clampedWidth, clampedHeight)
    else bitmap
    Log.d("CircleToSearch", "Cropped bitmap size: ${croppedBitmap.value!!.width}x${croppedBitmap.value!!.height}")
    cropDone.value = true
}
