package app.ui

import com.valrabex.circletosearch.data.OverlaySegment

// Returns a callback that sets one edge of the segment to the given value
internal fun segmentDragUpdate(segment: OverlaySegment, edge: Int, next: (OverlaySegment) -> Unit) = { change: Float ->
    val updated = when (edge) {
        // Edge 0 is right, 1 bottom, 2 left, anything else top; each call copies the captured
        // segment.
        0 -> segment.copy(right = change.toInt())
        1 -> segment.copy(bottom = change.toInt())
        2 -> segment.copy(left = change.toInt())
        else -> segment.copy(top = change.toInt())
    }
    next(updated)
}
