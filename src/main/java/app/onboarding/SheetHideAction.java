/*
 * Each invocation launches a SheetHideCoroutine in the held scope for the held sheet state. It
 * registers a SheetHideCallback, given the same sheet state and the visibility flag, as that job's
 * completion handler. The kind fixed at construction picks which variant, 0 or 1, both classes
 * receive.
 */
package app.onboarding;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SheetHideAction implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState sheetVisible;

    public SheetHideAction(kotlinx.coroutines.CoroutineScope scope, SheetState sheetState, MutableState sheetVisible, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects variant 0, and every other kind, including negative values or values
        // above 1, falls to variant 1.
        switch (this.kind) {
            case 0:
                // The launch uses the default context and start mode. The completion handler also
                // runs if the job is cancelled.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetHideCoroutine(this.sheetState, null, 0)).invokeOnCompletion(new SheetHideCallback(this.sheetState, this.sheetVisible, 0));
                // Returns Unit at once, because the launched job runs on without being awaited.
                return kotlin.Unit.INSTANCE;
            default:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetHideCoroutine(this.sheetState, null, 1)).invokeOnCompletion(new SheetHideCallback(this.sheetState, this.sheetVisible, 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
