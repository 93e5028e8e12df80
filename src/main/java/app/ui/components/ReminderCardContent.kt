/*
 * Supplies the body of a reminder card as a composable lambda: a padded column with a heading in
 * the theme's error colour, a small gap, then a warning that uploaded images can persist on remote
 * servers.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object ReminderCardContent {
    /**
     * The ColumnScope receiver fits a Card-style content slot, but the lambda lays out its own
     * inner Column, so the 12dp padding sits inside whatever column the caller provides.
     */
    val INSTANCE: @Composable ColumnScope.() -> Unit get() = {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "🔔 Important Reminder",
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
            // The 8dp gap keeps the heading apart from the body text.
            Spacer(Modifier.height(8.dp))
            Text(
                text = "Your searched images can remain on search engine servers, Catbox servers, caches, and backups. This is why you should never upload private or personal images.",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
