/*
 * Settings screen for the overlay. Each of the four switches is a remembered state seeded from
 * UIPreferences, and an effect keyed on each state's value writes it back, so every change is
 * stored as it happens. The engine order is a state list built from the stored comma-separated
 * names and written back the same way whenever its contents change. The Lens switch and the
 * search-method selector share one state, so changing either control updates the other.
 * orderedEngines turns any stored order, including one with unknown or missing names, into a
 * complete list of engines.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.BorderOuter
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.valrabex.circletosearch.data.SearchEngine
import com.valrabex.circletosearch.utils.UIPreferences
import kotlinx.coroutines.CoroutineScope

/** The overlay's settings screen: toggles, search method and the engines' order. */
object SearchEngineRow {
    @Composable
    fun Settings(uiPreferences: UIPreferences, onBack: () -> Unit) {
        val darkMode = remember { mutableStateOf(uiPreferences.isDarkMode) }
        val border = remember { mutableStateOf(uiPreferences.isShowGradientBorder) }
        val friendly = remember { mutableStateOf(uiPreferences.showFriendlyMessages) }
        val lensOnly = remember { mutableStateOf(uiPreferences.useGoogleLensOnly) }
        // Each effect restarts whenever its state's value changes, and also runs once on first
        // composition. variant is the state's position in this list, 0 to 3, and is passed to
        // PreferenceSyncJob with the state.
        listOf(darkMode, border, friendly, lensOnly).forEachIndexed { variant, state ->
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(state.value, block = PreferenceSyncJob(uiPreferences, state, null, variant) as suspend CoroutineScope.() -> Unit)
        }
        // The list is seeded once, so changes made to the stored order elsewhere are not picked up
        // while this screen is open.
        val engines = remember { mutableStateListOf(*orderedEngines(uiPreferences.searchEngineOrder).toTypedArray()) }
        // The effect is keyed on a copy of the list, so any move restarts it. The stored form is
        // the enum names joined by commas, which orderedEngines reads back.
        LaunchedEffect(engines.toList()) { uiPreferences.searchEngineOrder = engines.joinToString(",") { it.name } }
        // System back goes to onBack, the same callback as the arrow button.
        BackHandler(onBack = onBack)
        Column(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, "Back") }
                Text("Settings", style = MaterialTheme.typography.titleLarge)
            }
            SettingsToggleItem(Icons.Default.DarkMode, "Dark Mode", darkMode)
            SettingsToggleItem(Icons.Default.BorderOuter, "Gradient Border", border)
            SettingsToggleItem(Icons.Default.EmojiEmotions, "Friendly Messages", friendly)
            SettingsToggleItem(Icons.Default.Search, "Google Lens Only", lensOnly)
            Label("Search Method")
            // The selector edits the same lensOnly state as the Google Lens Only switch above.
            SearchMethodSelector(lensOnly)
            Label("Search Engine Order")
            SearchEngineListColumn(engines)
        }
    }

    @Composable
    fun Label(text: String) = Text(text, style = MaterialTheme.typography.titleMedium)
}

/** The saved order: unknown names dropped, engines missing from it appended in enum order. */
internal fun orderedEngines(order: String?): List<SearchEngine> {
    // Example with engines [A, B, C] and stored "C,X,C": X matches no engine and is dropped, the
    // duplicate C is removed, so saved is [C]. A and B are then appended, giving [C, A, B]. A null
    // order returns all engines in enum order.
    val all = SearchEngine.values().toList()
    val saved = order?.split(",")?.mapNotNull { name -> all.find { it.name == name } }?.distinct() ?: return all
    return saved + (all - saved.toSet())
}

/**
 * The move buttons are disabled at the ends of the list, so the caller's callbacks are never asked
 * to move the first engine up or the last one down.
 */
@Composable
fun SearchEngineRow(engine: SearchEngine, isFirst: Boolean, isLast: Boolean, onMoveUp: () -> Unit, onMoveDown: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(engine.displayName, Modifier.weight(1f))
        IconButton(onClick = onMoveUp, enabled = !isFirst) { MoveUpIconLambda(isFirst)() }
        IconButton(onClick = onMoveDown, enabled = !isLast) {
            // At the end of the list the down arrow is dimmed to 30% alpha instead of the primary
            // color.
            Icon(Icons.Default.KeyboardArrowDown, "Move Down",
                tint = if (isLast) MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f) else MaterialTheme.colorScheme.primary)
        }
    }
}

@Composable
private fun SettingsToggleItem(icon: ImageVector, title: String, state: MutableState<Boolean>) {
    // The whole row is clickable as well as the switch. Both only write the state, and the effect
    // in Settings stores the new value.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = ToggleCallbackAction({ state.value = it }, state.value)::invoke),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        rememberComposableLambda(-988943746, true, SettingsToggleIcon(icon)).invoke(currentComposer, 0)
        Text(title, Modifier.weight(1f))
        Switch(checked = state.value, onCheckedChange = { state.value = it })
    }
}

@Composable
private fun SearchMethodSelector(lensOnly: MutableState<Boolean>) {
    SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
        // Each segment's selection is derived from lensOnly, so exactly one of the two is
        // selected.
        SegmentedButton(
            selected = !lensOnly.value,
            onClick = { lensOnly.value = false },
            shape = SegmentedButtonDefaults.itemShape(index = 0, count = 2),
            icon = { SegmentedButtonContent(lensOnly.value, 1)(currentComposer, 0) },
            label = { MultiSearchRowLambda() },
        )
        SegmentedButton(
            selected = lensOnly.value,
            onClick = { lensOnly.value = true },
            shape = SegmentedButtonDefaults.itemShape(index = 1, count = 2),
            icon = { SegmentedButtonContent(lensOnly.value, 2)(currentComposer, 0) },
            label = { GoogleLensRowLambda() },
        )
    }
    // The notice row is shown below the selector whichever method is selected.
    LensNoticeRowLambda()
}
