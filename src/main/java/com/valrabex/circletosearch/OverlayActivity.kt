package com.valrabex.circletosearch

import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import app.onboarding.OverlayActivityContent
import com.valrabex.circletosearch.data.BitmapRepository

/** Circle to Search over the last screenshot. */
class OverlayActivity : ComponentActivity() {
    @JvmField
    val bitmapState = mutableStateOf<Bitmap?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bitmapState.value = BitmapRepository.getScreenshot()
        val content = composableLambdaInstance(-964521849, true, OverlayActivityContent(this, 1))
        // Drawn behind the system bars, so the screenshot lies on the display's own pixels.
        enableEdgeToEdge()
        setContent { content(currentComposer, 0) }
    }
}
