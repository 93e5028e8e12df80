/*
 * Draws a Material 3 switch whose checked value mirrors the bubbleEnabled state, with a change
 * callback that is kept across recompositions. On each run it reads the state and fetches the
 * remembered callback built from that state and the preferences, then passes both to Switch.
 */
package app.onboarding;

import android.content.SharedPreferences;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BubbleSwitchComposable implements Function2 {
    public final MutableState bubbleEnabled;
    public final SharedPreferences prefs;

    public BubbleSwitchComposable(MutableState bubbleEnabled, SharedPreferences prefs) {
        this.bubbleEnabled = bubbleEnabled;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer allows skipping, the body is
        // not run and the composer jumps past this group.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1881706855, intValue, -1, "com.valrabex.circletosearch.BubbleSwitch.<anonymous> (MainActivity.kt:586)");
            }
            boolean booleanValue = ((Boolean) this.bubbleEnabled.getValue()).booleanValue();
            composer.startReplaceGroup(-827897041);
            // The callback is rebuilt only when a different SharedPreferences instance arrives or
            // the slot still holds the empty marker. Otherwise Switch receives the same callback
            // object as before.
            boolean changedInstance = composer.changedInstance(this.prefs);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new androidx.compose.runtime.DispatchFunction(9, this.bubbleEnabled, this.prefs);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Reading bubbleEnabled during composition ties this body to that state, so a change
            // to it recomposes the switch with the new checked value.
            SwitchKt.Switch(booleanValue, (Function1) rememberedValue, null, null, false, null, null, composer, 0, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
