@file:JvmName("IconKt")

package app.compat

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

// Java-callable forms of material3's Icon, under the names the Java files use (Color is an inline
// class, so the real JVM names hold a '-').

@Suppress("INAPPLICABLE_JVM_NAME")
@Composable
@JvmName("Icon_ww6aTOc")
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

@Suppress("INAPPLICABLE_JVM_NAME")
@Composable
@JvmName("Icon_ww6aTOc")
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)
