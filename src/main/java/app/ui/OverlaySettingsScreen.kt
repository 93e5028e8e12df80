/*
 * Edits the saved overlay touch zones. The screen loads the config once through
 * OverlayConfigurationManager into one state object, and every card, dialog and button works on
 * that state. Each edit writes a new OverlayConfig into the state and saves it, so storage follows
 * the list and there is no separate save step. The state is also published through
 * LocalOverlayConfig, so a zone's gesture dialog can read it without passing it down through every
 * card. In that dialog, a gesture can be marked as pending, which opens an app picker; picking an
 * app records OPEN_APP and the app's package for that gesture.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SegmentUpdateFunction
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.compat.invokeComposable
import com.valrabex.circletosearch.data.ActionType
import com.valrabex.circletosearch.data.GestureType
import com.valrabex.circletosearch.data.OverlayConfig
import com.valrabex.circletosearch.data.OverlayConfigurationManager
import com.valrabex.circletosearch.data.OverlaySegment

/**
 * This local has no usable default, so reading it anywhere outside the provider in
 * OverlaySettingsScreen throws instead of returning an empty config.
 */
private val LocalOverlayConfig = staticCompositionLocalOf<MutableState<OverlayConfig>> { error("no overlay config") }

/** Entry for the hand-written main-screen host, which holds the composer itself. */
fun overlaySettingsScreen(onNavigateBack: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { OverlaySettingsScreen(onNavigateBack) }

/** The zones: one card each, "Add Overlay", reset and back in the top bar. */
@Composable
fun OverlaySettingsScreen(onNavigateBack: () -> Unit) {
    val context = LocalContext.current
    // remember keeps a single manager for the life of this composition, and every save goes
    // through it.
    val manager = remember { OverlayConfigurationManager(context) }
    // Storage is read only on first composition; after that the state is the source of truth, and
    // each edit saves it explicitly.
    val configState = remember { mutableStateOf(manager.loadConfig()) }
    // This provides the same state object the list below edits, so the gesture dialog sees
    // removals and updates made here.
    CompositionLocalProvider(LocalOverlayConfig provides configState) {
        Scaffold(
            topBar = {
                rememberComposableLambda(-672542635, true, OverlaySettingsScreenContent(onNavigateBack, manager, configState))
                    .invoke(currentComposer, 0)
            },
        ) { padding ->
            LazyColumn(Modifier.padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Items are addressed by position. Removal rebuilds the list without that position
                // and sets the state before saving: for [A, B, C] and index 1 the new list is [A,
                // C], and C's card then recomposes with index 1.
                itemsIndexed(configState.value.segments) { index, segment ->
                    val onRemove = {
                        val config = configState.value.copy(segments = configState.value.segments.filterIndexed { i, _ -> i != index })
                        configState.value = config
                        manager.saveConfig(config)
                    }
                    // The update callback is built from the same position, state and manager that
                    // removal uses.
                    OverlaySegmentContent(index, segment, SegmentUpdateFunction(index, configState, manager), onRemove, 0)(currentComposer, 0)
                }
                item {
                    // The add button is the last list item, so it scrolls with the cards instead
                    // of staying fixed.
                    Button(onClick = ConfigUpdateAction(configState, manager), modifier = Modifier.fillMaxWidth(), content = AddOverlayButtonContent())
                }
            }
        }
    }
}

/** One zone's card, and its gesture dialog while open. */
object OverlaySegmentItems {
    @JvmStatic
    @Composable
    fun overlaySegmentItem(index: Int, segment: OverlaySegment, onUpdate: (OverlaySegment) -> Unit, onRemove: () -> Unit) {
        val context = LocalContext.current
        val metrics = context.resources.displayMetrics
        val expanded = remember { mutableStateOf(false) }
        // Both flags are remembered per card, so opening one zone's gesture dialog leaves the
        // other zones' dialogs closed.
        val gesturesOpen = remember { mutableStateOf(false) }
        Card(Modifier.fillMaxWidth()) {
            SegmentEditorContent(segment, metrics.widthPixels.toFloat(), onUpdate, metrics.heightPixels.toFloat(), expanded, index, onRemove, gesturesOpen)(this)
        }
        // The dialog is composed beside the card, not inside it; dismissing it only clears the
        // flag.
        if (gesturesOpen.value) {
            Dialog(onDismissRequest = { gesturesOpen.value = false }) {
                // The dialog's content still sees the screen's provider, so it gets the shared
                // config state here.
                GestureConfigCard({ gesturesOpen.value = false }, segment, context, onUpdate, LocalOverlayConfig.current)()
            }
        }
    }
}

/** One row per gesture with its action menu; OPEN_APP goes through the app picker. */
@Composable
fun ColumnScope.GestureConfigContent(
    onConfirm: () -> Unit,
    segment: OverlaySegment,
    context: Context,
    onChange: (OverlaySegment) -> Unit,
    configState: MutableState<OverlayConfig>,
) {
    // Null means no app picker is open; holding a gesture opens the picker for that gesture.
    val pickingFor = remember { mutableStateOf<GestureType?>(null) }
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Gestures", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        for (gesture in GestureType.values()) {
            // Each gesture gets its own remembered menu flag. This works because the enum's values
            // come in a fixed order, so each remember keeps the same call position across
            // recompositions.
            val menuOpen = remember { mutableStateOf(false) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(gesture.name, Modifier.weight(1f))
                Box(Modifier.weight(1.4f)) {
                    OutlinedButton(onClick = { menuOpen.value = true }, modifier = Modifier.fillMaxWidth()) {
                        // A gesture with no entry in the map is shown as NONE.
                        GestureActionButtonContent(segment.gestures[gesture] ?: ActionType.NONE, segment, gesture, context)
                    }
                    DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                        @Suppress("UNCHECKED_CAST")
                        GestureActionMenuContent(gesture, segment, onChange, pickingFor as MutableState<GestureType>, menuOpen)
                    }
                }
            }
        }
        // Edits have already gone out through onChange when they were made; this button only calls
        // onConfirm.
        Button(onClick = onConfirm, modifier = Modifier.align(Alignment.End)) { SingletonComposableLambda.buttonLambda(this) }
    }
    // Returning here while nothing is being picked means the app-list state below exists only
    // while the picker is open. Closing the picker drops that state, and opening it again starts a
    // new load.
    val gesture = pickingFor.value ?: return
    val apps = remember { mutableStateOf(emptyList<AppItem>()) }
    val loading = remember { mutableStateOf<Any?>(true) }
    val query = remember { mutableStateOf("") }
    // The effect is keyed on Unit, so the loader runs once each time the picker opens, filling
    // apps and clearing loading.
    LaunchedEffect(Unit) { AppListLoader(1, context, apps, loading).invokeSuspend() }
    // The list is filtered case-insensitively on label or package name. Dismissing the picker
    // clears the pending gesture and leaves the segment unchanged.
    Dialog(onDismissRequest = { pickingFor.value = null }) {
        @Suppress("UNCHECKED_CAST")
        AppPickerCard(
            apps.value.filter { it.label.contains(query.value, true) || it.packageName.contains(query.value, true) },
            { app ->
                onChange(segment.copy(
                    gestures = segment.gestures + (gesture to ActionType.OPEN_APP),
                    gestureData = segment.gestureData + (gesture to app.packageName),
                ))
                // Both map additions replace any earlier action and package for this gesture;
                // clearing the pending gesture then closes the picker.
                pickingFor.value = null
            },
            context, query, loading as MutableState<Boolean>,
        )
    }
}

/** The app picker's list: one [AppPickerItem] per app. */
internal class AppListBuilder(
    private val apps: List<AppItem>,
    private val onAppSelected: (AppItem) -> Unit,
    private val context: Context,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    /**
     * The item count is apps.size, and each item receives the whole list plus its own index.
     */
    override fun invoke(scope: LazyListScope) =
        scope.items(apps.size) { AppPickerItem(apps, it, onAppSelected, context) }
}
