package com.valrabex.circletosearch

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.onboarding.ComposableSingletons

/** Setup screen: service and assistant status, bubble and search-method switches, links. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ComposableSingletons.lambda3(currentComposer, 0) }
    }
}
