/*
 * Fills the screen with a transparent surface, so anything beneath the overlay stays visible, and
 * draws the held activity's content inside it.
 */
package app.onboarding

import app.compat.invokeComposable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valrabex.circletosearch.OverlayActivity

class OverlayContent(private var activity: OverlayActivity) : @Composable () -> Unit {

    /** Function bridge for the callers that run this as a composable lambda. */
    operator fun invoke(composer: Any?, changed: Any?): Any? = invokeComposable(composer as Composer, changed as Int) { invoke() }


    @Composable
    override operator fun invoke() {
        Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
            // A new instance is built on each recomposition and called directly, with the current
            // composer and 0 as its two arguments.
            OverlayActivityContent(activity, 0)(currentComposer, 0)
        }
    }

}
