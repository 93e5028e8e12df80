/*
 * Lays out the support appeal as one left-aligned block of body text, followed by 16 dp of empty
 * space, so whatever the caller places next sits below a fixed gap. It takes no input and holds no
 * state.
 */
package app.onboarding

import app.compat.invokeComposable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object SupportTextContent : @Composable () -> Unit {

    /** Function bridge for the callers that run this as a composable lambda. */
    operator fun invoke(composer: Any?, changed: Any?): Any? = invokeComposable(composer as Composer, changed as Int) { invoke() }

    @Composable
    override operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Paragraph breaks are double newlines inside one string rather than separate Text
            // calls, and the 20 sp line height sets the spacing of every wrapped line.
            Text(
                text = "If anything I’ve made has ever made your day a little easier or smoother,\n\nI’d be grateful if you considered supporting my work ☺️.\n\nYour support helps me keep improving these apps\nand stay motivated,\n\nThank you for supporting independent developers.",
                lineHeight = 20.sp,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
