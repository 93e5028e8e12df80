/*
 * Draws the search overlay: the captured screenshot fading and zooming in, a freehand selection
 * path, a rectangle that appears as the selection is processed, and a top bar with action buttons
 * and an engine menu. One WebView per search engine is kept in a remembered map. An effect keeps
 * each view's user agent and dark mode in step with the desktop set, then copies the views into
 * the caller's bitmapCache. Drag gestures feed selectionPoints and hand the finished selection to
 * SelectionRectCollector, which launches SelectionSearchTask to crop it. The settings panel and
 * update dialog sit above this layer.
 */
package app.ui

import app.compat.invokeComposable
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DispatchFunction
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.onboarding.IntentLauncher
import app.onboarding.OverlayEffectFunction
import app.onboarding.SponsorLinkHandler
import com.valrabex.circletosearch.data.SearchEngine
import com.valrabex.circletosearch.utils.UIPreferences
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sent only by engines in desktopEngines. Every other engine uses WebSettings' default agent for
 * this context.
 */
private const val DESKTOP_USER_AGENT =
    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Safari/537.36"

/** The screenshot under the selection gesture, with the top bar and its menu. */
@Suppress("UNCHECKED_CAST")
@Composable
fun CircleToSearchContent(
    bitmap: Bitmap?,
    scope: CoroutineScope,
    revealProgress: Animatable<Float, AnimationVector1D>,
    scaffoldState: BottomSheetScaffoldState,
    imeBottomSheetState: SheetState,
    uiPreferences: UIPreferences,
    updateResult: String,
    showUpdateDialog: Boolean,
    isShowGradientBorder: MutableState<Boolean>,
    selectionPoints: SnapshotStateList<Offset>,
    selectionFullBitmap: MutableState<ImageBitmap?>,
    selectionImage: MutableState<Bitmap?>,
    isSearching: MutableState<Boolean>,
    onClose: () -> Unit,
    selectedQuickEngine: MutableState<SearchEngine>,
    bitmapCache: MutableMap<SearchEngine, WebView>,
    context: Context,
    desktopEngines: MutableState<Set<SearchEngine>>,
    isDarkMode: MutableState<Boolean>,
    pendingQuery: MutableState<String>,
    isChecking: Boolean,
    showMenu: MutableState<Boolean>,
) {
    // Written by the drag start and end actions. The Canvas draws it, with alpha taken from
    // revealProgress.
    val selectionRect = remember { mutableStateOf<Rect?>(null) }
    val showSettings = remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    // animateFloatAsState starts at its first target, so these animate only when the bitmap
    // changes after the first composition. Example: null to non-null moves fade from 0 to 1 and
    // zoom from 1.05 to 1 over 1000 ms.
    val fade = animateFloatAsState(if (bitmap != null) 1f else 0f, tween(1000), label = "fade")
    val zoom = animateFloatAsState(if (bitmap != null) 1f else 1.05f, tween(1000), label = "zoom")
    // Remembered for the life of this composition: one view per engine, created lazily by the
    // effect below.
    val webViews = remember { mutableMapOf<SearchEngine, WebView>() }
    // Keyed on bitmap, so a null bitmap clears selectionFullBitmap, and the image and selection
    // canvas disappear with it.
    LaunchedEffect(bitmap) { selectionFullBitmap.value = bitmap?.asImageBitmap() }
    // Holds the dark mode last applied, so the effect can tell a dark-mode change apart from a
    // change to the desktop set.
    val darkShown = remember { mutableStateOf(isDarkMode.value) }
    // The sheet's web views: the desktop user agent for engines in the desktop set; loaded pages
    // reload when their agent or dark mode changes.
    LaunchedEffect(desktopEngines.value, isDarkMode.value) {
        // Example: isDarkMode turns true while darkShown is false, so darkChanged is true and
        // every view with a loaded page reloads, even if its agent is unchanged.
        val darkChanged = darkShown.value != isDarkMode.value
        darkShown.value = isDarkMode.value
        for (engine in SearchEngine.values()) {
            // The first run creates a view for every engine. Later runs reuse the same instances.
            val view = webViews.getOrPut(engine) { resultWebView(context, isDarkMode) }
            val agent = if (engine in desktopEngines.value) DESKTOP_USER_AGENT else WebSettings.getDefaultUserAgent(context)
            if (view.settings.userAgentString != agent || darkChanged) {
                view.settings.userAgentString = agent
                // A view that has never loaded a page only gets its setting changed. Nothing is
                // loaded for it.
                if (view.url != null) view.reload()
            }
        }
        // Run after every pass, so bitmapCache holds the same WebView instances as the local map.
        bitmapCache.putAll(webViews)
    }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        val image = selectionFullBitmap.value
        // The image, the gestures and the selection canvas exist only while a decoded bitmap is
        // present.
        if (image != null) {
            Image(
                image, null,
                Modifier.fillMaxSize()
                    .graphicsLayer(DispatchFunction(10, zoom, fade) as GraphicsLayerScope.() -> Unit)
                    .then(
                        if (isShowGradientBorder.value) Modifier.border(4.dp, Brush.sweepGradient(listOf(Color(0xFF4285F4), Color(0xFFEA4335), Color(0xFFFBBC05), Color(0xFF34A853), Color(0xFF4285F4))), RoundedCornerShape(24.dp))
                        else Modifier
                    )
                    .pointerInput(Unit, TapGestureHandler(scope, scaffoldState))
                    .pointerInput(bitmap) {
                        // The detector is keyed on bitmap, so a new screenshot restarts it and the
                        // end action captures the new bitmap. The tap handler is keyed on Unit and
                        // keeps its first scope and scaffold state.
                        detectDragGestures(
                            onDragStart = { OverlayEffectFunction(selectionPoints, scope, selectionRect as MutableState<Any?>, revealProgress, 1)(it) },
                            onDragEnd = SelectionRectCollector(selectionPoints, scope, selectionRect, revealProgress, bitmap, selectionImage, isSearching)::invoke,
                            onDrag = { change, _ -> selectionPoints.add(change.position) },
                        )
                    },
                contentScale = ContentScale.FillBounds,
            )
            Canvas(Modifier.fillMaxSize()) {
                // A path needs at least two points, so a single touch point draws nothing.
                if (selectionPoints.size > 1) {
                    val path = Path().apply {
                        moveTo(selectionPoints[0].x, selectionPoints[0].y)
                        // The points are joined in touch order and the path is not closed, so the
                        // stroke ends where the finger lifted.
                        selectionPoints.drop(1).forEach { lineTo(it.x, it.y) }
                    }
                    drawPath(path, Color.White, style = Stroke(6.dp.toPx()))
                }
                selectionRect.value?.let {
                    // The rectangle's integer bounds are converted to floats, and its stroke alpha
                    // follows revealProgress, so the border appears as that animation advances.
                    drawRect(Color.White.copy(alpha = revealProgress.value), Offset(it.left.toFloat(), it.top.toFloat()),
                        androidx.compose.ui.geometry.Size(it.width().toFloat(), it.height().toFloat()), style = Stroke(3.dp.toPx()))
                }
            }
        }
        // Drawn at the top of the box, under the button row that follows.
        if (isChecking) LinearProgressIndicator(Modifier.fillMaxWidth())
        // statusBarsPadding keeps the buttons clear of the status bar over the full-screen image.
        Row(Modifier.fillMaxWidth().statusBarsPadding().padding(8.dp)) {
            IconButton(onClick = onClose) { OverlaySettingsComposables.lambda4(currentComposer, 0) }
            Spacer(Modifier.weight(1f))
            IconButton(onClick = { SponsorLinkHandler(uriHandler, 0)("") }) { OverlaySettingsComposables.lambda15(currentComposer, 0) }
            IconButton(onClick = IntentLauncher(context, 4)::invoke) { OverlaySettingsComposables.lambda16(currentComposer, 0) }
            IconButton(onClick = IntentLauncher(context, 1)::invoke) { OverlaySettingsComposables.lambda17(currentComposer, 0) }
            Box {
                IconButton(onClick = { showMenu.value = true }) { OverlaySettingsComposables.lambda5(currentComposer, 0) }
                DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                    // A new EngineDropdownContent is built on each recomposition and run inside
                    // the menu. It gets showSettings, so the menu can open the settings panel.
                    EngineDropdownContent(selectedQuickEngine, bitmapCache, context, desktopEngines, showMenu, isDarkMode, isShowGradientBorder, pendingQuery, showSettings)
                        .apply { invoke() }
                }
            }
        }
        if (showSettings.value) {
            // On close, dark mode and the gradient border are re-read from uiPreferences, so
            // changes made there take effect. A dark-mode change also re-runs the web-view effect.
            SearchEngineRow.Settings(uiPreferences) {
                showSettings.value = false
                isDarkMode.value = uiPreferences.isDarkMode
                isShowGradientBorder.value = uiPreferences.isShowGradientBorder
            }
        }
    }
    // Neither the dismiss request nor the button changes any state, so the dialog stays up until
    // the caller passes showUpdateDialog as false.
    if (showUpdateDialog) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = { TextButton(onClick = {}) { OverlaySettingsComposables.lambda2(currentComposer, 0) } },
            title = { OverlaySettingsComposables.lambda1(currentComposer, 0) },
            text = { Text(updateResult) },
        )
    }
}

