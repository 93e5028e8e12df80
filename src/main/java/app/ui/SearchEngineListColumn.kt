/*
 * Shows search engines as a reorderable column. Each row gets move-up and move-down callbacks that
 * rearrange the shared snapshot list in place, and thin dividers separate the rows.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valrabex.circletosearch.data.SearchEngine

@Composable
fun SearchEngineListColumn(engines: SnapshotStateList<SearchEngine>) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Each move removes the engine and reinserts it next door, a swap that recomposes because
        // the list is snapshot state. For example, in a list of 3, moving down at i=0 removes it
        // and then inserts it at 1, after the old second item. Each guard turns a move past either
        // end into a no-op. The lambdas are remembered per index.
        engines.forEachIndexed { i, engine ->
            SearchEngineRow(
                engine = engine,
                isFirst = i==0,
                isLast = i==engines.size-1,
                onMoveUp = remember(i){{ if(i>0) engines.add(i-1, engines.removeAt(i)); }},
                onMoveDown = remember(i){{ if(i<engines.size-1) engines.add(i+1, engines.removeAt(i)); }}
            )
            // A divider is drawn only between rows, never after the last one.
            if(i<engines.size-1) HorizontalDivider(modifier=Modifier.padding(horizontal=16.dp), thickness=0.5.dp, color=MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha=0.1f))
        }
    }
}
