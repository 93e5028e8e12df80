/*
 * Draws a notice row with 12dp padding: a 20dp Info icon tinted with the theme's secondary colour,
 * a 12dp gap, and a text that takes the remaining width. The message explains that Lens mode
 * depends on the Google app and points to Multi-Search as the alternative. The text is coloured
 * onSecondaryContainer.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

public object LensNoticeRowLambda {
    @Composable
    public operator fun invoke() {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.secondary,
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = "Lens mode needs the Google App to work its magic! \ud83e\ude84 Degoogled? Multi-Search mode has your back! \ud83d\ude80",
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                style = MaterialTheme.typography.labelSmall,
                fontSize = 16.sp,
                modifier = Modifier.weight(1f),
            )
        }
    }
}
