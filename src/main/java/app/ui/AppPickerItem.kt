/*
 * Renders one lazy-list row for the app at the given index: its icon from the package manager, its
 * label above its package name, then a divider. Tapping anywhere on the row hands that app to the
 * callback.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun LazyItemScope.AppPickerItem(items: List<AppItem>, index: Int, onClick: (AppItem) -> Unit, context: Context) {
    // Indexing the list directly means index must lie within items, or this throws before anything
    // is drawn.
    val app = items[index]

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(app) }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The factory builds the ImageView once, and update runs again on recomposition to set the
        // icon. Update uses this function's context parameter, because the factory's lambda
        // parameter shadows it only inside the factory.
        AndroidView(
            factory = { context -> ImageView(context) },
            modifier = Modifier.size(40.dp),
            update = { view ->
                val packageManager = context.packageManager
                val packageName = app.packageName

                val drawable = try {
                    // This throws NameNotFoundException when no installed package has this name.
                    // That case becomes null, so the view keeps whatever image it already had.
                    packageManager.getApplicationIcon(packageName)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }

                if (drawable != null) {
                    view.setImageDrawable(drawable)
                }
            }
        )

        // Fixed 16dp gap between the 40dp icon and the text column.
        Spacer(modifier = Modifier.width(16.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label is the primary line, in medium weight.
            Text(
                text = app.label,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Medium
            )
            // The package name sits below the label in a smaller, muted style.
            Text(
                text = app.packageName,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    // Drawn after every row, including the last, at half the surfaceVariant opacity.
    Divider(
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
    )
}
