/*
 * Accessibility service that draws transparent touch zones and an optional draggable bubble as
 * accessibility overlay windows, runs the action mapped to a zone's gesture, and captures the
 * screen. On connect it publishes itself in instance, gets the window manager, registers listeners
 * on two preference stores and builds both overlays. onDestroy reverses this: it removes the
 * windows, unregisters the listeners and clears instance. refreshOverlay rebuilds every zone
 * window from the saved config, and refreshBubble adds or removes the bubble to match the
 * bubble_enabled preference.
 */
package com.valrabex.circletosearch

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PixelFormat
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Display
import android.view.GestureDetector
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import app.onboarding.ActionTypeSwitchMap
import app.onboarding.DragTouchListener
import app.onboarding.PrefsChangeListener
import app.onboarding.PrefsProvider
import app.onboarding.ScreenshotCallback
import app.onboarding.ScrollSwipeRunnable
import app.onboarding.SegmentGestureListener
import com.valrabex.circletosearch.data.ActionType
import com.valrabex.circletosearch.data.OverlayConfigurationManager
import com.valrabex.circletosearch.data.OverlaySegment
import com.valrabex.circletosearch.utils.UIPreferences
import kotlin.jvm.internal.Ref

/** Shows the touch zones and the bubble, runs the zones' actions and captures the screen. */
class CircleToSearchAccessibilityService : AccessibilityService() {
    /**
     * This is null until onServiceConnected, and while it is null both refresh methods return
     * without doing anything.
     */
    @JvmField
    var windowManager: WindowManager? = null
    private val appPrefs by lazy { PrefsProvider(this, 0).invoke() as SharedPreferences }
    private val overlayPrefs by lazy { PrefsProvider(this, 1).invoke() as SharedPreferences }
    // SharedPreferences keeps its listeners weakly: the service holds them.
    private val bubbleListener = PrefsChangeListener(this, 0)
    private val overlayListener = PrefsChangeListener(this, 1)
    /**
     * These are the windows currently added, kept so that each refresh and onDestroy remove
     * exactly those windows.
     */
    private val segmentViews = mutableListOf<View>()
    private var bubbleView: View? = null
    /**
     * This holds the value this service last set, not a reading of the torch. It starts false, so
     * the first toggle turns the torch on.
     */
    private var torchOn = false

