/*
 * Builds the circle-to-search screen: the screenshot layer drawn by CircleToSearchContent sits
 * under a bottom sheet drawn by SearchSheetContent, inside one BottomSheetScaffold.
 * CircleToSearchScreen creates every state holder, seeds some of them from UIPreferences, and
 * hands the same holders to both children, so a change made in one surface shows in the other on
 * recomposition. Effects write dark mode and gradient border changes back to the preferences. They
 * also empty the per-engine web view cache whenever dark mode or the desktop engine set changes.
 */
package app.ui

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ContainedLoadingIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.valrabex.circletosearch.data.SearchEngine
import com.valrabex.circletosearch.utils.UIPreferences
import kotlinx.coroutines.launch

/**
 * Takes the captured screenshot, which may be null, and a close callback; the back handler and the
 * sheet's onSearch both call that callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CircleToSearchScreen(bitmap: Bitmap?, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    
    // Preferences
    val uiPreferences = remember { UIPreferences(context) }
    
    // State
    val showMenu = remember { mutableStateOf(false) }
    val imeBottomSheetState = androidx.compose.material3.rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    val engineOrder = uiPreferences.searchEngineOrder
    // The saved order is a comma-separated list of enum names. Names that match no engine are
    // dropped, and engines missing from the list are appended in declaration order, because the
    // set difference keeps the order of the first set. For engines A, B, C and saved text "C,X,A",
    // ordered is [C, A] and the result is [C, A, B]. A null order keeps declaration order. The
    // list is recomputed only when the saved string changes.
    val items = remember(engineOrder) {
        val allEngines = SearchEngine.values()
        if (engineOrder == null) {
            allEngines.toList()
        } else {
            val savedOrder = engineOrder.split(",")
            val ordered = savedOrder.mapNotNull { name -> allEngines.find { it.name == name } }
            ordered + (allEngines.toSet() - ordered.toSet()).toList()
        }
    }
    
    // Update Logic
    var isChecking by remember { mutableStateOf(false) }
    var updateResult by remember { mutableStateOf("") }
    var showUpdateDialog by remember { mutableStateOf(false) }
    
    // Runs once, on first composition, and passes the update text and dialog flag as plain values,
    // which at that point are still empty and false.
    LaunchedEffect(Unit) { uiPreferences.update(updateResult, showUpdateDialog, context) }

    // Keyed on items, so a reordering resets the quick engine to the first entry.
    val selectedQuickEngine = remember(items) { mutableStateOf(items.first()) }
    val pendingQuery = remember { mutableStateOf("") }
    val voiceSearchError = remember { mutableStateOf("") }
    val isListening = remember { mutableStateOf(false) }
    // Initialize desktop engines if enabled, otherwise empty
    val desktopEngines = remember { 
        // This is computed only on first composition, so a later change to the desktop preference
        // does not reset the set.
        mutableStateOf(if (uiPreferences.isDesktopMode) items.toSet() else emptySet()) 
    }
    
    // Preferences
    val isDarkMode = remember { mutableStateOf(uiPreferences.isDarkMode) }
    val isShowGradientBorder = remember { mutableStateOf(uiPreferences.isShowGradientBorder) }
    val sheetEntries = remember { mutableStateListOf<SearchEngine>() }
    val pageLoaded = remember { mutableStateOf(false) }
    
    // Selection State for Circle-to-Search
    val selectionPoints = remember { mutableStateListOf<Offset>() }
    val selectionFullBitmap = remember { mutableStateOf<ImageBitmap?>(null) }
    val selectionImage = remember { mutableStateOf<Bitmap?>(null) }
    val isSearching = remember { mutableStateOf(false) }

    // Persist preference changes
    LaunchedEffect(isDarkMode.value) { uiPreferences.isDarkMode = isDarkMode.value }
    LaunchedEffect(isShowGradientBorder.value) { uiPreferences.isShowGradientBorder = isShowGradientBorder.value }

    // This is a plain map, not snapshot state, so adding or removing entries does not by itself
    // trigger recomposition. The sheet receives it as its engine names.
    val sheetCache = remember { mutableMapOf<SearchEngine, String>() }
    // Web view per engine
    val bitmapCache = remember { mutableMapOf<SearchEngine, WebView>() }
    // Cached web views depend on the desktop set and dark mode, so either change empties the cache.
    LaunchedEffect(desktopEngines.value) { bitmapCache.clear() }
    LaunchedEffect(isDarkMode.value) { bitmapCache.clear() }

    // The sheet starts hidden, and skipHiddenState is false so it can return to hidden after being
    // shown; the back handler relies on this when it calls hide().
    val scaffoldState = androidx.compose.material3.rememberBottomSheetScaffoldState(
        bottomSheetState = androidx.compose.material3.rememberStandardBottomSheetState(
            initialValue = androidx.compose.material3.SheetValue.Hidden,
            skipHiddenState = false
        )
    )

    val revealProgress = remember { Animatable(0f) }
    val alpha by animateFloatAsState(
        targetValue = if (bitmap != null) 1f else 0f,
        animationSpec = tween(1000),
        label = "alpha"
    )

    // Always enabled, so back never skips the sheet: a press while the sheet is visible only hides
    // it, and only a press while it is hidden calls onClose.
    BackHandler(enabled = true) {
        if (scaffoldState.bottomSheetState.isVisible) {
            scope.launch { scaffoldState.bottomSheetState.hide() }
        } else {
            onClose()
        }
    }

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    // The partially expanded sheet takes 55% of the screen height, for example 440 dp on an 800 dp
    // screen. The value is recomputed when the configuration changes, such as on rotation.
    val peekHeight = screenHeight * 0.55f

    // The transparent container leaves background drawing to the sheet content. SearchSheetContent
    // is called first, and its result is then invoked with the sheet's ColumnScope.
    BottomSheetScaffold(
        sheetContent = {
            SearchSheetContent(
                engines = items,
                engineNames = sheetCache,
                webViews = bitmapCache,
                preferences = uiPreferences,
                context = context,
                onSearch = onClose,
                searchHandler = scope,
                sheetState = scaffoldState,
                selectedEngine = selectedQuickEngine,
                screenshot = selectionImage,
                selectedEngines = sheetEntries,
                query = voiceSearchError,
                resultUrl = pendingQuery,
                expanded = isListening,
                dismissed = pageLoaded,
                toggles = isDarkMode
            )(this)
        },
        scaffoldState = scaffoldState,
        sheetPeekHeight = peekHeight,
        sheetContainerColor = Color.Transparent,
        sheetContentColor = MaterialTheme.colorScheme.onSurface,
        sheetDragHandle = { BottomSheetDefaults.DragHandle() },
        sheetSwipeEnabled = true
    ) { paddingValues ->
            // Main Screenshot Content
            CircleToSearchContent(
                bitmap = bitmap,
                scope = scope,
                revealProgress = revealProgress,
                scaffoldState = scaffoldState,
                imeBottomSheetState = imeBottomSheetState,
                uiPreferences = uiPreferences,
                updateResult = updateResult,
                showUpdateDialog = showUpdateDialog,
                isShowGradientBorder = isShowGradientBorder,
                selectionPoints = selectionPoints,
                selectionFullBitmap = selectionFullBitmap,
                selectionImage = selectionImage,
                isSearching = isSearching,
                onClose = onClose,
                selectedQuickEngine = selectedQuickEngine,
                bitmapCache = bitmapCache,
                context = context,
                desktopEngines = desktopEngines,
                isDarkMode = isDarkMode,
                pendingQuery = pendingQuery,
                isChecking = isChecking,
                showMenu = showMenu
            )
    }
}

/**
 * Shows a contained loading indicator at the top of a column, centred horizontally; it takes no
 * parameters or state.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun ContainedLoadingIndicatorSample() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContainedLoadingIndicator()
    }
}
