package com.valrabex.circletosearch.data

import android.graphics.Bitmap

/** Hands the last screenshot from the accessibility service to OverlayActivity. */
object BitmapRepository {
    @Volatile
    private var screenshot: Bitmap? = null

    fun setScreenshot(bitmap: Bitmap) {
        screenshot = bitmap
    }

    fun getScreenshot(): Bitmap? = screenshot
}
