/*
 * Chooses the screen to compose from the route in currentScreen, and hands that screen a cached
 * callback that writes the other route back into the same state. The route "settings" shows the
 * settings screen, whose callback sets "home". Any other value shows the main screen, whose
 * callback sets "settings", so writing the state is what switches screens.
 */
package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.overlaySettingsScreen

class ContentLambda(
    private val currentScreen: MutableState<String>,
) : (String, Composer, Int) -> Unit {
    override fun invoke(screen: String, composer: Composer, changedBits: Int) {
        var value = changedBits
        var nav: MutableState<String>
        // When the caller left the screen bits unset, the composer is asked whether screen differs
        // from last time, adding 4 if it does and 2 if it does not.
        if ((changedBits and 6) == 0) {
            value = value or if (composer.changed(screen)) 4 else 2
        }
        // For changedBits 16 and an unchanged screen, value is 18, so the body is skipped if the
        // composer allows it; a changed screen gives 20, which masks to 16, so the body runs.
        if ((value and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -2121251857,
                value,
                -1,
                "com.valrabex.circletosearch.ComposableSingletons\$MainActivityKt.lambda-1.<anonymous>.<anonymous> (MainActivity.kt:65)",
            )
        }
        val settingsRoute = screen == "settings"
        nav = currentScreen
        if (settingsRoute) {
            composer.startReplaceGroup(947028716)
            composer.startReplaceGroup(723288768)
            // Each branch has its own group, so this slot holds only this branch's callback; it is
            // built on first composition and reused afterwards, so the child keeps one instance.
            var interaction = composer.rememberedValue()
            if (interaction == Composer.Empty) {
                interaction = onBack@ { nav.value = "home" }
                composer.updateRememberedValue(interaction)
            }
            val onBack = interaction as () -> Unit
            composer.endReplaceGroup()
            overlaySettingsScreen(onBack, composer, 6)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(947176679)
            composer.startReplaceGroup(723292580)
            var interaction = composer.rememberedValue()
            if (interaction == Composer.Empty) {
                interaction = onSettingsClick@ { nav.value = "settings" }
                composer.updateRememberedValue(interaction)
            }
            val onSettingsClick = interaction as () -> Unit
            composer.endReplaceGroup()
            MainScreenEntry.mainScreen(onSettingsClick, composer, 6)
            composer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
