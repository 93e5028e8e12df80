package collections

import app.util.binarySearchInts
import java.util.ConcurrentModificationException

/**
 * Finds the index of a key inside a [HashBucket]'s parallel arrays, or the inverted
 * insertion point when the key is missing.
 */
object ScatterSearch {
    val EmptyKey: Any = Any()
    val EmptyControl: LongArray = longArrayOf()
    val Tombstone: Any = Any()

    /**
     * The first size entries of hashes must be sorted ascending for the binary search.
     */
    fun findKeyIndex(bucket: HashBucket, key: Any?, hash: Int): Int {
        val size = bucket.size  // number of occupied slots
        // -1 is the inverted insertion point 0 for an empty bucket.
        if (size == 0) return -1
        // An out-of-range index means the bucket was changed during the search.
        val maxIdx = try {
            binarySearchInts(bucket.hashes, size, hash)
        } catch (e: IndexOutOfBoundsException) {
            throw ConcurrentModificationException()
        }
        // A negative result means no entry has this hash; it is already an inverted insertion
        // point.
        if (maxIdx < 0) return maxIdx
        if (key == bucket.keys[maxIdx]) return maxIdx
        // Keys with the same hash may sit on either side of the found index; scan both ways.
        var up = maxIdx + 1
        while (up < size && bucket.hashes[up] == hash) {
            if (key == bucket.keys[up]) return up
            up++
        }
        var down = maxIdx - 1
        while (down >= 0 && bucket.hashes[down] == hash) {
            if (key == bucket.keys[down]) return down
            down--
        }
        // Not found: return the end of the equal-hash run as an inverted insertion point.
        return up.inv()
    }
}
