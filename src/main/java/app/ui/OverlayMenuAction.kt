package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.valrabex.circletosearch.data.SearchEngine

/**
 * Clicks of the overlay menu; each closes the menu ([menu]). Kind 2 moves the selected engine in
 * or out of the desktop set, 3 reloads its page, 4 copies the current result URL.
 */
class OverlayMenuAction(private val first: Any, private val second: Any, private val menu: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> {
                val desktop = first as MutableState<Set<SearchEngine>>
                val engine = (second as MutableState<SearchEngine>).value
                desktop.value = if (engine in desktop.value) desktop.value - engine else desktop.value + engine
            }
            3 -> ((first as Map<SearchEngine, Any>)[(second as MutableState<SearchEngine>).value] as? WebView)?.reload()
            else -> {
                val clipboard = (first as Context).getSystemService(ClipboardManager::class.java)
                clipboard?.setPrimaryClip(ClipData.newPlainText("URL", (second as MutableState<String>).value))
            }
        }
        menu.value = false
    }
}
