/*
 * Click action that writes one fixed value into a captured MutableState, chosen by kind, and
 * returns Unit. Kinds 0 and 1 store the strings "home" and "settings", kind 9 clears the state to
 * null, and kind 12 toggles a Boolean. The other kinds store TRUE or FALSE, and several kinds
 * store the same value.
 */
package app.onboarding;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateSetterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue("home");
                break;
            case 1:
                this.state.setValue("settings");
                break;
            case 2:
                this.state.setValue(Boolean.TRUE);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                this.state.setValue(Boolean.TRUE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.TRUE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                this.state.setValue(null);
                break;
            case 10:
                this.state.setValue(Boolean.TRUE);
                break;
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                MutableState state = this.state;
                // Toggling reads the current value first, so the state must already hold a
                // non-null Boolean. A null such as kind 9 writes, or a string such as kinds 0 and
                // 1 write, would throw here. For example, TRUE becomes FALSE, and a second call
                // restores TRUE.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                break;
            // Any kind above 12 or below 0 lands here and stores TRUE.
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