    public override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
        appPrefs.registerOnSharedPreferenceChangeListener(bubbleListener)
        overlayPrefs.registerOnSharedPreferenceChangeListener(overlayListener)
        // windowManager must be set before these calls, because both refresh methods need it.
        refreshOverlay()
        refreshBubble()
    }

    /**
     * Events are not used; the service is only needed for overlays, screenshots and global
     * actions.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    override fun onDestroy() {
        segmentViews.forEach { windowManager?.removeView(it) }
        segmentViews.clear()
        bubbleView?.let { windowManager?.removeView(it) }
        bubbleView = null
        appPrefs.unregisterOnSharedPreferenceChangeListener(bubbleListener)
        overlayPrefs.unregisterOnSharedPreferenceChangeListener(overlayListener)
        instance = null
        super.onDestroy()
    }

    /** One overlay window per zone of the saved config. */
    fun refreshOverlay() {
        val wm = windowManager ?: return
        // Removing the old windows first keeps repeated refreshes from stacking duplicate zones.
        segmentViews.forEach { wm.removeView(it) }
        segmentViews.clear()
        val screenWidth = resources.displayMetrics.widthPixels
        OverlayConfigurationManager(this).loadConfig().segments.forEachIndexed { index, segment ->
            val view = View(this)
            // Width is capped at the screen width but height is not. For example, a segment 2000
            // px wide on a 1080-px screen gets a 1080-px window.
            val params = overlayParams(minOf(segment.width, screenWidth), segment.height).apply {
                x = segment.xOffset.toInt()
                y = segment.yOffset.toInt()
            }
            // Each detector is bound to its segment and index when the window is built, so edits
            // to the config apply only after another refresh.
            val detector = GestureDetector(this, SegmentGestureListener(segment, this, view, index))
            view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
            wm.addView(view, params)
            segmentViews += view
        }
    }

    /** Shows the floating bubble while `bubble_enabled` is on, removes it otherwise. */
    fun refreshBubble() {
        val wm = windowManager ?: return
        val enabled = appPrefs.getBoolean("bubble_enabled", false)
        if (enabled && bubbleView == null) {
            // The bubble is 56 dp in pixels, for example 154 px at density 2.75. It is placed
            // three bubble sizes down from the top-left corner.
            val size = (56 * resources.displayMetrics.density).toInt()
            val params = overlayParams(size, size).apply { y = size * 3 }
            val view = ImageView(this).apply {
                setImageResource(android.R.drawable.ic_menu_search)
                contentDescription = "Circle to Search"
            }
            // The Ref holders give the drag listener values it can change and keep between touch
            // events.
            view.setOnTouchListener(DragTouchListener(Ref.IntRef(), params, Ref.IntRef(), Ref.FloatRef(), Ref.FloatRef(), this, view))
            wm.addView(view, params)
            bubbleView = view
        } else if (!enabled && bubbleView != null) {
            wm.removeView(bubbleView)
            bubbleView = null
        }
    }

    fun onFloatingButtonClick() = captureScreen()

    /** Takes a screenshot; [ScreenshotCallback] hands it to OverlayActivity. */
    fun captureScreen() = takeScreenshot(Display.DEFAULT_DISPLAY, mainExecutor, ScreenshotCallback(this))

    fun performSegmentAction(action: ActionType, segment: OverlaySegment) {
        // The case numbers come from ActionTypeSwitchMap, indexed by the action's ordinal; they
        // are not ordinals. Any number not listed does nothing.
        when (ActionTypeSwitchMap.`$SwitchMap$com$valrabex$circletosearch$data$ActionType`[action.ordinal]) {
            1 -> performGlobalAction(GLOBAL_ACTION_TAKE_SCREENSHOT)
            2 -> {
                val camera = getSystemService(CameraManager::class.java)
                // Uses the first camera. With no camera, torchOn is left unchanged.
                camera?.cameraIdList?.firstOrNull()?.let { torchOn = !torchOn; camera.setTorchMode(it, torchOn) }
            }
            3 -> performGlobalAction(GLOBAL_ACTION_HOME)
            4 -> performGlobalAction(GLOBAL_ACTION_BACK)
            5 -> performGlobalAction(GLOBAL_ACTION_RECENTS)
            6 -> performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)
            7 -> performGlobalAction(GLOBAL_ACTION_NOTIFICATIONS)
            8 -> performGlobalAction(GLOBAL_ACTION_QUICK_SETTINGS)
            9 -> {
                // The package stored for the gesture that is mapped to OPEN_APP.
                val gesture = segment.gestures.entries.firstOrNull { it.value == ActionType.OPEN_APP }?.key
                // With no such gesture, no stored package, or a package that has no launch intent,
                // nothing starts.
                val launch = segment.gestureData[gesture]?.let { packageManager.getLaunchIntentForPackage(it) }
                launch?.let { startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            }
            // The mode is stored before the capture so that this search uses it.
            10 -> { UIPreferences(this).useGoogleLensOnly = true; captureScreen() }
            11 -> { UIPreferences(this).useGoogleLensOnly = false; captureScreen() }
            12 -> performGlobalAction(GLOBAL_ACTION_TOGGLE_SPLIT_SCREEN)
            13, 14 -> {
                val metrics = resources.displayMetrics
                val handler = Handler(Looper.getMainLooper())
                // Five swipes are posted 300 ms apart, at 0, 300, 600, 900 and 1200 ms. Each
                // runnable gets its index and the screen's horizontal centre, and the direction
                // flag is true for SCROLL_TOP.
                for (i in 0 until SCROLL_SWIPES) {
                    handler.postDelayed(ScrollSwipeRunnable(action == ActionType.SCROLL_TOP, metrics, i, metrics.widthPixels / 2f, this), i * 300L)
                }
            }
            15 -> performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)
            16 -> {
                if (Settings.System.canWrite(this)) {
                    val rotation = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)
                    // Flips auto-rotation between 0 and 1: a stored 1 becomes 0, and 0 becomes 1.
                    Settings.System.putInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 1 - rotation)
                } else {
                    // Without write permission, the system page for granting it opens and rotation
                    // is left unchanged.
                    startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            17 -> mediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            18 -> mediaKey(KeyEvent.KEYCODE_MEDIA_NEXT)
            19 -> mediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
            else -> {}
        }
    }

    private fun mediaKey(code: Int) {
        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // A down event followed by an up event forms a complete press for the media session.
        audio.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        audio.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    /**
     * The windows never take focus, so key input stays with the app underneath; with top-start
     * gravity, x and y are offsets from the top-left corner.
     */
    private fun overlayParams(width: Int, height: Int) = WindowManager.LayoutParams(
        width, height,
        WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        PixelFormat.TRANSLUCENT,
    ).apply { gravity = Gravity.TOP or Gravity.START }

    companion object {
        private const val SCROLL_SWIPES = 5

        /**
         * Set while the service is connected and null otherwise, so other components can reach the
         * running service through it.
         */
        @JvmField
        var instance: CircleToSearchAccessibilityService? = null
    }
}
