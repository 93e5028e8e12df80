/*
 * Drives OverlayActivity's settings screen and checks that toggles and the search-engine order
 * reach UIPreferences and change the overlay when it is opened again. Each test puts a blank
 * 100x100 bitmap in BitmapRepository before launching the activity. The engine order on the
 * overlay is read with tabsInOrder, which sorts the three tab labels by their horizontal position.
 * The second test shows how a stored order is repaired: unknown names are dropped and missing
 * engines are appended.
 */
package com.valrabex.circletosearch

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.valrabex.circletosearch.data.BitmapRepository
import com.valrabex.circletosearch.utils.UIPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class SettingsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = UIPreferences(context)

    /**
     * Gives the tabs left to right; each label must match exactly one node, or onNodeWithText
     * fails.
     */
    private fun tabsInOrder(): List<String> = listOf("Google Lens", "Bing", "Yandex")
        .sortedBy { rule.onNodeWithText(it).fetchSemanticsNode().positionInRoot.x }

    @Test
    fun togglesAndEngineOrderAreSavedAndTheOverlayFollowsThem() {
        BitmapRepository.setScreenshot(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        var scenario = ActivityScenario.launch(OverlayActivity::class.java)
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Settings").performClick()
        // Each toggle is clicked once; the assertions show this turns dark mode and Lens-only on
        // and turns the border and messages off.
        for (toggle in listOf("Dark Mode", "Gradient Border", "Friendly Messages", "Google Lens Only")) {
            rule.onNodeWithText(toggle).performClick()
        }
        rule.waitForIdle()
        assertTrue(preferences.isDarkMode && preferences.useGoogleLensOnly)
        assertTrue(!preferences.isShowGradientBorder && !preferences.showFriendlyMessages)

        // The first row cannot move up and the last cannot move down. Starting from Google Lens,
        // Bing, Yandex: Move Down on row 0 gives Bing, Google Lens, Yandex, then Move Up on row 2
        // gives Bing, Yandex, Google Lens.
        rule.onAllNodesWithContentDescription("Move Up")[0].assertIsNotEnabled()
        rule.onAllNodesWithContentDescription("Move Down")[2].assertIsNotEnabled()
        rule.onAllNodesWithContentDescription("Move Down")[0].performClick()
        rule.onAllNodesWithContentDescription("Move Up")[2].performClick()
        rule.waitForIdle()
        assertEquals("BING,YANDEX,GOOGLE_LENS", preferences.searchEngineOrder)

        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithContentDescription("Menu").performClick()
        // The menu labels now offer the opposite state, which shows the overlay follows the saved
        // toggles.
        rule.onNodeWithText("Light Mode").assertExists()
        rule.onNodeWithText("Show Border").assertExists()
        scenario.close()

        // A new launch reads the saved order, so the tabs follow it.
        scenario = ActivityScenario.launch(OverlayActivity::class.java)
        assertEquals(listOf("Bing", "Yandex", "Google Lens"), tabsInOrder())
        scenario.close()
    }

    @Test
    fun savedOrderDropsUnknownNamesAndAppendsMissingEngines() {
        BitmapRepository.setScreenshot(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        preferences.searchEngineOrder = "YANDEX,ALTAVISTA"
        val scenario = ActivityScenario.launch(OverlayActivity::class.java)
        // YANDEX is kept, ALTAVISTA is dropped, and the missing Google Lens and Bing follow in
        // default order.
        assertEquals(listOf("Yandex", "Google Lens", "Bing"), tabsInOrder())
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Settings").performClick()
        rule.waitForIdle()
        // Opening Settings writes the repaired order back in place of the stored one.
        assertEquals("YANDEX,GOOGLE_LENS,BING", preferences.searchEngineOrder)
        scenario.close()
    }
}
