package app.compat

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** `Dp.constructor-impl` for Java: a Dp is its float value on the JVM. */
object Dp {
    @JvmStatic
    fun constructor_impl(value: Float): Float = value
}

/** Colour getters for Java (`getPrimary-0d7_KjU` …): each returns the packed colour. */
@Suppress("INAPPLICABLE_JVM_NAME")
object ThemeColors {
    @JvmStatic @JvmName("getPrimary_0d7_KjU")
    fun primary(scheme: ColorScheme): Color = scheme.primary

    @JvmStatic @JvmName("getOnSecondaryContainer_0d7_KjU")
    fun onSecondaryContainer(scheme: ColorScheme): Color = scheme.onSecondaryContainer

    @JvmStatic @JvmName("getOnPrimaryContainer_0d7_KjU")
    fun onPrimaryContainer(scheme: ColorScheme): Color = scheme.onPrimaryContainer

    @JvmStatic @JvmName("getError_0d7_KjU")
    fun error(scheme: ColorScheme): Color = scheme.error

    @JvmStatic @JvmName("getWhite_0d7_KjU")
    fun white(): Color = Color.White
}

/** `Offset.unbox-impl` for Java: x in the high 32 bits, y in the low 32 bits. */
object OffsetCompat {
    @JvmStatic
    fun unbox_impl(offset: Any): Long = (offset as androidx.compose.ui.geometry.Offset).let {
        (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL)
    }
}
