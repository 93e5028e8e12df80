/*
 * Builds the app's main settings screen: a scaffold with a title bar and a settings button over a
 * scrolling column of setup cards, switches and a support link, with a privacy bottom sheet and a
 * support dialog layered above it. Screen state lives in remembered MutableStates seeded once from
 * SharedPreferences and the preference helpers, and the callbacks are small action objects
 * (DispatchAction, SheetHideAction, IntentLauncher, DialogDismissAction) that write those states
 * and preferences. The service and assistant status come from the MainScreenEntry probes, and an
 * effect tied to the lifecycle owner is registered alongside them. The object-form composables
 * carry Function bridges so that callers holding a Composer can run them through invokeComposable.
 */
package app.onboarding

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DispatchAction
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.compat.invokeComposable
import app.ui.components.PrivacyAcceptButtonContent
import app.ui.components.ReminderCardContent
import com.valrabex.circletosearch.CircleToSearchAccessibilityService
import com.valrabex.circletosearch.utils.PrivacyPreferences
import com.valrabex.circletosearch.utils.UIPreferences
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The content under the theme's surface: the "home" / "settings" host. */
@Composable
fun MainContent() {
    // Holds no state of its own: it runs whatever LambdaSingletons.SLOT_0 holds, as a plain call
    // inside this composable.
    LambdaSingletons.SLOT_0()
}

/** The main screen's entry points for the hand-written composables, and the setup probes. */
object MainScreenEntry {
    /**
     * The lambda is cast to a (Composer, Int) function and called with the caller's composer and
     * change bits, so MainScreen joins the caller's composition instead of starting a new one.
     */
    @JvmStatic
    fun mainScreen(onSettingsClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { MainScreen(onSettingsClick) }

    /** Whether this app's accessibility service is enabled in the system settings. */
    @JvmStatic
    fun currentServiceState(context: Context): Any? {
        // The setting is a colon-separated list of flattened component names. A missing setting
        // becomes "", which splits into a single empty entry that unflattens to null, so the
        // result is false.
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: ""
        val service = ComponentName(context, CircleToSearchAccessibilityService::class.java)
        // ComponentName objects are compared, not raw strings, because unflattenFromString expands
        // a short form such as "pkg/.Svc" to the full class name. For example,
        // "a.b/.X:pkg/.CircleToSearchAccessibilityService" matches on its second entry.
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == service }
    }

    /** Whether this app is the default assistant. */
    @JvmStatic
    fun currentPermissionState(context: Context): Any? {
        // A missing value becomes "", which unflattens to null, so the comparison is null ==
        // packageName and gives false. Only the package is compared, so any component of this
        // package counts as the assistant.
        val assistant = Settings.Secure.getString(context.contentResolver, "assistant") ?: ""
        return ComponentName.unflattenFromString(assistant)?.packageName == context.packageName
    }
}

/**
 * Each remembered value below is created on the first composition only, so later changes reach the
 * screen only through the states themselves, not by re-reading the preferences.
 */
@Composable
fun MainScreen(onSettingsClick: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // This is the same "app_prefs" file that BubbleSwitch opens, so both read and write one store.
    val supportPrefs = remember { context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE) }
    val showSupport = remember { mutableStateOf(false) }
    // Seeded once from "support_dialog_dismissed". A write to the file alone does not hide the
    // dialog while this screen stays composed.
    val supportDismissed = remember { mutableStateOf(supportPrefs.getBoolean("support_dialog_dismissed", false)) }
    val privacy = remember { PrivacyPreferences(context) }
    // Starts true while the notice has not been accepted. It controls whether the sheet is shown,
    // and, negated, whether the support dialog may appear on its own.
    val showPrivacy = remember { mutableStateOf(!privacy.isPrivacyAccepted()) }
    // With skipPartiallyExpanded set, the sheet is either fully expanded or hidden, so a single
    // hide call closes it completely.
    val privacySheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The close callback casts the context with as?, so when LocalContext is not an Activity, back
    // does nothing once the sheet is closed.
    BackHandler(onBack = DispatchAction(6, { (context as? Activity)?.finish() }, showPrivacy)::invoke)
    // The Scaffold's padding is applied before the column's own 16dp, so the content starts below
    // the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ComposableSingletons.lambda5(currentComposer, 0) },
                actions = { IconButton(onClick = onSettingsClick) { ComposableSingletons.lambda4(currentComposer, 0) } },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The two wrapper slots bracket the switches: selector 0 is composed before them and
            // selector 1 after. Each is built afresh on every recomposition and run with the
            // current composer.
            ContextComposableWrapper(context, 0, 0)(currentComposer, 0)
            BubbleSwitch(context)
            LensOnlySwitch(context)
            ContextComposableWrapper(context, 0, 1)(currentComposer, 0)
            // Only the flag is set here. The dialog itself appears through the condition after the
            // Scaffold.
            TextButton(onClick = { showSupport.value = true }) {
                ComposableSingletons.lambda10(currentComposer, 0)
                Text("Support App Developer")
            }
        }
    }
    // Offered once the privacy notice is accepted, until it is dismissed for this run or for good.
    if (showSupport.value || (!showPrivacy.value && !supportDismissed.value)) {
        // Example: on first launch showSupport is false and showPrivacy is true, so no dialog
        // appears. After acceptance showPrivacy turns false and, while supportDismissed is still
        // false, the dialog is composed.
        SupportDialog(showSupport, supportDismissed, supportPrefs)
    }
    if (showPrivacy.value) {
        // Dismissing the sheet starts a coroutine that animates it hidden, and showPrivacy is
        // cleared only once that job finishes. The sheet therefore stays composed during the
        // animation.
        ModalBottomSheet(
            onDismissRequest = SheetHideAction(scope, privacySheet, showPrivacy, 0)::invoke,
            sheetState = privacySheet,
            dragHandle = { ComposableSingletonsExtra.lambda1(currentComposer, 0) },
            contentWindowInsets = { LambdaSingletons.SLOT_7() as WindowInsets },
        ) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Privacy Notice", style = MaterialTheme.typography.titleLarge)
                Text("The region you circle is uploaded to Litterbox (or Catbox) so that the search engines can fetch it.")
                Card(content = ReminderCardContent.INSTANCE)
                // Acceptance is stored, then showPrivacy turns false, which removes this sheet
                // from composition and lets the support-dialog condition above become true.
                Button(onClick = DispatchAction(5, privacy, showPrivacy)::invoke, modifier = Modifier.fillMaxWidth(), content = PrivacyAcceptButtonContent.INSTANCE)
            }
        }
    }
}

