package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.valrabex.circletosearch.data.SearchEngine

/* Kind 0 picks the stored value for the selected engine; otherwise loads the launchable installed apps and clears the loading flag */
internal class AppListLoader(
    private val kind: Int,
    private val source: Any,
    private val resultState: MutableState<*>,
    private val outputState: MutableState<Any?>
) {

    fun invokeSuspend() {
        when (kind) {
            0 -> {
                // copies the value stored for the currently selected engine
                val map = source as Map<SearchEngine, String>
                // With no entry for the selected engine, the output keeps its previous value
                // instead of being cleared.
                if (map.containsKey(resultState.value as SearchEngine))
                    outputState.value = map[resultState.value as SearchEngine]
            }
            else -> {
                val pm = (source as Context).packageManager
                @Suppress("DEPRECATION")
                val apps = pm.getInstalledPackages(0)
                // Packages without a launch intent are skipped, so only apps the user can open are
                // listed, sorted by their visible label.
                val result = apps.mapNotNull { pkg ->
                    pm.getLaunchIntentForPackage(pkg.packageName)
                        ?.let { AppItem(pkg.applicationInfo?.loadLabel(pm).toString(), pkg.packageName) }
                }.sortedWith(CaseInsensitiveComparator())
                (resultState as MutableState<Any>).value = result
                // The loading flag is cleared only after the list has been stored, so the UI never
                // shows an empty list as loaded.
                outputState.value = false
            }
        }
    }
}
