/*
 * Renders the gesture configuration screen inside a Material 3 card that fills the width, takes
 * 85% of the available height, and has 24dp padding with 24dp rounded corners. All five
 * constructor values go unchanged to GestureConfigContent, which draws the card's body. The class
 * only holds them so that calling invoke() during composition emits the card.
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
import com.valrabex.circletosearch.data.OverlayConfig
import com.valrabex.circletosearch.data.OverlaySegment

internal class GestureConfigCard(
    private val onConfirm: () -> Unit,
    private val segment: OverlaySegment,
    private val context: Context,
    private val onChange: (OverlaySegment) -> Unit,
    private val state: MutableState<OverlayConfig>
) {

    @Composable
    operator fun invoke() {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
                .fillMaxHeight(0.85f),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            content = { GestureConfigContent(onConfirm, segment, context, onChange, state) }
        )
    }
}
