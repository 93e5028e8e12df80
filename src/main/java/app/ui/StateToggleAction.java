/*
 * Runs one of three boolean state updates, chosen by variant, and every one of them ends by
 * setting secondState to false. Variants 0 and 1 flip the value in firstState, while any other
 * value sets it to true.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    // selects which of the merged actions this instance runs
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;

    public StateToggleAction(MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState state = this.firstState;
                // firstState must hold a non-null Boolean; any other value fails the cast or the
                // unboxing. Flipping true gives false.
                state.setValue(!(Boolean) state.getValue());
                // Writing false into secondState after the flip means the two flags never end up
                // both set by this action.
                this.secondState.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                MutableState state = this.firstState;
                state.setValue(!(Boolean) state.getValue());
                this.secondState.setValue(Boolean.FALSE);
                break;
            }
            default: {
                // Unlike the toggles, this forces true, so invoking it twice still leaves
                // firstState true.
                this.firstState.setValue(Boolean.TRUE);
                this.secondState.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
