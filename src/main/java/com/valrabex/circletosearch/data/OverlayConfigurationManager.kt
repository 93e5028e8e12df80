/*
 * Keeps the overlay's zone list as one JSON array string in private shared preferences. saveConfig
 * writes each segment's offsets, size and gesture maps, using enum names as keys and values.
 * loadConfig reads them back through the same enum lookups, so the two methods must stay in step.
 */
package com.valrabex.circletosearch.data

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** Keeps the overlay config as JSON in `overlay_prefs`, which the service listens to. */
class OverlayConfigurationManager(context: Context) {
    private val prefs = context.getSharedPreferences("overlay_prefs", Context.MODE_PRIVATE)

    fun loadConfig(): OverlayConfig {
        // With nothing saved yet, load returns OverlayConfig's default of one zone, not an empty
        // list.
        val json = prefs.getString(KEY, null) ?: return OverlayConfig()
        val segments = JSONArray(json)
        return OverlayConfig((0 until segments.length()).map { i ->
            val segment = segments.getJSONObject(i)
            OverlaySegment(
                xOffset = segment.getDouble("xOffset").toFloat(),
                yOffset = segment.getDouble("yOffset").toFloat(),
                width = segment.getInt("width"),
                height = segment.getInt("height"),
                gestures = segment.getJSONObject("gestures").toMap { ActionType.valueOf(it) },
                gestureData = segment.getJSONObject("gestureData").toMap { it },
            )
        })
    }

    fun saveConfig(config: OverlayConfig) {
        val segments = JSONArray()
        for (segment in config.segments) {
            segments.put(JSONObject()
                .put("xOffset", segment.xOffset.toDouble())
                .put("yOffset", segment.yOffset.toDouble())
                .put("width", segment.width)
                .put("height", segment.height)
                .put("gestures", JSONObject(segment.gestures.entries.associate { it.key.name to it.value.name }))
                .put("gestureData", JSONObject(segment.gestureData.mapKeys { it.key.name })))
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString(KEY, segments.toString()).apply()
    }

    /**
     * A key or action name that is not an enum constant makes valueOf throw, and that aborts the
     * whole of loadConfig.
     */
    private fun <V> JSONObject.toMap(value: (String) -> V): Map<GestureType, V> =
        keys().asSequence().associate { GestureType.valueOf(it) to value(getString(it)) }

    private companion object {
        const val KEY = "overlay_config"
    }
}
