/*
 * Checks that each preference holder writes through to storage: values set through one instance
 * are read back through a brand-new one. Each test first asserts the state of an empty store (the
 * default OverlayConfig, a null engine order, privacy not accepted), then writes and reads back.
 */
package com.valrabex.circletosearch

import androidx.test.core.app.ApplicationProvider
import com.valrabex.circletosearch.data.ActionType
import com.valrabex.circletosearch.data.GestureType
import com.valrabex.circletosearch.data.OverlayConfig
import com.valrabex.circletosearch.data.OverlayConfigurationManager
import com.valrabex.circletosearch.data.OverlaySegment
import com.valrabex.circletosearch.utils.PrivacyPreferences
import com.valrabex.circletosearch.utils.UIPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun savedConfigReadsBackInANewManager() {
        assertEquals(OverlayConfig(), OverlayConfigurationManager(context).loadConfig())
        val config = OverlayConfig(listOf(
            OverlaySegment(),
            OverlaySegment(12.5f, 40f, 300, 80,
                mapOf(GestureType.LONG_PRESS to ActionType.OPEN_APP, GestureType.SWIPE_UP to ActionType.HOME),
                mapOf(GestureType.LONG_PRESS to "com.example.app")),
        ))
        OverlayConfigurationManager(context).saveConfig(config)
        // Saving and loading go through separate managers, so nothing kept in the saving instance
        // can make the check pass.
        assertEquals(config, OverlayConfigurationManager(context).loadConfig())
    }

    @Test
    fun uiPreferencesSurviveANewInstance() {
        // Null is the unset state of the engine order; the overlay then uses its default order.
        assertNull(UIPreferences(context).searchEngineOrder)
        UIPreferences(context).apply {
            searchEngineOrder = "YANDEX,BING"
            isDesktopMode = true
            isDarkMode = true
            isShowGradientBorder = false
            showFriendlyMessages = false
            useGoogleLensOnly = true
        }
        // A second instance reads only from storage, so each setter above must have persisted its
        // value.
        UIPreferences(context).apply {
            assertEquals("YANDEX,BING", searchEngineOrder)
            assertTrue(isDesktopMode && isDarkMode && useGoogleLensOnly)
            assertFalse(isShowGradientBorder || showFriendlyMessages)
        }
    }

    @Test
    fun privacyAcceptancePersists() {
        assertFalse(PrivacyPreferences(context).isPrivacyAccepted())
        PrivacyPreferences(context).setPrivacyAccepted()
        assertTrue(PrivacyPreferences(context).isPrivacyAccepted())
    }
}
