package androidx.compose.runtime

import android.content.Context
import android.content.SharedPreferences
import android.widget.ImageView
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.ui.AppItem
import app.ui.BottomSheetActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function that runs one of several small bodies, selected by [function_type], with the two
 * captured values and its argument.
 */
class DispatchFunction(
    @JvmField val function_type: Int,
    @JvmField val function_receiver: Any?,
    @JvmField val function_parameter: Any?
) : (Any?) -> Any? {
    /**
     * Each branch casts the receiver, parameter and argument to its own types, and a mismatch
     * throws ClassCastException. Any type other than 9 to 11 takes the last branch (12).
     */
    override fun invoke(value: Any?): Any? = when (function_type) {
        9 -> {
            val isBubbleEnabledState = function_receiver as MutableState<Boolean>
            val prefs = function_parameter as SharedPreferences
            // The state is set first. SharedPreferences.apply() then writes the value under
            // "bubble_enabled" in the background without blocking.
            isBubbleEnabledState.value = value as Boolean
            prefs.edit().putBoolean("bubble_enabled", value).apply()
        }

        10 -> {
            val targetSize = function_receiver as State<Number>
            val scale = function_parameter as State<Number>
            (value as GraphicsLayerScope).apply {
                // Both axes take the same value, so the scaling stays uniform.
                scaleX = targetSize.value.toFloat()
                scaleY = targetSize.value.toFloat()
                alpha = scale.value.toFloat()
            }
            Unit
        }

        11 -> {
            val coroutineScope = function_receiver as CoroutineScope
            val sheetState = function_parameter as BottomSheetScaffoldState
            coroutineScope.launch(block = BottomSheetActions(3, sheetState))
            Unit
        }

        else -> {
            val context = function_receiver as Context
            val app = function_parameter as AppItem
            val imageView = value as ImageView
            // getApplicationIcon throws when the package is not installed. Any exception here
            // falls back to the system default app icon.
            try {
                val icon = context.packageManager.getApplicationIcon(app.packageName)
                imageView.setImageDrawable(icon)
            } catch (e: Exception) {
                imageView.setImageResource(android.R.drawable.sym_def_app_icon)
            }
        }

    }
}
