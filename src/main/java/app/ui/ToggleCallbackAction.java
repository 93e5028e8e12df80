/*
 * Click handler that passes the opposite of a captured boolean to a callback. For example, with
 * value true, invoke calls onToggle(false).
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallbackAction implements Function0 {
    public final Function1<? super Boolean, Unit> onToggle;
    public final boolean value;

    public ToggleCallbackAction(Function1<? super Boolean, Unit> onToggle, boolean value) {
        this.onToggle = onToggle;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This negates the value captured at construction rather than reading any live state.
        this.onToggle.invoke(!this.value);
        return Unit.INSTANCE;
    }
}
