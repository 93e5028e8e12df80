/*
 * Compose tests of the search overlay over a 320 by 470 blue screenshot, drawn with native
 * graphics. The uploads go to a local server from UploadStub, which records each stored file and
 * which host took it, and which can be made to fail for chosen hosts. select drags a closed
 * rectangle on the root node, the gesture that starts a crop, an upload and a search. webViews
 * walks the window's view tree to find the result pages. The tests cover the crop's pixels, each
 * engine's loaded URL, the menu actions, back handling, falling back between the two hosts, and
 * handing the search to the Google app.
 */
package com.valrabex.circletosearch

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Insets
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.valrabex.circletosearch.data.BitmapRepository
import com.valrabex.circletosearch.data.SearchEngine
import com.valrabex.circletosearch.utils.UIPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import upload.UploadStub

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OverlayActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The upload server is created with each test instance and closed in stop after the test.
     */
    private val stub = UploadStub().install()
    private lateinit var scenario: ActivityScenario<OverlayActivity>

    /**
     * Runs before each test's launch, so OverlayActivity finds this screenshot in BitmapRepository
     * during onCreate.
     */
    @Before
    fun screenshot() = BitmapRepository.setScreenshot(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })

    @After
    fun stop() = stub.close()

    private fun launch() {
        scenario = ActivityScenario.launch(OverlayActivity::class.java)
        rule.waitForIdle()
    }

    private fun select(from: Offset, to: Offset) {
        rule.onAllNodes(isRoot()).onFirst().performTouchInput {
            down(from)
            // The pointer visits the four corners and returns to the start, closing the path; its
            // bounding box is the rectangle from from to to.
            moveTo(Offset(to.x, from.y)); moveTo(to); moveTo(Offset(from.x, to.y)); moveTo(from)
            up()
        }
    }

    private fun webViews(): List<WebView> {
        val found = mutableListOf<WebView>()
        fun walk(view: View) {
            if (view is WebView) found += view
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        scenario.onActivity { walk(it.window.decorView) }
        return found
    }

    @Test
    fun selectionIsUploadedAndEveryEngineLoadsItsResult() {
        launch()
        // Dragging from 40,60 to 140,120 should give a crop 100 px wide, which is checked below
        // against the uploaded PNG.
        select(Offset(40f, 60f), Offset(140f, 120f))
        // The search may go on off the main thread after the pages load: wait for its loader to go too.
        rule.waitUntil(10_000) { SearchEngine.values().size == webViews().count { shadowOf(it).lastLoadedUrl != null } &&
            rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        // single asserts that exactly one file was stored.
        val crop = stub.files.values.single()
        assertEquals(100, BitmapFactory.decodeByteArray(crop, 0, crop.size).width)
        assertEquals(listOf("litterbox"), stub.uploads)
        // The first stored file is served at files/1.png under the server's base, and every
        // engine's image URL is built from that address.
        val fileUrl = "${stub.base}/files/1.png"
        for (engine in SearchEngine.values()) {
            assertTrue(webViews().any { shadowOf(it).lastLoadedUrl == engine.imageSearchUrl(fileUrl) })
        }
        // Switching tabs switches the engine whose URL the menu copies.
        rule.onNodeWithText("Bing").performClick()
        // The expanded sheet covers the top bar: back hides it first.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Copy URL").performClick()
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip
        assertEquals(SearchEngine.BING.imageSearchUrl(fileUrl), clip?.getItemAt(0)?.text)
        val bing = webViews().single { shadowOf(it).lastLoadedUrl == SearchEngine.BING.imageSearchUrl(fileUrl) }
        // Dark and light mode reload every loaded page once; Refresh then reloads the shown one.
        for (mode in listOf("Dark Mode", "Light Mode")) {
            val reloads = webViews().map { shadowOf(it).reloadInvocations }
            rule.onNodeWithContentDescription("Menu").performClick()
            rule.onNodeWithText(mode).performClick()
            rule.waitForIdle()
            // Every web view's reload count should go up by exactly one for each mode switch.
            assertEquals(reloads.map { it + 1 }, webViews().map { shadowOf(it).reloadInvocations })
            rule.onNodeWithContentDescription("Menu").performClick()
            rule.onNodeWithText("Refresh").performClick()
            // Refresh adds one more reload to the Bing page alone, leaving it two above its count
            // from before the switch.
            assertEquals(reloads[webViews().indexOf(bing)] + 2, shadowOf(bing).reloadInvocations)
        }
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Open in Browser").performClick()
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        assertEquals(SearchEngine.BING.imageSearchUrl(fileUrl), app.nextStartedActivity.dataString)
    }

    @Test
    fun theCircledShapeIsUploadedWhileTheSystemBarsTakeRoom() {
        BitmapRepository.setScreenshot(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            Canvas(this).drawRect(100f, 150f, 200f, 250f, Paint().apply { color = Color.RED })
        })
        launch()
        scenario.onActivity {
            // A 60 px status bar and an 80 px navigation bar are applied after launch; because the
            // activity draws edge to edge, the screenshot should stay where the display shows it.
            it.window.decorView.dispatchApplyWindowInsets(WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 60, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 80)).build())
        }
        rule.waitForIdle()
        // The square is circled where the display shows it.
        val origin = rule.onAllNodes(isRoot()).onFirst().fetchSemanticsNode().positionInWindow
        // positionInWindow is the root's offset in the window. Subtracting it turns the red
        // square's display coordinates into the root's own, so the drag traces exactly the square.
        select(Offset(100f, 150f) - origin, Offset(200f, 250f) - origin)
        rule.waitUntil(10_000) { stub.files.isNotEmpty() }
        val crop = stub.files.values.single().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val pixels = IntArray(crop.width * crop.height).also { crop.getPixels(it, 0, crop.width, 0, 0, crop.width, crop.height) }
        // A 100 by 100 crop has 10,000 pixels, and they must all be red, so no blue from a shift
        // caused by the insets.
        assertEquals(10_000 to setOf(Color.RED), pixels.size to pixels.toSet())
    }

    @Test
    fun menuTogglesAreSavedAndBackHidesTheSheetBeforeClosing() {
        launch()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Dark Mode").performClick()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Hide Border").performClick()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Desktop Mode").performClick()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Mobile Mode").assertExists()
        rule.onNodeWithText("Light Mode").assertExists()
        rule.onNodeWithText("Show Border").assertExists()
        rule.onNodeWithText("Settings").performClick()
        rule.onNodeWithText("Search Engine Order").assertExists()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Search Engine Order").assertDoesNotExist()
        assertTrue(UIPreferences(context).isDarkMode)
        assertFalse(UIPreferences(context).isShowGradientBorder)

        // A plain tap at 160,300 is expected to bring up the results sheet, whose Yandex tab then
        // shows.
        rule.onAllNodes(isRoot()).onFirst().performTouchInput { click(Offset(160f, 300f)) }
        rule.waitForIdle()
        rule.onNodeWithText("Yandex").assertIsDisplayed()
        // The first back hides the sheet and keeps the activity; only the second back finishes it.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        rule.onNodeWithText("Yandex").assertIsNotDisplayed()
        scenario.onActivity { assertFalse(it.isFinishing) }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun closeFinishes() {
        launch()
        rule.onNodeWithContentDescription("Close").performClick()
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun catboxTakesOverWhenLitterboxFailsAndNothingShowsWhenBothFail() {
        // Only the first host fails, so the selection should end up stored through the second.
        stub.failing = setOf("litterbox")
        launch()
        select(Offset(40f, 60f), Offset(140f, 120f))
        rule.waitUntil(10_000) { webViews().any { shadowOf(it).lastLoadedUrl != null } }
        assertEquals(listOf("catbox"), stub.uploads)

        stub.failing = setOf("litterbox", "catbox")
        // Both hosts now fail for a new launch.
        scenario.close()
        launch()
        select(Offset(40f, 60f), Offset(140f, 120f))
        // The compose clock is moved on 3 s, so any delayed step has run before the check that no
        // page loaded.
        rule.mainClock.advanceTimeBy(3000)
        rule.waitForIdle()
        assertTrue(webViews().none { shadowOf(it).lastLoadedUrl != null })
        // Only the first run's crop is stored; the run where both hosts failed adds nothing.
        assertEquals(1, stub.files.size)
    }

    @Test
    fun lensOnlyModeHandsTheSearchToTheGoogleApp() {
        // Set before launch, so the overlay starts in this mode.
        UIPreferences(context).useGoogleLensOnly = true
        launch()
        select(Offset(40f, 60f), Offset(140f, 120f))
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // The search may resume off the main thread: wait for the close as well as the start.
        var finishing = false
        // The search may end on another thread, so the wait polls both for finishing and for a
        // started intent.
        rule.waitUntil(10_000) { scenario.onActivity { finishing = it.isFinishing }; finishing && app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        // The search should go to the Google app's package, carrying the Lens upload URL built
        // from the first stored file.
        assertEquals("com.google.android.googlequicksearchbox", intent.`package`)
        assertEquals(SearchEngine.GOOGLE_LENS.imageSearchUrl("${stub.base}/files/1.png"), intent.dataString)
        scenario.onActivity { assertTrue(it.isFinishing) }
    }
}
