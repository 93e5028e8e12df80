/*
 * Compose tests of the setup screen in a 400 by 900 dp window. They cover the privacy notice, the
 * support dialog, the switches and the links the screen opens, and they also call the two dismiss
 * actions directly. clickAndOpen taps a node and reads the intent the shadow application recorded,
 * returning its data or, when there is none, its action. The state holders passed to
 * DialogDismissAction and DispatchAction let their rules be checked without drawing anything.
 */
package com.valrabex.circletosearch

import android.content.Context
import androidx.compose.runtime.DispatchAction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.onboarding.DialogDismissAction
import com.valrabex.circletosearch.utils.PrivacyPreferences
import com.valrabex.circletosearch.utils.UIPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
    private val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    private fun clickAndOpen(node: String, byDescription: Boolean = false): String? {
        (if (byDescription) rule.onNodeWithContentDescription(node) else rule.onNodeWithText(node)).performClick()
        // nextStartedActivity takes the intent off the recorded queue, so each call sees the next
        // start in turn.
        return app.nextStartedActivity.let { it.dataString ?: it.action }
    }

    @Test
    fun setupScreenWorksFromPrivacyNoticeToOverlaySettings() {
        var scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("I Understand & Accept").performClick()
        rule.onNodeWithText("I Understand & Accept").assertDoesNotExist()
        assertTrue(PrivacyPreferences(context).isPrivacyAccepted())
        // Once the notice is accepted the support dialog is offered; it stays away for good.
        rule.onNodeWithText("Don't show again").assertExists()
        // While the dialog is up, the last toggle on screen is its check box; it has to be ticked
        // before Maybe Later for the dismissal to be stored.
        rule.onAllNodes(isToggleable()).onLast().performClick()
        rule.onNodeWithText("Maybe Later").performClick()
        rule.onNodeWithText("Maybe Later").assertDoesNotExist()
        assertTrue(prefs.getBoolean("support_dialog_dismissed", false))

        // Once the dialog is gone, the first toggle is the bubble switch.
        rule.onAllNodes(isToggleable()).onFirst().performClick()
        assertTrue(prefs.getBoolean("bubble_enabled", false))
        rule.onNodeWithText("Google Lens").performClick()
        assertTrue(UIPreferences(context).useGoogleLensOnly)
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", clickAndOpen("Enable Service"))
        assertEquals("android.settings.VOICE_INPUT_SETTINGS", clickAndOpen("Open Settings"))
        // A device with no voice input settings screen: the tap opens nothing and the app stays.
        app.checkActivities(true)
        rule.onNodeWithText("Open Settings").performClick()
        assertNull(app.nextStartedActivity)
        // Turned back off, so the link intents below are recorded even though nothing installed
        // can take them.
        app.checkActivities(false)
        // Link buttons are matched by content description, and each opens its address as the
        // intent's data.
        assertEquals("https://github.com/example-dev", clickAndOpen("Github", byDescription = true))
        assertEquals("https://t.me/example_channel", clickAndOpen("Telegram", byDescription = true))
        rule.onNodeWithText("Support App Developer").performClick()
        assertEquals("https://paypal.me/ExampleDeveloper", clickAndOpen("Donate"))

        rule.onNodeWithContentDescription("Overlay Settings").performClick()
        rule.onNodeWithText("Add Overlay").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Floating Bubble", substring = true).assertExists()

        scenario.close()
        // A fresh launch shows neither dialog, which shows that both choices were written to
        // preferences and not only held in state.
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("I Understand & Accept").assertDoesNotExist()
        rule.onNodeWithText("Maybe Later").assertDoesNotExist()
        scenario.close()
    }

    @Test
    fun supportDismissIsRememberedOnlyWithDontShowAgain() {
        val shown = mutableStateOf(true)
        val dontShowAgain = mutableStateOf(false)
        val dismissed = mutableStateOf(false)
        // Without the check box ticked, the dismiss hides the dialog and sets dismissed for this
        // session but writes nothing to preferences.
        DialogDismissAction(shown, dontShowAgain, prefs, dismissed).invoke()
        assertTrue(dismissed.value && !shown.value)
        assertFalse(prefs.contains("support_dialog_dismissed"))
        dontShowAgain.value = true
        DialogDismissAction(shown, dontShowAgain, prefs, dismissed).invoke()
        assertTrue(prefs.getBoolean("support_dialog_dismissed", false))
    }

    @Test
    fun backClosesThePrivacyNoticeBeforeLeavingAndAcceptIsStored() {
        val showPrivacy = mutableStateOf(true)
        var left = false
        // With kind 6, the first call closes the open notice without leaving; the second call,
        // with the notice already closed, runs the leave callback.
        DispatchAction(6, { left = true }, showPrivacy).invoke()
        assertFalse(showPrivacy.value || left)
        DispatchAction(6, { left = true }, showPrivacy).invoke()
        assertTrue(left)
        showPrivacy.value = true
        // Kind 5 hides the notice and stores the acceptance through PrivacyPreferences.
        DispatchAction(5, PrivacyPreferences(context), showPrivacy).invoke()
        assertFalse(showPrivacy.value)
        assertTrue(PrivacyPreferences(context).isPrivacyAccepted())
    }
}