/**
 * JavaScript and DOM storage are enabled for the result pages. The loading callback is ignored,
 * and the toggle reads isDarkMode each time it is called, not once at creation.
 */
private fun resultWebView(context: Context, isDarkMode: MutableState<Boolean>) = WebView(context).apply {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    webViewClient = LensWebViewClient(onLoadingStateChanged = {}, toggles = { isDarkMode.value })
}

/** Runs [cropSelection] for a finished selection (launch block of [SelectionRectCollector]). */
class SelectionSearchTask(
    private val animatable: Animatable<Float, *>,
    private val rect: Rect,
    private val bitmap: Bitmap?,
    private val result: MutableState<Bitmap?>,
    private val loading: MutableState<Boolean>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launch scope is not used: the crop runs with the rectangle and bitmap captured when the
     * drag ended.
     */
    override suspend fun invoke(scope: CoroutineScope) = cropSelection(animatable, rect, bitmap, result, loading)
}

/** Menu icon of the desktop item: a computer while the engine is in the desktop set, else a phone. */
class EngineLabelLambda(private val desktop: Boolean) {
    /**
     * Decided from the flag given at construction, so a changed desktop set needs a new instance
     * to change the icon.
     */
    @Composable
    operator fun invoke() = Icon(if (desktop) Icons.Default.Computer else Icons.Default.PhoneAndroid, null)
}