/** Service status and default-assistant cards, refreshed on every resume. */
@Composable
fun SetupSection(context: Context) {
    // Both states are seeded once with the probe results. They change only when the effect below
    // writes them.
    val serviceState = remember { mutableStateOf(MainScreenEntry.currentServiceState(context)) }
    val permissionState = remember { mutableStateOf(MainScreenEntry.currentPermissionState(context)) }
    val owner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: a new owner disposes the old registration and runs the
    // OverlayEffectFunction of kind 0 again. Its result is cast to DisposableEffectResult as
    // DisposableEffect requires.
    DisposableEffect(owner) {
        OverlayEffectFunction(owner, context, serviceState, permissionState, 0)(this) as DisposableEffectResult
    }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The state holds Any?, so the check is == true. A null or non-Boolean value shows the
        // inactive-service card.
        if (serviceState.value == true) {
            Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
                ComposableSingletons.lambda6(this, currentComposer, 0)
            }
        } else {
            Card(Modifier.fillMaxWidth()) { ComposableSingletons.lambda8(this, currentComposer, 0) }
        }
        // The card stays visible until the probe reports this app as the assistant.
        if (permissionState.value != true) {
            Card(Modifier.fillMaxWidth()) { ComposableSingletons.lambda7(this, currentComposer, 0) }
        }
    }
}

/** GitHub and Telegram links. */
@Composable
fun AboutSection(context: Context) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("About", style = MaterialTheme.typography.titleMedium)
        // The IntentLauncher kind chooses which link opens. Kind 1 is also used by the overlay's
        // top bar.
        FilledTonalIconButton(onClick = IntentLauncher(context, 0)::invoke) { GithubIconComposable.INSTANCE(currentComposer, 0) }
        FilledTonalIconButton(onClick = IntentLauncher(context, 1)::invoke) { ComposableSingletons.lambda11(currentComposer, 0) }
    }
}

@Composable
private fun BubbleSwitch(context: Context) {
    val prefs = remember { context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE) }
    // Read once with default false. The switch lambda below receives both this state and the
    // preferences handle.
    val bubbleEnabled = remember { mutableStateOf(prefs.getBoolean("bubble_enabled", false)) }
    // The trailing switch goes through rememberComposableLambda with a fixed key and tracking on,
    // so the same lambda instance is kept across recompositions while its captured state is
    // refreshed.
    ListItem(
        headlineContent = { ComposableSingletons.lambda17(currentComposer, 0) },
        supportingContent = { ComposableSingletons.lambda18(currentComposer, 0) },
        trailingContent = {
            rememberComposableLambda(-1881706855, true, BubbleSwitchComposable(bubbleEnabled, prefs)).invoke(currentComposer, 0)
        },
    )
}

@Composable
private fun LensOnlySwitch(context: Context) {
    val prefs = remember { UIPreferences(context) }
    // Seeded once from useGoogleLensOnly. Both the state and the preferences object go to the
    // segmented-button slot.
    val lensOnly = remember { mutableStateOf(prefs.useGoogleLensOnly) }
    Text("Search Method", style = MaterialTheme.typography.titleMedium)
    // ComposeSlot of kind 0 is run with this row's scope as receiver, so its buttons are laid out
    // inside the segmented row.
    SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) { ComposeSlot(prefs, lensOnly, 0)(this) }
}

