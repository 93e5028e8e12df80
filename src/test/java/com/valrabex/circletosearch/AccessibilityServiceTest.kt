/*
 * Robolectric tests of the accessibility service's windows. They check that saved zones turn
 * gestures into global actions or app launches, and that a swipe down on the first full-width zone
 * opens notifications or quick settings depending on the side. They also check that the bubble
 * follows its preference and that the trigger activity captures. Each test connects a fresh
 * service and reads the views it added from the shadow window manager.
 */
package com.valrabex.circletosearch

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.onboarding.SegmentGestureListener
import com.valrabex.circletosearch.data.ActionType
import com.valrabex.circletosearch.data.GestureType
import com.valrabex.circletosearch.data.OverlayConfig
import com.valrabex.circletosearch.data.OverlayConfigurationManager
import com.valrabex.circletosearch.data.OverlaySegment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccessibilityServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

    /**
     * onServiceConnected is called here by hand after creation. The error code set next makes the
     * service's screenshot requests report an internal error.
     */
    private fun connect() = Robolectric.setupService(CircleToSearchAccessibilityService::class.java).also {
        it.onServiceConnected()
        shadowOf(it).setTakeScreenshotErrorCode(AccessibilityService.ERROR_TAKE_SCREENSHOT_INTERNAL_ERROR)
    }

    private fun views(service: CircleToSearchAccessibilityService): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(service.windowManager).views

    /**
     * Both events of a tap share one down time, so the view's detector reads each down/up pair as
     * one gesture.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float, down: Long, at: Long = SystemClock.uptimeMillis()) =
        view.dispatchTouchEvent(MotionEvent.obtain(down, at, action, x, y, 0))

    /**
     * Moves the paused main looper's clock on, running delayed messages such as gesture timeouts
     * that fall due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun zonesRunTheirGesturesAndFollowTheSavedConfig() {
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = "com.example.notes" })
        val launcher = ComponentName("com.example.notes", "com.example.notes.Main")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter("android.intent.action.MAIN").apply { addCategory("android.intent.category.LAUNCHER") })
        // Two zones are saved: a double-tap HOME zone at the top and a long-press OPEN_APP zone
        // 300 px lower, whose gestureData names the package to launch.
        OverlayConfigurationManager(context).saveConfig(OverlayConfig(listOf(
            OverlaySegment(width = 200, height = 80, gestures = mapOf(GestureType.DOUBLE_TAP to ActionType.HOME)),
            OverlaySegment(yOffset = 300f, width = 200, height = 80,
                gestures = mapOf(GestureType.LONG_PRESS to ActionType.OPEN_APP),
                gestureData = mapOf(GestureType.LONG_PRESS to "com.example.notes")),
        )))
        val service = connect()
        val zones = views(service)
        // Each saved segment should appear as its own window view.
        assertEquals(2, zones.size)

        val start = SystemClock.uptimeMillis()
        touch(zones[0], MotionEvent.ACTION_DOWN, 10f, 10f, start)
        touch(zones[0], MotionEvent.ACTION_UP, 10f, 10f, start, start + 50)
        // The second tap starts 130 ms after the first, which is within the platform's double-tap
        // timeout, so together they count as one double tap.
        idle(80)
        touch(zones[0], MotionEvent.ACTION_DOWN, 10f, 10f, start + 130, start + 130)
        touch(zones[0], MotionEvent.ACTION_UP, 10f, 10f, start + 130, start + 180)
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_HOME), shadowOf(service).globalActionsPerformed)

        val pressed = SystemClock.uptimeMillis()
        touch(zones[1], MotionEvent.ACTION_DOWN, 10f, 10f, pressed)
        // Idling for a second, with no up event, lets the long-press timeout fire on its own.
        idle(1000)
        assertEquals("com.example.notes", app.nextStartedActivity.`package`)

        // Saving the default config while the service runs should rebuild the zones to one window.
        OverlayConfigurationManager(context).saveConfig(OverlayConfig())
        assertEquals(1, views(service).size)
    }

    @Test
    fun swipeDownOnTheFirstFullWidthZoneSplitsNotificationsAndQuickSettings() {
        val service = connect()
        val width = context.resources.displayMetrics.widthPixels
        // Flings straight down from y 5 to y 200 at 2000 px/s. The performed action is removed
        // from the list, so each call returns only its own result.
        fun swipe(segment: OverlaySegment, index: Int, x: Float): Int? {
            val listener = SegmentGestureListener(segment, service, View(context), index)
            val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5f, 0)
            listener.onFling(down, MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, 200f, 0), 0f, 2000f)
            return shadowOf(service).globalActionsPerformed.removeLastOrNull()
        }
        // The default segment spans the display width, so x at a quarter of the width lands on the
        // left half and x at three quarters on the right.
        assertEquals(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS, swipe(OverlaySegment(), 0, width / 4f))
        assertEquals(AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS, swipe(OverlaySegment(), 0, width * 3 / 4f))
        // The left/right split is expected only for index 0 at full width; a later zone, or a
        // half-width zone, gives notifications on either side.
        assertEquals(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS, swipe(OverlaySegment(), 1, width * 3 / 4f))
        assertEquals(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS, swipe(OverlaySegment(width = width / 2), 0, width * 3 / 4f))
        val mapped = OverlaySegment(gestures = mapOf(GestureType.SWIPE_DOWN to ActionType.RECENTS))
        assertEquals(AccessibilityService.GLOBAL_ACTION_RECENTS, swipe(mapped, 0, width * 3 / 4f))
    }

    /**
     * Clears the log, so assertCaptured sees only this test's entries.
     */
    @Before
    fun setUp() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).let { ShadowLog.clear() }

    @Test
    fun bubbleFollowsItsSwitchAndATapCaptures() {
        val service = connect()
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // Turning the bubble on should add one window beside the default zone.
        prefs.edit().putBoolean("bubble_enabled", true).commit()
        assertEquals(2, views(service).size)
        val bubble = views(service).last()
        val now = SystemClock.uptimeMillis()
        touch(bubble, MotionEvent.ACTION_DOWN, 5f, 5f, now)
        // The up comes at the same time as the down and one pixel away, so it stays a tap rather
        // than a drag.
        touch(bubble, MotionEvent.ACTION_UP, 6f, 6f, now)
        idle(100)
        assertCaptured()
        prefs.edit().putBoolean("bubble_enabled", false).commit()
        assertEquals(1, views(service).size)
    }

    @Test
    fun triggerActivityCapturesThroughTheServiceAndFinishes() {
        connect()
        // ActionRunnable calls captureScreen on the connected instance and then finishes the
        // activity; idling 600 ms lets that delayed step run.
        val activity = Robolectric.buildActivity(TileTriggerActivity::class.java).setup().get()
        idle(600)
        assertCaptured()
        assertTrue(activity.isFinishing)
    }

    // Robolectric's screenshot buffer can't be wrapped as a bitmap, so the capture is made to fail:
    // the callback's failure report shows that the capture ran.
    private fun assertCaptured() {
        assertTrue(ShadowLog.getLogsForTag("CircleToSearch").any { it.msg.startsWith("Screenshot failed") })
    }
}
