package app.onboarding

import app.compat.invokeComposable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.valrabex.circletosearch.data.OverlayConfigurationManager
import com.valrabex.circletosearch.utils.UIPreferences
import app.ui.ConfigUpdateAction
import app.ui.OverlayResetIcon
import androidx.compose.runtime.currentComposer
import com.valrabex.circletosearch.data.OverlayConfig

/**
 * Composable lambdas with a receiver that capture a settings owner and a boolean state.
 * [kind] selects the body; every kind other than 0 is the overlay settings app bar action.
 */
class ComposeSlot(
    private val owner: Any,
    private val selectedState: MutableState<Boolean>,
    private val kind: Int
) : @Composable (Any?) -> Any? {

    /** Function bridge for the callers that run this as a composable lambda. */
    operator fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = invokeComposable(composer as Composer, changed as Int) { invoke(p1 as Any?) }
    /**
     * The receiver and owner casts fail with ClassCastException if a caller pairs a kind with the
     * wrong receiver or owner type, so each kind must only be invoked from the matching scope.
     */
    @Composable
    override fun invoke(receiver: Any?): Any? = when (kind) {
        // Lens-only switch: two segments, the first selected while the state is false,
        // the second while it is true; clicks go through the preferences.
        0 -> {
            val scope = receiver as SingleChoiceSegmentedButtonRowScope
            val prefs = owner as UIPreferences
            // Exactly one segment is selected at any time, because the two selected flags are
            // negations of the same state.
            val isBuiltin = !selectedState.value
            scope.SegmentedButton(
                selected = isBuiltin,
                onClick = remember(prefs) { SegmentClickHandler(prefs, selectedState, 0) }::invoke,
                shape = SegmentedButtonDefaults.itemShape(index = 0, count = 2),
                icon = { SegmentLabelLambda(selectedState, 0)(currentComposer, 0) },
                label = { ComposableSingletons.lambda19(currentComposer, 0) }
            )
            scope.SegmentedButton(
                selected = selectedState.value,
                onClick = remember(prefs) { SegmentClickHandler(prefs, selectedState, 1) }::invoke,
                shape = SegmentedButtonDefaults.itemShape(index = 1, count = 2),
                icon = { SegmentLabelLambda(selectedState, 1)(currentComposer, 0) },
                label = { ComposableSingletons.lambda20(currentComposer, 0) }
            )
            Unit
        }

        // Overlay settings top app bar action: icon button bound to the overlay
        // configuration manager and the state.
        else -> {
            val scope = receiver as RowScope
            val config = owner as OverlayConfigurationManager
            IconButton(
                onClick = remember(config) { ConfigUpdateAction(config, selectedState as MutableState<OverlayConfig>) },
                content = { OverlayResetIcon.INSTANCE(currentComposer, 0) }
            )
            Unit
        }
    }
}