/** Menu icon of the dark-mode item. */
class ToggleMenuLambda(private val darkMode: MutableState<Boolean>) {
    /**
     * Reads the state during composition, so the icon flips when dark mode changes.
     */
    @Composable
    operator fun invoke() = Icon(if (darkMode.value) Icons.Default.LightMode else Icons.Default.DarkMode, null)
}

/** "Open in browser": a VIEW intent for the current result URL, then the menu closes. */
class MenuAddLambda(
    private val webViews: Map<SearchEngine, Any>,
    private val context: Context,
    private val selectedEngine: MutableState<SearchEngine>,
    private val url: MutableState<String>,
    private val menu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The pending URL wins. When it is empty, the selected engine's WebView URL is used, and a
        // missing or non-WebView entry gives "". Example: url "" with no page loaded gives "", so
        // no intent starts but the menu still closes.
        val current = url.value.ifEmpty { (webViews[selectedEngine.value] as? WebView)?.url.orEmpty() }
        if (current.isNotEmpty()) {
            // FLAG_ACTIVITY_NEW_TASK is added because the context may not be an Activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(current)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        menu.value = false
    }
}

/** Texts of the overlay menu and of the update dialog. */
object OverlayMenuTexts {
    /**
     * Each text is a single shared lambda instance, so it is not rebuilt on recomposition.
     */
    @JvmField val okText: @Composable () -> Unit = { Text("OK") }
    @JvmField val laterText: @Composable () -> Unit = { Text("Later") }
    @JvmField val refreshText: @Composable () -> Unit = { Text("Refresh") }
    @JvmField val copyUrlText: @Composable () -> Unit = { Text("Copy URL") }
    @JvmField val openInBrowserText: @Composable () -> Unit = { Text("Open in Browser") }
    @JvmField val settingsText: @Composable () -> Unit = { Text("Settings") }
}

/** Title of the update dialog. */
object UpdateDialogTitle : @Composable () -> Unit {

    /** Function bridge for the callers that run this as a composable lambda. */
    operator fun invoke(composer: Any?, changed: Any?): Any? = invokeComposable(composer as Composer, changed as Int) { invoke() }
    /**
     * The Function bridge above runs this same body through invokeComposable.
     */
    @Composable
    override fun invoke() = Text("Update")
}
