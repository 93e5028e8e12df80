/*
 * Wraps two overlay config edits as a no-argument callback: one resets to a default OverlayConfig,
 * the other appends a segment of width 300. Each path assigns the new config to the Compose state
 * first, then saves that same object through OverlayConfigurationManager.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.valrabex.circletosearch.data.OverlayConfig
import com.valrabex.circletosearch.data.OverlayConfigurationManager
import com.valrabex.circletosearch.data.OverlaySegment

internal class ConfigUpdateAction private constructor(
    private val kind: Int,
    private val configState: MutableState<OverlayConfig>,
    private val configManager: OverlayConfigurationManager
) : () -> Unit {
    /**
     * The two public constructors differ only in argument order, and that order alone picks the
     * kind, so swapping arguments changes which edit runs.
     */
    constructor(configState: MutableState<OverlayConfig>, configManager: OverlayConfigurationManager) : this(1, configState, configManager)
    constructor(configManager: OverlayConfigurationManager, configState: MutableState<OverlayConfig>) : this(0, configState, configManager)

    override fun invoke() {
        when (kind) {
            0 -> {
                val config = OverlayConfig()
                configState.value = config
                configManager.saveConfig(config)
            }
            else -> {
                // Builds a new list and config instead of editing the current one, so the state
                // receives a different value.
                val newSegments = configState.value.segments.toMutableList()
                newSegments.add(OverlaySegment(width = 300))
                val newConfig = configState.value.copy(segments = newSegments)
                configState.value = newConfig
                configManager.saveConfig(newConfig)
            }
        }
    } // 0 = resetConfig  1 = addSegment
}
