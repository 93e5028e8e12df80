package com.valrabex.circletosearch.data

/** Gestures an overlay segment can map to an action; single taps pass through to the app below. */
enum class GestureType {
    DOUBLE_TAP,
    LONG_PRESS,
    SWIPE_LEFT,
    SWIPE_RIGHT,
    SWIPE_UP,
    SWIPE_DOWN,
}
