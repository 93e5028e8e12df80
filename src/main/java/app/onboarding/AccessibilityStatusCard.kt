/*
 * Draws a fixed status row: a primary-tinted check icon, a 16 dp gap, then two stacked lines of
 * text saying the accessibility service is active and how to trigger it. The object is itself a
 * composable function of ColumnScope, so it can be passed wherever column content is expected. The
 * three-argument invoke lets callers holding only an untyped composer and changed flags run the
 * same body; a null or wrongly typed argument makes its casts throw.
 */
package app.onboarding

import app.compat.invokeComposable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * As a stateless singleton, it draws the same content on every call.
 */
object AccessibilityStatusCard : @Composable (ColumnScope) -> Unit {

    /** Function bridge for the callers that run this as a composable lambda. */
    operator fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = invokeComposable(composer as Composer, changed as Int) { invoke(p1 as ColumnScope) }


    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // The 16 dp padding surrounds the whole row, and vertical centring lines the 24 dp icon up
        // with the middle of the two-line text block.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = "Granted",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Accessibility Service Active",
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.titleMedium
                )
                // This line uses the title's colour at 80% alpha, so the hint reads as secondary
                // to the heading.
                Text(
                    text = "Double tap status bar to launch CircleToSearch",
                    color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }

}
