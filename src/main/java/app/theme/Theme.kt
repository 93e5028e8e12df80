/*
 * Chooses the Material 3 colour scheme from the dark-theme and dynamic-colour flags and the
 * device's API level, then wraps the given content in MaterialTheme. AppTheme forwards to the same
 * function unchanged.
 */
@file:JvmName("CircleToSearchThemeKt")

package app.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The app's Material 3 theme; dynamic colours from Android 12 when asked for. */
@Composable
fun CircleToSearchTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    // The branches are checked in order: dynamic colour wins only on API 31 or later. Example:
    // dynamicColor true on API 30 with darkTheme true falls through to darkColorScheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= 31 && darkTheme -> dynamicDarkColorScheme(LocalContext.current)
        dynamicColor && Build.VERSION.SDK_INT >= 31 -> dynamicLightColorScheme(LocalContext.current)
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    // Typography and shapes keep MaterialTheme's defaults. Only the colour scheme is replaced.
    MaterialTheme(colorScheme = colorScheme, content = content)
}

/** The same theme under the name the main screen uses. */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) =
    CircleToSearchTheme(darkTheme, dynamicColor, content)
