@file:JvmName("PaddingKt")

package app.compat

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Java-callable form of `Modifier.padding(all)` (`padding-3ABfNKs`). */
@Suppress("INAPPLICABLE_JVM_NAME")
@JvmName("padding_3ABfNKs")
fun Modifier.paddingAll(all: Dp): Modifier = padding(all)
