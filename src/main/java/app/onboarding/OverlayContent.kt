package app.onboarding

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valrabex.circletosearch.OverlayActivity

class OverlayContent(private var activity: OverlayActivity) {


    @Composable
    operator fun invoke() {
        // A transparent colour means this full-screen Surface paints no background of its own.
        Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
            OverlayActivityContent(activity = activity)
        }
    }

}
