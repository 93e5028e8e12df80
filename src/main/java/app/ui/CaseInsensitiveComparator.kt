/*
 * Orders app items by label, lowercased under the root locale so the device language does not
 * change the order.
 */
package app.ui

/**
 * Case-insensitive name comparator.
 */
class CaseInsensitiveComparator : java.util.Comparator<AppItem> {
    override fun compare(a: AppItem, b: AppItem): Int {
        return a.label.lowercase(java.util.Locale.ROOT).compareTo(b.label.lowercase(java.util.Locale.ROOT))
    }
}
