/*
 * Launches each entry point under Robolectric with native graphics and records what it shows in
 * target. For activities, show waits for idle, prints every Text and every bracketed
 * ContentDescription of all compose roots, then draws the decor view into a bitmap. The
 * accessibility service has no screen of its own, so each window it adds is drawn as a translucent
 * box at its layout position on a grey canvas. The overlay start needs a screenshot file and runs
 * the upload stub in-process.
 */
package com.valrabex.circletosearch.start

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.valrabex.circletosearch.CircleToSearchAccessibilityService
import com.valrabex.circletosearch.MainActivity
import com.valrabex.circletosearch.OverlayActivity
import com.valrabex.circletosearch.TileTriggerActivity
import com.valrabex.circletosearch.data.BitmapRepository
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import upload.UploadStub
import java.io.File
import java.time.Duration

/** The README's starts: Robolectric hosts the real classes, prints the screen's texts and writes a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class Starts {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Pre-order walk: a node's Text, then its ContentDescription in brackets, then its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString(), node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { "[$it]" }) +
            node.children.flatMap { texts(it) }

    private fun png(name: String, bitmap: Bitmap) {
        // Relative to the working directory; the target folder must already exist, or opening the
        // stream throws.
        val out = File("target", "$name.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window ${bitmap.width}x${bitmap.height} -> $out")
    }

    private fun show(name: String, scenario: ActivityScenario<*>) {
        rule.waitForIdle()
        // With false, a screen with no compose root prints nothing instead of failing.
        rule.onAllNodes(isRoot()).fetchSemanticsNodes(false).flatMap { texts(it) }.forEach { println("  $it") }
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            // The bitmap is sized to the laid-out decor view, and the whole window tree is drawn
            // into it.
            png(name, Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) })
        }
    }

    @Test
    fun mainActivity() = show("main-activity", ActivityScenario.launch(MainActivity::class.java))

    @Test
    fun overlayActivity() {
        // Fails at once unless the path is given with -Dimage.
        val image = System.getProperty("image") ?: error("give -Dimage=FILE, the screenshot to search in")
        val bytes = File(image).readBytes()
        BitmapRepository.setScreenshot(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        // install points the upload.litterbox and upload.catbox properties at the local server
        // before the overlay starts.
        val stub = UploadStub().install()
        println("upload stub (stubs/upload/UploadStub.kt) on ${stub.base}")
        show("overlay-activity", ActivityScenario.launch(OverlayActivity::class.java))
    }

    @Test
    fun accessibilityService() {
        // setupService only creates the service; nothing binds it here, so onServiceConnected is
        // called by hand.
        val service = Robolectric.setupService(CircleToSearchAccessibilityService::class.java)
        service.onServiceConnected()
        val metrics = service.resources.displayMetrics
        val screen = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen).apply { drawColor(Color.DKGRAY) }
        // The shadow keeps every view the service added through its window manager.
        for (view in Shadow.extract<ShadowWindowManagerImpl>(service.windowManager).views) {
            val params = view.layoutParams as WindowManager.LayoutParams
            // MATCH_PARENT and WRAP_CONTENT are negative, so any size that is not positive falls
            // back to the view's measured size.
            val width = if (params.width > 0) params.width else view.width
            val height = if (params.height > 0) params.height else view.height
            println("  window ${view.javaClass.simpleName} at ${params.x},${params.y} size ${width}x$height")
            canvas.drawRect(params.x.toFloat(), params.y.toFloat(), (params.x + width).toFloat(), (params.y + height).toFloat(),
                Paint().apply { color = Color.argb(160, 255, 200, 0) })
        }
        png("accessibility-service", screen)
    }

    @Test
    fun tileTriggerActivity() {
        // The service is set up and connected before the trigger activity launches.
        Robolectric.setupService(CircleToSearchAccessibilityService::class.java).onServiceConnected()
        val scenario = ActivityScenario.launch(TileTriggerActivity::class.java)
        // Runs 600 ms of posted main-thread work in fake time before checking whether the activity
        // is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        scenario.onActivity { println("  trigger activity finishing: ${it.isFinishing}") }
        println("  capture requested through the service (Robolectric's screenshot ends in the callback)")
    }
}
