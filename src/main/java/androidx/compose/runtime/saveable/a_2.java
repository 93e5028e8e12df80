/*
 * A saver-style callback that takes a SaverScope and a value. Kinds 0 and 1 forward a captured
 * Function2 to ListSaverKt.a or MapSaverKt.a, and any other kind forwards a captured Saver and a
 * MutableState to RememberSaveableKt.a.
 */
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    // Selects which lambda body invoke runs.
    public final int b;
    public final Object c;

    public a_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.b;
        Object target = this.c;
        switch (kind) {
            case 0:
                return ListSaverKt.a((Function2) target, (SaverScope) first, second);
            case 1:
                return MapSaverKt.a((Function2) target, (SaverScope) first, second);
            default:
                // Only this branch casts second; kinds 0 and 1 pass it untyped.
                return RememberSaveableKt.a((Saver) target, (SaverScope) first, (MutableState) second);
        }
    }
}
