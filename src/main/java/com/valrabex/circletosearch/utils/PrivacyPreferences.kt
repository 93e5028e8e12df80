package com.valrabex.circletosearch.utils

import android.content.Context
import androidx.core.content.edit

/** Whether the user has accepted the privacy notice about uploading selections. */
class PrivacyPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE)

    fun isPrivacyAccepted(): Boolean = prefs.getBoolean("privacy_accepted", false)

    fun setPrivacyAccepted() = prefs.edit { putBoolean("privacy_accepted", true) }
}
