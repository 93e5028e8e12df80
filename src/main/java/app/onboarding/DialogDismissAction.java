/*
 * Closes a dialog on request. It marks the dialog dismissed and hides it, and only when the
 * dontShowAgain state is true does it also store support_dialog_dismissed as true.
 */
package app.onboarding;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    public final MutableState showDialog;
    public final MutableState dontShowAgain;
    public final SharedPreferences prefs;
    public final MutableState dismissed;

    public DialogDismissAction(MutableState showDialog, MutableState dontShowAgain, SharedPreferences prefs, MutableState dismissed) {
        this.showDialog = showDialog;
        this.dontShowAgain = dontShowAgain;
        this.prefs = prefs;
        this.dismissed = dismissed;
    }

    @Override
    public final Object invoke() {
        // The in-memory states change first, so the dialog hides at once. apply() then writes the
        // preference without blocking, and when dontShowAgain is false the stored value is left
        // untouched.
        this.dismissed.setValue(Boolean.TRUE);
        this.showDialog.setValue(Boolean.FALSE);
        if ((Boolean) this.dontShowAgain.getValue()) {
            this.prefs.edit().putBoolean("support_dialog_dismissed", true).apply();
        }
        return kotlin.Unit.INSTANCE;
    }
}
