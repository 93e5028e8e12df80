package app.onboarding;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Hides the sheet in a coroutine launched in the given scope. When that job finishes,
 * SheetHideCallback clears the visibility flag if the sheet is really hidden.
 */
public final class SheetOpenAction implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState sheetVisible;

    public SheetOpenAction(kotlinx.coroutines.CoroutineScope coroutineScope, SheetState sheetState, MutableState mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.sheetVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        SheetState sheetState = this.sheetState;
        MutableState mutableState = this.sheetVisible;
        switch (i) {
            case 0:
                // The 3 is the default mask, so the launch uses the default context and start
                // mode. The completion handler also runs if the job is cancelled.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetHideCoroutine(sheetState, null, 0)).invokeOnCompletion(new SheetHideCallback(sheetState, mutableState, 0));
                return kotlin.Unit.INSTANCE;
            default:
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetHideCoroutine(sheetState, null, 1)).invokeOnCompletion(new SheetHideCallback(sheetState, mutableState, 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
