/*
 * Renders the inside of a gesture action button as a single-line, ellipsized label, a flexible
 * spacer and a dropdown arrow. For OPEN_APP the label names the app whose package is stored for
 * this gesture in the segment; for any other action it shows the enum name.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.valrabex.circletosearch.data.ActionType
import com.valrabex.circletosearch.data.GestureType
import com.valrabex.circletosearch.data.OverlaySegment

@Composable
fun RowScope.GestureActionButtonContent(actionType: ActionType, segment: OverlaySegment, gestureType: GestureType, context: Context) {
    // This function provides ONLY the content that goes INSIDE the button.
    Text(
        text = if (actionType == ActionType.OPEN_APP) {
            val packageName = segment.gestureData[gestureType]
            // getApplicationInfo throws for an unknown or empty package name, and runCatching
            // turns that into a fallback: an uninstalled package shows its raw package name, and a
            // missing entry shows "Unknown App".
            val appName = runCatching {
                val appInfo = context.packageManager.getApplicationInfo(packageName ?: "", 0)
                context.packageManager.getApplicationLabel(appInfo).toString()
            }.getOrDefault(packageName ?: "Unknown App")
            "Open: $appName"
        } else {
            actionType.name
        },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    // The weight takes all leftover row width, which pushes the arrow to the end of the button;
    // this is why the function must run in a RowScope.
    Spacer(Modifier.weight(1f))
    Icon(
        Icons.Filled.ArrowDropDown,
        contentDescription = null
    )
}