@Composable
private fun SupportDialog(showDialog: MutableState<Boolean>, dismissed: MutableState<Boolean>, prefs: android.content.SharedPreferences) {
    // Reset to false whenever the dialog re-enters composition, because the state is remembered
    // inside the dialog.
    val dontShowAgain = remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    // One remembered dismiss action serves the outside-tap request, the confirm button and the
    // dismiss button. Every way out therefore sees the same checkbox value and states.
    val dismiss = remember { DialogDismissAction(showDialog, dontShowAgain, prefs, dismissed) }
    // The confirm button opens the link of kind 0 and then runs the shared dismiss, so choosing to
    // donate also closes the dialog.
    AlertDialog(
        onDismissRequest = dismiss::invoke,
        confirmButton = {
            rememberComposableLambda(-1869930831, true, ActionButtonContent(0) { SponsorLinkHandler(uriHandler, 0)(""); dismiss() }).invoke(currentComposer, 0)
        },
        dismissButton = { rememberComposableLambda(1995378159, true, ActionButtonContent(1, dismiss)).invoke(currentComposer, 0) },
        icon = { ComposableSingletons.lambda14(currentComposer, 0) },
        title = { ComposableSingletons.lambda15(currentComposer, 0) },
        text = {
            Column {
                ComposableSingletons.lambda16(currentComposer, 0)
                TextButton(onClick = { SponsorLinkHandler(uriHandler, 1)("") }) { Text("GitHub Sponsors") }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = dontShowAgain.value, onCheckedChange = { dontShowAgain.value = it })
                    Text("Don't show again")
                }
            }
        },
    )
}

/** Hides the privacy sheet (launch block of [SheetHideAction]). */
class SheetHideCoroutine(
    private val sheetState: SheetState,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the hide animation ends or the coroutine is cancelled. The scope argument is
     * not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = sheetState.hide()
}

/** Main screen top-bar title. */
object MainTitleContent : @Composable () -> Unit {

    /** Function bridge for the callers that run this as a composable lambda. */
    operator fun invoke(composer: Any?, changed: Any?): Any? = invokeComposable(composer as Composer, changed as Int) { invoke() }
    @Composable
    override fun invoke() = Text("CircleToSearch", style = MaterialTheme.typography.titleLarge)
}

/** Card shown while the accessibility service is off: its button opens accessibility settings. */
object InactiveServiceCardContent : @Composable (ColumnScope) -> Unit {
    /** Function bridge for the callers that run this as a composable lambda. */
    operator fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = invokeComposable(composer as Composer, changed as Int) { invoke(p1 as ColumnScope) }

    /**
     * SetupCardContent with kind 2 supplies the button's IntentLauncher, which the class comment
     * ties to the accessibility settings.
     */
    @Composable
    override fun invoke(scope: ColumnScope) = SetupCardContent(
        "Accessibility Service Inactive", "Enable CircleToSearch to show the touch zones and capture the screen.", "Enable Service", 2,
    )
}

/** Card that leads to the voice-input settings, where the default assistant is chosen. */
object DefaultAssistantCardContent : @Composable (ColumnScope) -> Unit {
    /** Function bridge for the callers that run this as a composable lambda. */
    operator fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = invokeComposable(composer as Composer, changed as Int) { invoke(p1 as ColumnScope) }

    /**
     * Same card layout as the inactive-service card, with the launcher of kind 3.
     */
    @Composable
    override fun invoke(scope: ColumnScope) =
        SetupCardContent("Default Assistant", "Set CircleToSearch as the default assistant app.", "Open Settings", 3)
}

/** A setup card's title, hint and a button that fires [IntentLauncher] of [kind]. */
@Composable
private fun SetupCardContent(title: String, hint: String, label: String, kind: Int) {
    // The context is read here rather than passed in, so the card objects need no constructor
    // arguments.
    val context = LocalContext.current
    Column(Modifier.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(hint, style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(8.dp))
        // A new IntentLauncher is built on each recomposition. It holds only the context and the
        // kind.
        Button(onClick = IntentLauncher(context, kind)::invoke) { Text(label) }
    }
}

/** Labels of the support dialog's confirm and dismiss buttons. */
class SupportButtonLabel private constructor(private val label: String) : @Composable (RowScope) -> Unit {

    /** Function bridge for the callers that run this as a composable lambda. */
    operator fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = invokeComposable(composer as Composer, changed as Int) { invoke(p1 as RowScope) }
    @Composable
    override fun invoke(scope: RowScope) = Text(label)

    /**
     * Two shared instances, so each button's label lambda is created only once.
     */
    companion object {
        @JvmField val DONATE = SupportButtonLabel("Donate")
        @JvmField val MAYBE_LATER = SupportButtonLabel("Maybe Later")
    }
}

/** Display label of an action in the gesture menus. */
@Composable
fun ActionLabelContent(action: com.valrabex.circletosearch.data.ActionType) =
    Text(action.name.split('_').joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) })
