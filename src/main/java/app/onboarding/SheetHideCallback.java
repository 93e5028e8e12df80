/*
 * Sets sheetVisible to false once the sheet state reports it is no longer visible; the argument of
 * invoke is ignored. Both kind values run the same check.
 */
package app.onboarding;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class SheetHideCallback implements Function1 {
    public final SheetState sheetState;
    public final MutableState sheetVisible;
    public final int kind;

    public SheetHideCallback(SheetState sheetState, MutableState sheetVisible, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // If the sheet is still visible when this runs, sheetVisible keeps its value.
                if (!this.sheetState.isVisible()) {
                    this.sheetVisible.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (!this.sheetState.isVisible()) {
                    this.sheetVisible.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
