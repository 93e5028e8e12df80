package com.valrabex.circletosearch.data

import android.content.res.Resources

/**
 * One touch zone, in screen pixels. [gestureData] holds the package to open for each gesture
 * mapped to [ActionType.OPEN_APP].
 */
data class OverlaySegment(
    val xOffset: Float = 0f,
    val yOffset: Float = 0f,
    val width: Int = Resources.getSystem().displayMetrics.widthPixels,
    val height: Int = 100,
    val gestures: Map<GestureType, ActionType> = mapOf(GestureType.DOUBLE_TAP to ActionType.CTS_MULTI),
    val gestureData: Map<GestureType, String> = emptyMap(),
)

/** The saved zones; the default is one full-width zone over the status bar. */
data class OverlayConfig(
    val segments: List<OverlaySegment> = listOf(OverlaySegment()),
)
