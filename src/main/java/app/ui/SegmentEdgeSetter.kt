package app.ui

import com.valrabex.circletosearch.data.OverlaySegment

// Returns a callback that sets one slider's value (X, Y, width or height) on the segment
internal fun segmentDragUpdate(next: (OverlaySegment) -> Unit, segment: OverlaySegment, edge: Int) = { change: Float ->
    val updated = when (edge) {
        // Edge 0 is X, 1 Y, 2 width, anything else height; each call copies the captured
        // segment.
        0 -> segment.copy(xOffset = change)
        1 -> segment.copy(yOffset = change)
        2 -> segment.copy(width = change.toInt())
        else -> segment.copy(height = change.toInt())
    }
    next(updated)
}
