/*
 * Renders the search sheet as a composable lambda: a fixed-height column with one tab per engine,
 * above a stack of web views for the engines that have a URL. The selected engine, query,
 * screenshot and result URL live in MutableState objects passed in by the caller, so tab clicks
 * and query changes recompose this content and restart the keyed effects. One effect registers and
 * loads every engine URL for each screenshot, one hands the current inputs to process, and one
 * runs AppListLoader for the current engine. Rendered web views stay composed, and the ones in the
 * map are destroyed when the content leaves composition.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.valrabex.circletosearch.data.SearchEngine
import com.valrabex.circletosearch.utils.UIPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The bottom sheet's content: engine tabs above the engines' web views.
internal class SearchSheetContent(
    private val engines: List<SearchEngine>,
    private val engineNames: Map<SearchEngine, String>,
    private val webViews: Map<SearchEngine, WebView>,
    private val preferences: UIPreferences,
    private val context: Context,
    private val onSearch: () -> Unit,
    private val searchHandler: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState,
    private val selectedEngine: MutableState<SearchEngine>,
    private val screenshot: MutableState<Bitmap?>,
    private val selectedEngines: SnapshotStateList<SearchEngine>,
    private val query: MutableState<String>,
    private val resultUrl: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val dismissed: MutableState<Boolean>,
    private val toggles: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
            // The column always takes 800 dp on any screen; the web view Box fills whatever the
            // spacer and tabs leave below.
            val sheetHeight = 800.dp

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(sheetHeight) // Fixed height
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                // Search engine tabs
                var currentEngine by selectedEngine
                // Recomputed on each recomposition from the delegated state, so the tab row
                // follows any write to selectedEngine, including writes made outside this sheet.
                val selectedIndex = engines.indexOf(currentEngine)
                
                ScrollableTabRow(
                    selectedTabIndex = selectedIndex,
                    containerColor = Color.Transparent,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                    edgePadding = 16.dp,
                    indicator = {},
                    divider = {},
                    tabs = {
                        engines.forEach { engine ->
                            val isSelected = engine == currentEngine
                            // A click writes through the delegated var into selectedEngine, which
                            // recomposes the sheet and restarts the effect keyed on currentEngine.
                            Tab(
                                selected = isSelected,
                                onClick = { currentEngine = engine },
                                text = {
                                    Text(
                                        text = engine.displayName,
                                        color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                                    )
                                }
                            )
                        }
                    }
                )

                // Keyed only on the screenshot, so this runs again for each new capture but not on
                // tab changes. Each run registers every engine that has a URL, skipping engines
                // already listed so no duplicates build up. It then reloads that URL in the
                // engine's prepared web view, if one exists.
                LaunchedEffect(screenshot.value) {
                    // Load all engines initially
                    engineNames.forEach { (engine, url) ->
                        // Initial load if not already loaded
                        if (!selectedEngines.contains(engine)) {
                            selectedEngines.add(engine)
                        }
                        // Engines without a prepared web view are skipped here and get their first
                        // load from the factory below.
                        webViews[engine]?.loadUrl(url)
                    }
                }

                //to update search engine url
                LaunchedEffect(screenshot.value, query.value) {
                    // A new screenshot or query cancels the running call and starts a new one with
                    // the latest values. expanded is passed as the loading flag, and resultUrl is
                    // written through updateUrl.
                    searchHandler.process(
                        preferences = preferences,
                        context = context,
                        onSearch = onSearch,
                        searchHandler = searchHandler,
                        engines = engines,
                        engineNames = engineNames,
                        selectedEngines = selectedEngines,
                        imageBitmap = screenshot.value,
                        loading = expanded,
                        sheetState = sheetState,
                        query = query.value,
                        selectedEngine = selectedEngine.value,
                        updateUrl = {
                            resultUrl.value = it
                        },
                    )
                }

                // Track the URL of the selected engine
                LaunchedEffect(currentEngine, engineNames) {
                    // Restarts when the tab or the URL map changes; resultUrl is handed over
                    // through an unchecked cast to MutableState<Any?>.
                    AppListLoader(0, engineNames, selectedEngine, resultUrl as MutableState<Any?>).invokeSuspend()
                }

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This branch is taken while expanded is true, or when the current engine has
                    // a URL but no prepared web view, so its view comes from the factory.
                    if (expanded.value || (engineNames.containsKey(currentEngine) && !webViews.containsKey(currentEngine))) {
                        // Remembered inside the branch, so it resets to false whenever the
                        // condition turns false and the branch leaves composition.
                        val isDismissed = remember { mutableStateOf(false) }
                        LaunchedEffect(Unit) {
                            // Without expanded, the indicator waits: an engine lacking a prepared
                            // view shows nothing for 500 ms, then the indicator if the branch
                            // still holds.
                            delay(500)
                            isDismissed.value = true
                        }

                        if (isDismissed.value || expanded.value) {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                ContainedLoadingIndicatorSample()
                            }
                        }
                    }

                    // Keyed on Unit, so the cleanup runs once when the sheet leaves composition
                    // and not on recomposition. It covers only the views held in webViews.
                    DisposableEffect(Unit) {
                        onDispose {
                            // Clean up all WebViews
                            webViews.values.forEach { webView ->
                                webView.apply {
                                    // Loading is stopped and the page blanked before clearHistory
                                    // and destroy, because a destroyed WebView must not receive
                                    // further calls.
                                    stopLoading()
                                    loadUrl("about:blank")
                                    clearHistory()
                                    destroy()
                                }
                            }
                        }
                    }

                    // Views are composed in engines order, and only for engines that are both
                    // registered in selectedEngines and holding a URL, which also keeps the lookup
                    // below non-null.
                    engines.forEach { engine ->
                        if (selectedEngines.contains(engine) && engineNames.containsKey(engine)) {
                            val url = engineNames[engine]!!
                            // Every rendered engine keeps its view and page. Only the current one
                            // gets zIndex 1 and passes true into AlphaLayerBlock; the rest stay at
                            // zIndex 0.
                            val isVisible = engine == currentEngine
                            // Keying by engine ties each AndroidView to its engine, so a change in
                            // which engines are registered doesn't hand one engine's WebView to
                            // another.
                            key(engine) {
                                // The factory runs once per keyed view. It reuses the engine's
                                // prepared WebView from the map if there is one, and only
                                // otherwise builds and configures a new one.
                                AndroidView(
                                    factory = { ctx ->
                                        webViews[engine] ?: WebView(ctx).apply {
                                            settings.apply {
                                                // JavaScript, storage and pinch zoom are on, with
                                                // the on-screen zoom buttons hidden.
                                                javaScriptEnabled = true
                                                setSupportZoom(true)
                                                databaseEnabled = true
                                                javaScriptCanOpenWindowsAutomatically = true
                                                builtInZoomControls = true
                                                displayZoomControls = false
                                            }

                                            // Only a finished load sets dismissed; a new load
                                            // starting never resets it. toggles is read through a
                                            // lambda, so the client sees the current value at each
                                            // call rather than the value at creation.
                                            webViewClient = LensWebViewClient(
                                                onLoadingStateChanged = { loading ->
                                                    // Once loading finishes, mark as dismissed
                                                    if (!loading) {
                                                        dismissed.value = true
                                                    }
                                                },
                                                toggles = { toggles.value },
                                            )

                                            webChromeClient = object : WebChromeClient() {}

                                            // The tag is set before the first load, so update,
                                            // which compares against it, doesn't load the same URL
                                            // a second time.
                                            tag = url
                                            loadUrl(url)
                                        }
                                    },
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .zIndex(if (isVisible) 1f else 0f)
                                        .graphicsLayer(AlphaLayerBlock(isVisible)),

                                    // The tag holds the result URL last sent to the view, so a
                                    // redirect or a followed link stays.
                                    update = { view ->
                                        if (url.isNotEmpty() && view.tag != url) {
                                            // Example: the sheet recomposes with a new URL for
                                            // this engine while the tag still holds the old one,
                                            // so the tag is replaced and the page reloads. An
                                            // unchanged or empty URL leaves the view alone.
                                            view.tag = url
                                            view.loadUrl(url)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
    }
}
