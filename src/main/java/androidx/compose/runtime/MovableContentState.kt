/*
 * Pulls the states of nested movable contents out of this slot table. extractNestedStates keeps
 * the references whose anchors the table owns and sorts them by position. It then walks one slot
 * writer forward, using the companion helpers to reach each anchor's parent and letting the
 * reference's composition extract the content there. The writer is closed with true only if every
 * extraction succeeded.
 */
package androidx.compose.runtime

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.ScatterMap
import androidx.collection.emptyScatterMap
import androidx.compose.runtime.collection.sortedBy

/**
 * Holds the [SlotTable] of a movable content so that its state, and the states nested in it,
 * can be carried between compositions.
 */
internal class MovableContentState(internal val slotTable: SlotTable) {
    internal fun extractNestedStates(
        applier: Applier<*>,
        stateReferences: ObjectList<MovableContentStateReference>
    ): ScatterMap<MovableContentStateReference, Any?> {
        // Only references whose anchors belong to this slot table can be extracted
        var references: ObjectList<MovableContentStateReference> = stateReferences
        // A filtered copy is built only when some reference is foreign; otherwise the given list
        // is used as is.
        if (references.any { !slotTable.ownsAnchor(it.anchor) }) {
            val ownedReferences = MutableObjectList<MovableContentStateReference>()
            stateReferences.forEach {
                if (slotTable.ownsAnchor(it.anchor)) ownedReferences.add(it)
            }
            references = ownedReferences
        }
        // The writer only moves forward, so anchors must be visited in table order.
        references = references.sortedBy { slotTable.anchorIndex(it.anchor) }
        if (references.isEmpty()) return emptyScatterMap()

        val statesByReference = MutableScatterMap<MovableContentStateReference, Any?>()
        val slots = slotTable.openWriter()
        try {
            references.forEach { reference ->
                val anchor = reference.anchor
                val anchorIndex = slots.anchorIndex(anchor)
                val parent = slots.parent(anchorIndex)

                closeToGroupContaining(slots, parent)
                openParent(slots, parent)

                // Move the current group to the group of the anchor
                val distance = anchorIndex - slots.currentGroup
                // Example: with parent group 10 opened the current group is 11, so an anchor at 14
                // gives a distance of 3.
                slots.advanceBy(distance)

                val nestedState = reference.composition.extractMovableContentAtCurrent(
                    reference,
                    slots,
                    applier
                )
                statesByReference[reference] = nestedState
            }
            // Int.MAX_VALUE is past every group end, so this ends all open groups until the
            // writer's parent drops below zero.
            closeToGroupContaining(slots, Int.MAX_VALUE)
        } catch (e: Throwable) {
            slots.close(false)
            throw e
        }
        slots.close(true)

        return statesByReference
    }

    companion object {
        private fun closeToGroupContaining(writer: SlotWriter, anchorIndex: Int) {
            // A group ending at or before the index cannot contain it, so it is finished and left.
            while (writer.parent >= 0 && writer.currentGroupEnd <= anchorIndex) {
                writer.skipToGroupEnd()
                writer.endGroup()
            }
        }

        private fun openParent(writer: SlotWriter, targetAnchorIndex: Int) {
            closeToGroupContaining(writer, targetAnchorIndex)

            while (writer.currentGroup != targetAnchorIndex &&
                !writer.isGroupEnd
            ) {
                // A sibling is entered when the target lies before the next group, that is inside
                // it; otherwise it is skipped whole.
                if (targetAnchorIndex < writer.nextGroup) writer.startGroup()
                else writer.skipGroup()
            }

            if (writer.currentGroup != targetAnchorIndex)
                composeImmediateRuntimeError("Unexpected slot table structure")

            writer.startGroup()
        }
    }
}
