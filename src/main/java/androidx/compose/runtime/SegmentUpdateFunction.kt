/*
 * Replaces one segment of an overlay configuration held in a MutableState and saves the result.
 * The constructor fixes type to 1 and captures the index, state and manager. invoke has only an
 * else branch, so every type takes it, casting the captured values and its argument and throwing
 * ClassCastException on a mismatch.
 */
package androidx.compose.runtime

import com.valrabex.circletosearch.data.OverlayConfig
import com.valrabex.circletosearch.data.OverlayConfigurationManager
import com.valrabex.circletosearch.data.OverlaySegment

/**
 * Function that replaces the overlay segment at [index] and saves the new configuration.
 */
class SegmentUpdateFunction : (Any?) -> Any? {
    /** Type 1 comes from the overlay constructor. */
    @JvmField val type: Int
    @JvmField val index: Int
    @JvmField val config: Any?
    @JvmField val configManager: Any?

    constructor(
        index: Int,
        config: MutableState<OverlayConfig>,
        configManager: OverlayConfigurationManager
    ) {
        type = 1
        this.index = index
        this.config = config
        this.configManager = configManager
    }

    override fun invoke(value: Any?): Any? = when (type) {
        else -> {
            val configState = this.config as MutableState<OverlayConfig>
            val manager = this.configManager as OverlayConfigurationManager
            val updatedSegment = value as OverlaySegment
            // Copying leaves the current configuration's list untouched; an index outside it
            // throws IndexOutOfBoundsException.
            val newSegments = configState.value.segments.toMutableList()
            newSegments[index] = updatedSegment
            val newConfig = configState.value.copy(segments = newSegments)
            configState.value = newConfig
            manager.saveConfig(newConfig)
            Unit
        }
    }
}
