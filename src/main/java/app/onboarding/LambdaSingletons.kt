package app.onboarding

import app.compat.invokeComposable
import androidx.compose.runtime.Composer
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.theme.AppTheme

/**
 * Composable lambdas used by the main activity and the support sheet. [kind] selects which
 * body runs; every kind other than 0 to 6 yields the support sheet's window insets.
 */
class LambdaSingletons(private val kind: Int) : @Composable () -> Any? {

    /** Function bridge for the callers that run this as a composable lambda. */
    operator fun invoke(composer: Any?, changed: Any?): Any? = invokeComposable(composer as Composer, changed as Int) { invoke() }
    /**
     * Each branch returns Unit except the else branch, so callers that want insets must cast the
     * result.
     */
    @Composable
    override fun invoke(): Any? = when (kind) {
        // Main screen host: remembers the current screen, starting at "home",
        // then crossfades to the content of the current screen.
        0 -> {
            // The remembered state persists across recompositions, so the screen survives redraws
            // but resets to "home" when the host leaves composition.
            val screen = remember { mutableStateOf("home") }
            Crossfade(targetState = screen.value, content = { ContentLambda(screen)(it, currentComposer, 0) })
            Unit
        }
        // Floating bubble setting: title and description.
        1 -> {
            Text("Floating Bubble")
            Unit
        }
        2 -> {
            Text("Show a floating button triggers search")
            Unit
        }
        // Search mode labels in the labelLarge style.
        3 -> {
            Text("Multi-Search Engines", style = MaterialTheme.typography.labelLarge)
            Unit
        }
        4 -> {
            Text("Google Lens", style = MaterialTheme.typography.labelLarge)
            Unit
        }
        // App theme wrapping the main content.
        5 -> {
            AppTheme(false, false) { ComposableSingletons.lambda2(currentComposer, 0) }; Unit
        }
        // Bottom-sheet drag handle.
        6 -> {
            BottomSheetDefaults.DragHandle()
            Unit
        }
        // Zero window insets for the support sheet.
        else -> WindowInsets(0, 0, 0, 0)
    }

    /**
     * Shared instances let callers reuse one lambda per kind; kind 7 reaches the else branch and
     * yields zero insets.
     */
    companion object {
        @JvmField val SLOT_0 = LambdaSingletons(0)
        @JvmField val SLOT_1 = LambdaSingletons(1)
        @JvmField val SLOT_2 = LambdaSingletons(2)
        @JvmField val SLOT_3 = LambdaSingletons(3)
        @JvmField val SLOT_4 = LambdaSingletons(4)
        @JvmField val SLOT_5 = LambdaSingletons(5)
        @JvmField val SLOT_6 = LambdaSingletons(6)
        @JvmField val SLOT_7 = LambdaSingletons(7)
    }
}
