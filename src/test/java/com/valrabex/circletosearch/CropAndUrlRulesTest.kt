/*
 * Checks that cropSelection clamps a selection to the screenshot and returns the screenshot itself
 * for an empty selection. Also checks that every engine's URLs end with the encoded image URL or
 * query.
 */
package com.valrabex.circletosearch

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import app.ui.cropSelection
import com.valrabex.circletosearch.data.SearchEngine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CropAndUrlRulesTest {
    /**
     * This frame clock answers at once and adds 16 ms per frame, so the Animatable given to
     * cropSelection runs to its end under runBlocking.
     */
    private val frames = object : MonotonicFrameClock {
        var now = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(16_000_000L.also { now += it }.let { now })
    }

    private fun crop(bitmap: Bitmap, rect: Rect): Bitmap? = runBlocking(frames) {
        val cropped = mutableStateOf<Bitmap?>(null)
        val done = mutableStateOf(false)
        cropSelection(Animatable(0f), rect, bitmap, cropped, done)
        assertTrue(done.value)
        cropped.value
    }

    @Test
    fun cropIsClampedToTheBitmapAndAnEmptySelectionKeepsTheWholeScreenshot() {
        val screenshot = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888)
        assertEquals(listOf(30, 20), crop(screenshot, Rect(10, 10, 40, 30))!!.let { listOf(it.width, it.height) })
        // The rect from 80,50 to 150,120, clamped to the 100 by 80 bitmap, leaves 20 by 30.
        assertEquals(listOf(20, 30), crop(screenshot, Rect(80, 50, 150, 120))!!.let { listOf(it.width, it.height) })
        // A zero-area rect yields the same bitmap object, not a copy.
        assertSame(screenshot, crop(screenshot, Rect(50, 50, 50, 50)))
    }

    @Test
    fun resultUrlsCarryTheEncodedImageUrlOrQuery() {
        val image = "http://127.0.0.1:8099/files/1.png?a=b&c"
        for (engine in SearchEngine.values()) {
            assertTrue(engine.imageSearchUrl(image).endsWith("http%3A%2F%2F127.0.0.1%3A8099%2Ffiles%2F1.png%3Fa%3Db%26c"))
            // URLEncoder uses form encoding, so a space becomes + and & becomes %26.
            assertTrue(engine.textSearchUrl("red fox & co").endsWith("red+fox+%26+co"))
        }
    }
}
