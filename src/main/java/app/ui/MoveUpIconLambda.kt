/*
 * Draws an up-arrow icon whose tint shows whether moving up is available: dimmed icons fade, the
 * others use the primary colour.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

public class MoveUpIconLambda(@JvmField public val dimmed: Boolean) {
    @Composable
    public operator fun invoke() {
        val imageVector = Icons.Default.KeyboardArrowUp
        // For example, dimmed = true yields onSurfaceVariant at alpha 0.3; false yields primary at
        // full strength.
        val color = if (!dimmed) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f)
        }
        Icon(
            imageVector = imageVector,
            contentDescription = "Move Up",
            tint = color
        )
    }
}
