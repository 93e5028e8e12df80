/*
 * Builds the seven entries of the search engine dropdown, in a fixed order, inside a Compose
 * column. Each entry pairs a label, a click action and a leading icon. Click actions are created
 * through remember, so they survive recomposition and are rebuilt only when their keys change. The
 * actions receive the caller's MutableState holders rather than their values, so they share state
 * with the caller. Every action receives menuStateF, either directly or through a local alias.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.onboarding.SegmentLabelLambda
import com.valrabex.circletosearch.data.SearchEngine

/**
 * Items of the search engine dropdown menu.
 * The first item reflects whether the selected engine is in the desktop set.
 */
public class EngineDropdownContent(
    private val selectedEngine: MutableState<SearchEngine>,
    private val engineOrder: Map<SearchEngine, Any>,
    private val context: Context,
    private val desktopEngines: MutableState<Set<SearchEngine>>,
    private val menuStateF: MutableState<Boolean>,
    private val menuStateG: MutableState<Boolean>,
    private val menuStateH: MutableState<Boolean>,
    private val menuStateI: MutableState<String>,
    private val menuStateJ: MutableState<Boolean>,
) {
    /**
     * Items render in a fixed order; the first shows whether the selected engine is in the desktop
     * set.
     */
    @Composable
    public operator fun ColumnScope.invoke() {
        // Read once per recomposition, so the first entry's label and icon always agree on whether
        // the selected engine is in the desktop set.
        val selectedIsDesktop =
            desktopEngines.value.contains(selectedEngine.value)
        DropdownMenuItem(
            text = { SegmentedButtonContent(selectedIsDesktop, 0)(currentComposer, 0) },
            onClick = remember(selectedEngine) { OverlayMenuAction(desktopEngines, selectedEngine, menuStateF, 2) },
            leadingIcon = { EngineLabelLambda(selectedIsDesktop)() },
        )
        // Both aliases refer to the same menuStateF holder, so the actions given interactionSource
        // and those given showSimpleDialog write to one shared state.
        val interactionSource = menuStateF
        val showSimpleDialog = menuStateF
        DropdownMenuItem(
            text = { SegmentLabelLambda(menuStateG, 2)(currentComposer, 0) },
            onClick = remember { StateToggleAction(menuStateG, interactionSource, 0) }::invoke,
            leadingIcon = { ToggleMenuLambda(menuStateG)() }
        )
        DropdownMenuItem(
            text = { SegmentLabelLambda(menuStateH, 3)(currentComposer, 0) },
            onClick = remember { StateToggleAction(menuStateH, showSimpleDialog, 1) }::invoke,
            leadingIcon = { OverlaySettingsComposables.lambda6(currentComposer, 0) }
        )
        // Keyed on both engineOrder and selectedEngine, so a changed ordering map produces a fresh
        // action.
        DropdownMenuItem(
            text = { OverlaySettingsComposables.lambda7(currentComposer, 0) },
            onClick = remember(engineOrder, selectedEngine) { OverlayMenuAction(engineOrder, selectedEngine, showSimpleDialog, 3) },
            leadingIcon = { OverlaySettingsComposables.lambda8(currentComposer, 0) }
        )
        DropdownMenuItem(
            text = { OverlaySettingsComposables.lambda9(currentComposer, 0) },
            onClick = remember(context) { OverlayMenuAction(context, menuStateI, showSimpleDialog, 4) },
            leadingIcon = { OverlaySettingsComposables.lambda10(currentComposer, 0) }
        )
        DropdownMenuItem(
            text = { OverlaySettingsComposables.lambda11(currentComposer, 0) },
            onClick = remember(engineOrder, selectedEngine, context) {
                // The only entry built with MenuAddLambda; it receives all five inputs, but only
                // engineOrder, selectedEngine and context are keys.
                MenuAddLambda(engineOrder, context, selectedEngine, menuStateI, showSimpleDialog)
            },
            leadingIcon = { OverlaySettingsComposables.lambda12(currentComposer, 0) }
        )
        DropdownMenuItem(
            text = { OverlaySettingsComposables.lambda13(currentComposer, 0) },
            onClick = remember { StateToggleAction(menuStateJ, showSimpleDialog, 2) }::invoke,
            leadingIcon = { OverlaySettingsComposables.lambda14(currentComposer, 0) }
        )
    }
}
