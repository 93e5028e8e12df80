package com.valrabex.circletosearch.utils

import android.content.Context
import androidx.core.content.edit

/** The overlay's own settings: engine order, desktop and dark mode, border, messages, Lens only. */
class UIPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("ui_prefs", Context.MODE_PRIVATE)

    /** Comma-separated [com.valrabex.circletosearch.data.SearchEngine] names, or null for enum order. */
    var searchEngineOrder: String?
        get() = prefs.getString("search_engine_order", null)
        set(value) = prefs.edit { putString("search_engine_order", value) }

    var isDesktopMode: Boolean
        get() = prefs.getBoolean("desktop_mode", false)
        set(value) = prefs.edit { putBoolean("desktop_mode", value) }

    var isDarkMode: Boolean
        get() = prefs.getBoolean("dark_mode", false)
        set(value) = prefs.edit { putBoolean("dark_mode", value) }

    var isShowGradientBorder: Boolean
        get() = prefs.getBoolean("show_gradient_border", true)
        set(value) = prefs.edit { putBoolean("show_gradient_border", value) }

    var showFriendlyMessages: Boolean
        get() = prefs.getBoolean("show_friendly_messages", true)
        set(value) = prefs.edit { putBoolean("show_friendly_messages", value) }

    var useGoogleLensOnly: Boolean
        get() = prefs.getBoolean("use_google_lens_only", false)
        set(value) = prefs.edit { putBoolean("use_google_lens_only", value) }

    /** Records the last update check's result and whether its dialog is to show. */
    fun update(updateResult: String, showUpdateDialog: Boolean, context: Context) {
        prefs.edit { putString("update_result", updateResult).putBoolean("show_update_dialog", showUpdateDialog) }
    }
}
