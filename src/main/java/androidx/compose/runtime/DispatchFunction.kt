package androidx.compose.runtime

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.widget.ImageView
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.serialization.a
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import app.ui.AppInfo
import app.ui.BottomSheetActions
import collections.y0_2
import u2.w
import u2.y_2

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
     * throws ClassCastException. Any type other than 0 to 13 takes the last branch.
     */
    override fun invoke(value: Any?): Any? = when (function_type) {
        0 -> {
            Recomposer.c(
                function_receiver as Recomposer,
                function_parameter as Throwable?,
                value as Throwable?
            )
        }

        1 -> {
            Recomposer.b(
                function_receiver as ControlledComposition,
                function_parameter as y0_2,
                value
            )
        }

        2 -> {
            Operations.a(function_receiver as Operations, function_parameter as String, value)
        }

        3 -> {
            `SnapshotStateList$Companion$CREATOR$1`.a(function_receiver as Parcel, function_parameter as ClassLoader, value as Int?)
        }

        4 -> {
            FontFamilyResolverImpl.a(
                function_receiver as FontFamilyResolverImpl,
                function_parameter as TypefaceRequest,
                value as (Any?) -> Any?
            )
        }

        5 -> {
            TypefaceRequestCache.a(
                function_receiver as TypefaceRequestCache,
                function_parameter as TypefaceRequest,
                value as TypefaceResult
            )
        }

        6 -> {
            EditProcessor.a(
                function_receiver as EditCommand,
                function_parameter as EditProcessor,
                value as EditCommand
            )
        }

        7 -> {
            // Cases 7 and 8 differ only in the parameter's type and in the first argument to
            // c.e_2: 0 here, 1 in case 8.
            val remoteInput = function_receiver as d.b_2
            val action = function_parameter as c.g_2

            remoteInput.a(action)
            c.e_2(0, remoteInput, action)
        }

        8 -> {
            val remoteInput = function_receiver as d.b_2
            val data = function_parameter as c.k_2

            remoteInput.a(data)
            c.e_2(1, remoteInput, data)
        }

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
            val coroutineScope = function_receiver as w
            val sheetState = function_parameter as BottomSheetScaffoldState
            y_2.r(coroutineScope, null, BottomSheetActions(sheetState, null, 3), 3)
            Unit
        }

        12 -> {
            val context = function_receiver as Context
            val app = function_parameter as AppInfo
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

        13 -> {
            val feature = function_receiver as d3.a_2
            val activity = function_parameter as a1.d_2
            a(feature, activity, value as Bundle)
        }

        else -> {
            val handler = function_receiver as v2.d_2
            val runnable = function_parameter as f0.a_2
            handler.b.removeCallbacks(runnable)
            Unit
        }
    }
}
