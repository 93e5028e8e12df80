/*
 * Supplies the bold label text shown inside the privacy acceptance button, as a reusable
 * composable lambda.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object PrivacyAcceptButtonContent {
    /**
     * The custom getter returns a new lambda on each read; its RowScope receiver fits a Button's
     * content slot.
     */
    val INSTANCE: @Composable RowScope.() -> Unit get() = {
        Text(
            text = "I Understand & Accept",
            modifier = Modifier.padding(8.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
