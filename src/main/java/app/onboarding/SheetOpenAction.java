package app.onboarding;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import j2.a_2;

/**
 * Hides the sheet in a coroutine launched in the given scope. When that job finishes,
 * SheetHideCallback clears the visibility flag if the sheet is really hidden.
 */
public final class SheetOpenAction implements a_2 {
    public final int kind;
    public final u2.w scope;
    public final SheetState sheetState;
    public final MutableState sheetVisible;

    public SheetOpenAction(u2.w coroutineScope, SheetState sheetState, MutableState mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.sheetVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        u2.w coroutineScope = this.scope;
        SheetState sheetState = this.sheetState;
        MutableState mutableState = this.sheetVisible;
        switch (i) {
            case 0:
                // The 3 is the default mask, so the launch uses the default context and start
                // mode. The completion handler also runs if the job is cancelled.
                u2.y_2.r(coroutineScope, null, new SheetHideCoroutine(sheetState, null, 0), 3).i(new SheetHideCallback(sheetState, mutableState, 0));
                return v1.v.a;
            default:
                u2.y_2.r(coroutineScope, null, new SheetHideCoroutine(sheetState, null, 1), 3).i(new SheetHideCallback(sheetState, mutableState, 1));
                return v1.v.a;
        }
    }
}
