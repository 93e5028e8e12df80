/*
 * Holds one app's display label and package name as a value.
 */
package app.ui

data class AppItem(
    val label: String,
    val packageName: String
)
