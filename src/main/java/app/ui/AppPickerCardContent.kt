/*
 * Lays out the picker's title and a single-line search field bound to searchQuery. Below them it
 * shows either a centered spinner or the app list, chosen by loading. Both state holders are
 * shared with the caller, so writes to searchQuery or loading from outside recompose this content.
 * The spinner box and the list each take weight 1f, filling the height left under the title and
 * the search field.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.onboarding.QueryChangeHandler

@Composable
fun ColumnScope.AppPickerCardContent(
    apps: List<AppItem>,
    onAppSelected: (AppItem) -> Unit,
    context: Context,
    searchQuery: MutableState<String>,
    loading: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text( text = "Select App",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = remember { QueryChangeHandler(searchQuery, 1) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Search apps") },
            leadingIcon = { OverlaySearchIcon.INSTANCE(currentComposer, 0) },
            shape = RoundedCornerShape(12.dp),
            singleLine = true
        )
        Spacer(Modifier.height(12.dp))
        // Reading loading.value here subscribes this scope, so toggling it swaps between the
        // spinner and the list.
        if (loading.value) {
            Box(
                Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            LazyColumn(
                modifier = Modifier.weight(1f),
                content = remember(apps, onAppSelected, context) { AppListBuilder(apps, onAppSelected, context, 2) }
            )
        }
    }
}
