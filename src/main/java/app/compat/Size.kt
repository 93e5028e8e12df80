@file:JvmName("SizeKt")

package app.compat

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Java-callable form of `Modifier.size(size)` (`size-3ABfNKs`). */
@Suppress("INAPPLICABLE_JVM_NAME")
@JvmName("size_3ABfNKs")
fun Modifier.sizeAll(size: Dp): Modifier = size(size)
