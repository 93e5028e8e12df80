/*
 * Provides two shared composable content blocks chosen by a kind code. Kind 0 takes a list and
 * draws nothing, and any other kind takes a row scope and shows a "Done" label.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SingletonComposableLambda(private val kind: Int) {
    companion object {
        val listLambda = SingletonComposableLambda(0)
        val buttonLambda = SingletonComposableLambda(1)
    }

    @Composable
    operator fun invoke(p1: Any?) {
        if (kind == 0) {
            // The list content emits nothing.
            val items = p1 as List<*>
        } else {
            // This throws ClassCastException if the argument is not a RowScope.
            val scope = p1 as RowScope

            Text("Done")
        }
    }
}
