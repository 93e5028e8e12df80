/*
 * Runs one search for the overlay. With no picture and no text it returns at once. Otherwise it
 * shows loading, expands the bottom sheet and builds one result URL per engine, either from an
 * uploaded image URL or from the text query. The results go into engineNames (used as a mutable
 * map) and selectedEngines, which are both cleared first so engines from an earlier search never
 * remain. updateUrl then receives the page to show. LensWebViewClient reports page loading and
 * passes each finished page, together with the current toggle value, to a DarkModeWebViewClient.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.valrabex.circletosearch.data.SearchEngine
import com.valrabex.circletosearch.utils.UIPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val GOOGLE_APP = "com.google.android.googlequicksearchbox"

/**
 * Uploads the selection (or takes the text query), builds each engine's result URL into
 * [engineNames] and [selectedEngines], and reports the selected engine's URL. In Lens-only mode
 * the Google app gets the search and the overlay closes through [onSearch].
 */
suspend fun CoroutineScope.process(
    preferences: UIPreferences,
    context: Context,
    onSearch: () -> Unit,
    searchHandler: CoroutineScope,
    engines: List<SearchEngine>,
    engineNames: Map<SearchEngine, String>,
    selectedEngines: SnapshotStateList<SearchEngine>,
    imageBitmap: Bitmap?,
    loading: MutableState<Boolean>,
    sheetState: BottomSheetScaffoldState,
    query: String,
    selectedEngine: SearchEngine,
    updateUrl: (String) -> Unit,
) {
    // Nothing to search, so loading, the sheet and both collections are left as they were.
    if (imageBitmap == null && query.isBlank()) return
    loading.value = true
    searchHandler.launch { sheetState.bottomSheetState.expand() }
    // A non-blank query skips the upload. The bitmap is therefore dereferenced only when the query
    // is blank, and in that case the check above guarantees it is present. The upload may still
    // yield null.
    val imageUrl = if (query.isBlank()) UploadCoroutine(2, imageBitmap!!).run() as String? else null
    val urlOf = { engine: SearchEngine -> imageUrl?.let { engine.imageSearchUrl(it) } ?: engine.textSearchUrl(query) }
    val urls = (engineNames as MutableMap<SearchEngine, String>)
    urls.clear()
    selectedEngines.clear()
    // If the upload failed and there is no query, the search ends here with both collections
    // emptied.
    if (imageUrl != null || query.isNotBlank()) {
        val shown = if (preferences.useGoogleLensOnly) listOf(SearchEngine.GOOGLE_LENS) else engines
        // When the Google app accepts the intent, loading is cleared, onSearch is called and no
        // engine URLs are stored.
        if (preferences.useGoogleLensOnly) {
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(urlOf(SearchEngine.GOOGLE_LENS)))
                        .setPackage(GOOGLE_APP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                loading.value = false
                onSearch()
                return
            } catch (e: ActivityNotFoundException) {
                // Without the Google app, Lens opens in the sheet.
            }
        }
        // In Lens-only mode without the Google app, only GOOGLE_LENS gets a URL.
        shown.forEach { urls[it] = urlOf(it) }
        selectedEngines.addAll(shown)
        // If the selected engine got no URL, the first shown engine is used instead, for example
        // in Lens-only mode while another engine is selected.
        updateUrl(urls[selectedEngine] ?: urls.getValue(shown.first()))
    }
    loading.value = false
}

/** Result-page client: reports loading, and applies the dark page CSS while [toggles] is on. */
class LensWebViewClient(
    private val onLoadingStateChanged: (Boolean) -> Unit,
    private val toggles: () -> Boolean,
) : android.webkit.WebViewClient() {
    /**
     * The inner client reads this state. It is set from toggles just before each finished page is
     * handed over, so a toggle change takes effect on the next page load.
     */
    private val darkMode = mutableStateOf(false)
    private val darkCss = DarkModeWebViewClient(darkMode)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onLoadingStateChanged(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        darkMode.value = toggles()
        darkCss.onPageFinished(view, url)
        // Loading is reported as finished only after the inner client has handled the page.
        onLoadingStateChanged(false)
    }
}
