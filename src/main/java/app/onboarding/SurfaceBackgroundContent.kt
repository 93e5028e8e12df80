/*
 * Paints a full-screen surface in the theme's background colour and places MainContent on it, so
 * that content draws over the themed backdrop.
 */
package app.onboarding

import app.compat.invokeComposable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SurfaceBackgroundContent : @Composable () -> Unit {

    /** Function bridge for the callers that run this as a composable lambda. */
    operator fun invoke(composer: Any?, changed: Any?): Any? = invokeComposable(composer as Composer, changed as Int) { invoke() }

    @Composable
    override operator fun invoke() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            // The Material 3 Surface gives MainContent a default content colour matched to the
            // background.
            MainContent()
        }
    }
}
