/*
 * Draws one Tab for each search engine, with selectedEngine as the shared state. A click writes
 * the engine into that state, and every tab then restyles itself from a comparison with it. Each
 * tab runs its own transition on its selection flag, animates scale and alpha with springs, and
 * applies both through a graphics layer. A selected tab also gets bold text, a secondary-container
 * pill and a faint primary border.
 */
package app.ui

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrabex.circletosearch.data.SearchEngine

@Composable
fun SearchEngineTabs(
    engines: List<SearchEngine>,
    selectedEngine: MutableState<SearchEngine>
) {
    // Each engine gets a separate transition, so only the tabs whose equality with selectedEngine
    // changes will animate when the selection moves.
    engines.forEach { engine ->
        val isSelected = selectedEngine.value == engine
        
        // --- Animations ---
        val transition = updateTransition(isSelected, label = "TabSelect")
        
        // A selected tab grows to 1.05 times its size, so a tab 100 dp wide draws at about 105 dp.
        // The layout does not change, because graphicsLayer only affects drawing.
        val scale by transition.animateFloat(
            label = "Scale",
            transitionSpec = { spring() },
        ) { selected -> if (selected) 1.05f else 1.0f }
        
        // Unselected tabs settle at 70 percent opacity. A spring has no fixed duration, so it
        // settles at a rate set by physics and not by a timer.
        val alpha by transition.animateFloat(
            label = "Alpha",
            transitionSpec = { spring() }
        ) { selected -> if (selected) 1.0f else 0.7f }

        Tab(
            selected = isSelected,
            onClick = { selectedEngine.value = engine },
            modifier = Modifier
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    // The qualifier is needed because the local alpha property shadows the layer's
                    // own alpha inside this block.
                    this.alpha = alpha
                },
            text = {
                Text(
                    text = engine.name,
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium
                    ),
                    modifier = Modifier
                        .background(
                            color = if (isSelected) 
                                MaterialTheme.colorScheme.secondaryContainer 
                            else 
                                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                            shape = RoundedCornerShape(16.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = if(isSelected) MaterialTheme.colorScheme.primary.copy(alpha=0.5f) else Color.Transparent,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = if (isSelected) 
                        MaterialTheme.colorScheme.onSecondaryContainer 
                    else 
                        MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        )

    }
}
