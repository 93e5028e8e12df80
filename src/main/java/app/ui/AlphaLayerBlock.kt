/*
 * Sets a graphics layer's alpha to fully opaque or fully transparent by the visible flag.
 */
package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayerBlock(private val visible: Boolean) : (GraphicsLayerScope) -> Unit {
   override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
      graphicsLayerScope.alpha = if (visible) 1f else 0f
   }
}
