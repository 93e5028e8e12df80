package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.valrabex.circletosearch.data.SearchEngine
import kotlinx.coroutines.delay

// Marks every engine other than the selected one as visited, one every 300 ms.
suspend fun SearchEngineSelectionEffect(
    engines: List<SearchEngine>,
    visitedEngines: SnapshotStateList<SearchEngine>,
    selectedEngine: MutableState<SearchEngine>
) {
    engines.forEach { engine ->
        if(engine != selectedEngine.value) {
            // Selection is re-read for each engine, so a change during a delay alters which engine
            // is skipped.
            delay(300)
            // Prevents duplicates when an engine is already visited.
            if (!visitedEngines.contains(engine)) {
                visitedEngines.add(engine)
            }
        }
    }
}
