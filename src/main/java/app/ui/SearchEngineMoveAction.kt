/*
 * Swaps one engine in an observable list with a neighbour, packaged as a no-argument function.
 */
package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.valrabex.circletosearch.data.SearchEngine

class SearchEngineMoveAction(
    private val list: SnapshotStateList<SearchEngine>,
    private val index: Int,
    private val direction: Int // 0 moves toward the start, 1 toward the end
) : () -> Unit {
    /**
     * At either end of the list, or for any other direction value, nothing changes; for [A, B, C],
     * index 1 with direction 0 gives [B, A, C].
     */
    override fun invoke() {
        when (direction) {
            0 -> {
                if (index > 0) {
                    val temp = list[index]
                    list[index] = list[index - 1]
                    list[index - 1] = temp
                }
            }
            1 -> {
                if (index < list.size - 1) {
                    val temp = list[index]
                    list[index] = list[index + 1]
                    list[index + 1] = temp
                }
            }
        }
    }
}
