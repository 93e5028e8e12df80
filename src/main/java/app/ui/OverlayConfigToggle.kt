/*
 * Builds a callback that sets one boolean in the overlay config, chosen by mode, then publishes
 * the new copy to the state and saves it.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.valrabex.circletosearch.data.OverlayConfig
import com.valrabex.circletosearch.data.OverlayConfigurationManager

internal class OverlayConfigToggle(
    private val mode: Int,
    private val configState: MutableState<OverlayConfig>,
    private val configManager: OverlayConfigurationManager,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // Mode 0 sets hasOAuth and 1 sets enableTextSelection; every other value, negatives
        // included, sets enableKeywordHighlighting. The state is updated before saving.
        when (mode) {
            0 -> configState.value.copy(hasOAuth = enabled).also { configState.value = it; configManager.saveConfig(it) }
            1 -> configState.value.copy(enableTextSelection = enabled).also { configState.value = it; configManager.saveConfig(it) }
            else -> configState.value.copy(enableKeywordHighlighting = enabled).also { configState.value = it; configManager.saveConfig(it) }
        }
    }
}
