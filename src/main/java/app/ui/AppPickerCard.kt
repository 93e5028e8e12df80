/*
 * Wraps the app picker content in a rounded, surface-colored card that fills the width and most of
 * the available height, with 24 dp of space around it.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AppPickerCard(
    apps: List<AppItem>,
    onAppSelected: (AppItem) -> Unit,
    context: Context,
    searchQuery: MutableState<String>,
    loading: MutableState<Boolean>
) {
    val cardShape = RoundedCornerShape(24.dp)
    val cardColors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    val cardModifier = Modifier
        .fillMaxWidth()
        .padding(24.dp)
        .fillMaxHeight(0.85f)

    Card(
        modifier = cardModifier,
        shape = cardShape,
        colors = cardColors
    ) {
        // All parameters pass through unchanged, and the card's column scope is what lets the
        // content use weight.
        AppPickerCardContent(apps, onAppSelected, context, searchQuery, loading)
    }
}
