package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in [composer] for callers that hold the composer themselves (the hand-written
 * composable classes, and the Function bridges of the classes that implement a composable
 * function type, which the Compose compiler leaves out): a composable lambda is a
 * (Composer, Int) function on the JVM.
 */
@Suppress("UNCHECKED_CAST")
fun <T> invokeComposable(composer: Composer, changed: Int, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, changed)
