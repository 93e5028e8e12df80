package app.onboarding;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Closes the support dialog. It marks the dialog dismissed for this session, and saves the choice
 * only if the "don't show again" option is on.
 */
public final class DialogDismissAction implements Function0 {
    public final MutableState showDialog;
    public final MutableState dontShowAgain;
    public final SharedPreferences prefs;
    public final MutableState dismissed;

    public DialogDismissAction(MutableState mutableState, MutableState mutableState2, SharedPreferences sharedPreferences, MutableState mutableState3) {
        this.showDialog = mutableState;
        this.dontShowAgain = mutableState2;
        this.prefs = sharedPreferences;
        this.dismissed = mutableState3;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.showDialog;
        MutableState mutableState2 = this.dontShowAgain;
        final SharedPreferences sharedPreferences = this.prefs;
        MutableState mutableState3 = this.dismissed;
        // The dismissed flag is set before showDialog is cleared, so a recomposition that reads
        // both never sees the dialog as closed while not yet dismissed.
        mutableState3.setValue(Boolean.TRUE);
        mutableState.setValue(Boolean.FALSE);
        if (((Boolean) mutableState2.getValue()).booleanValue()) {
            // apply() writes to disk in the background, so nothing blocks on the UI thread.
            sharedPreferences.edit().putBoolean("support_dialog_dismissed", true).apply();
        }
        return kotlin.Unit.INSTANCE;
    }
}
