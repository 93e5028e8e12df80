package collections

import sink.ValueSink

/**
 * Slot index is ctrlIndex * 8 + i, so each control word holds one byte per slot, read from low
 * byte to high.
 */
internal suspend inline fun ValueSink.collectSlots(
        storage: NavigationIconHolder,
        cursor: ScatterCursor
) {
    val controlWords = storage.table.controlWords
    // With fewer than two control words, maxCtrlIndex is negative and nothing is emitted.
    val maxCtrlIndex = controlWords.size - 2
    if (maxCtrlIndex < 0) return
    for (ctrlIndex in 0..maxCtrlIndex) {
        val ctrl = controlWords[ctrlIndex]
        // The last control word only covers seven slots.
        val lastVisible = if (ctrlIndex >= maxCtrlIndex) 7 else 8
        for (i in 0 until lastVisible) {
            // A control byte below 0x80 marks an occupied slot.
            if (ctrl.ushr(i * 8) and 0xFF < 0x80L) {
                // For example, byte 5 of control word 2 gives slot 21.
                val idx = ctrlIndex shl 3 or i
                // Set before emit so code reading the cursor while a value is emitted sees that
                // value's slot.
                cursor.index = idx
                emit(storage.table.slots[idx])
            }
        }
        if (ctrlIndex >= maxCtrlIndex) return
    }
}
