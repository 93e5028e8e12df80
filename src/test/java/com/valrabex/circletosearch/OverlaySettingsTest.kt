/*
 * Drives the overlay settings screen of MainActivity under Robolectric and checks that every edit
 * reaches storage, reading the config back through a new OverlayConfigurationManager after each
 * step. The first test walks the whole flow: it adds zones, moves one with sliders, binds gestures
 * (including an app chosen in the app picker), deletes a zone and resets. While the picker is open
 * the compose clock never idles, so the test turns off auto-advance, pumps frames by hand with
 * settle, and finds the rows by walking the window views' semantics itself. The second test calls
 * segmentDragUpdate and SegmentUpdateFunction directly, without any UI.
 */
package com.valrabex.circletosearch

import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.compose.runtime.SegmentUpdateFunction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.ui.segmentDragUpdate
import com.valrabex.circletosearch.data.ActionType
import com.valrabex.circletosearch.data.GestureType
import com.valrabex.circletosearch.data.OverlayConfig
import com.valrabex.circletosearch.data.OverlayConfigurationManager
import com.valrabex.circletosearch.data.OverlaySegment
import com.valrabex.circletosearch.utils.PrivacyPreferences
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class OverlaySettingsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * A fresh manager on each call means assertions check what was persisted, not any in-memory
     * state held by the screen.
     */
    private fun saved() = OverlayConfigurationManager(context).loadConfig().segments

    /**
     * Registers a package whose activity answers MAIN/LAUNCHER in Robolectric's package manager;
     * the label is the name the picker then shows, as in "Notes, com.example.notes".
     */
    private fun install(packageName: String, label: String) {
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        })
        val main = ComponentName(packageName, "$packageName.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter("android.intent.action.MAIN").apply { addCategory("android.intent.category.LAUNCHER") })
    }

    // The app picker is driven frame by frame: the test clock never idles while it is open.
    private fun settle() = repeat(20) { rule.mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Depth-first flattening of a view tree, including the given view itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    // The picker's rows, read without waiting for idle: a focused search field never idles here.
    private fun shownApps() = WindowManagerGlobal.getInstance().windowViews.flatMap { views(it) }
        .filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString()?.contains(", com.") == true }

    /**
     * Picks the index-th node that supports SetProgress, in semantics order, and sets its value
     * directly instead of dragging; by the assertion below, index 0 moves xOffset and index 2 sets
     * width.
     */
    private fun slider(index: Int, value: Float) = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[index]
        .performSemanticsAction(SemanticsActions.SetProgress) { it(value) }

    @Test
    fun zonesAreEditedAndSaved() {
        install("com.example.notes", "Notes")
        install("com.example.maps", "Maps")
        // Accepting privacy and dismissing the support dialog only take effect after recreate,
        // because the rule has already started the activity.
        PrivacyPreferences(context).setPrivacyAccepted()
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("support_dialog_dismissed", true).commit()
        rule.activityRule.scenario.recreate()
        rule.onNodeWithContentDescription("Overlay Settings").performClick()
        rule.onNodeWithText("Add Overlay").performClick()
        rule.onNodeWithText("Add Overlay").performClick()
        // The existing default zone keeps its own width; each "Add Overlay" appends a zone 300
        // wide.
        assertEquals(listOf(OverlaySegment().width, 300, 300), saved().map { it.width })

        rule.onNodeWithText("Overlay 2").performClick()
        slider(0, 40f)
        slider(2, 250f)
        // Comparing against a default segment shows that the two sliders changed only xOffset and
        // width, and that they changed only the selected second zone.
        assertEquals(OverlaySegment(xOffset = 40f, width = 250), saved()[1])

        rule.onNodeWithText("Gestures").performClick()
        rule.onNodeWithText("CTS_MULTI").performClick()
        rule.onNodeWithText("Home").performClick()
        // Going by the saved maps below, the CTS_MULTI row is double tap, now set to Home, and the
        // first "NONE" left is the long-press row.
        rule.onAllNodesWithText("NONE")[0].performClick()
        rule.onNodeWithText("Open App").assertExists()
        // Auto-advance is turned off before the picker opens because, with it on, the clock would
        // keep waiting for an idle state that never comes.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("Open App").performSemanticsAction(SemanticsActions.OnClick)
        settle()
        // Rows are matched by the ", com." part of their "Label, package" text.
        assertEquals(3, shownApps().size)
        rule.onNodeWithText("Search apps").performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("NOT")) }
        settle()
        // "NOT" still matches "Notes", so the search ignores case.
        assertEquals(listOf("Notes, com.example.notes"), shownApps().map { it.config[SemanticsProperties.Text].joinToString() })
        // The row is found outside the rule's finders, so its OnClick action runs on the UI thread
        // by hand.
        rule.runOnUiThread { shownApps().single().config[SemanticsActions.OnClick].action!!.invoke() }
        settle()
        rule.mainClock.autoAdvance = true
        rule.onNodeWithText("Open: Notes").assertExists()
        rule.onNodeWithText("Done").performClick()
        assertEquals(mapOf(GestureType.DOUBLE_TAP to ActionType.HOME, GestureType.LONG_PRESS to ActionType.OPEN_APP), saved()[1].gestures)
        // For OPEN_APP the package is stored separately in gestureData, under the same gesture
        // key.
        assertEquals(mapOf(GestureType.LONG_PRESS to "com.example.notes"), saved()[1].gestureData)

        rule.onAllNodes(SemanticsMatcher.expectValue(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription, listOf("Delete")))[0].performClick()
        // The first Delete removes the default zone, leaving the edited zone (width 250) and the
        // last added one (width 300).
        assertEquals(listOf(OverlaySegment(xOffset = 40f, width = 250).width, 300), saved().map { it.width })
        rule.onNodeWithContentDescription("Reset").performClick()
        assertEquals(OverlayConfig().segments, saved())
    }

    @Test
    fun slidersSetXYWidthAndHeightOfTheChangedZoneOnly() {
        val segment = OverlaySegment(width = 300)
        // Each edge 0 to 3 starts from the same segment, so only x, y, width or height changes in
        // turn; for width and height, 120f is stored as the Int 120.
        val results = (0..3).map { edge -> var out: OverlaySegment? = null; segmentDragUpdate({ out = it }, segment, edge)(120f); out }
        assertEquals(listOf(segment.copy(xOffset = 120f), segment.copy(yOffset = 120f), segment.copy(width = 120), segment.copy(height = 120)), results)

        val manager = OverlayConfigurationManager(context)
        val state = mutableStateOf(OverlayConfig(listOf(OverlaySegment(), segment, OverlaySegment())))
        val moved = segment.copy(gestures = segment.gestures + (GestureType.SWIPE_UP to ActionType.BACK))
        // Replaces only the segment at index 1, keeps the others as they were and saves the whole
        // config; the changed gesture shows that non-geometry fields are carried over.
        SegmentUpdateFunction(1, state, manager).invoke(moved)
        assertEquals(listOf(OverlaySegment(), moved, OverlaySegment()), state.value.segments)
        assertEquals(state.value, manager.loadConfig())
    }
}
