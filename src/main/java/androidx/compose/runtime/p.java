/*
 * A two-argument adapter that wraps a one-argument block and forwards it, the first argument and a
 * Unit to Updater.a for kind 0, or to Updater.b otherwise.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class p implements Function2 {
    // Selects which lambda body invoke runs.
    public final int b;
    public final Function1 c;

    public p(Function1 block, int kind) {
        this.b = kind;
        this.c = block;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.b;
        Function1 block = this.c;
        // This cast runs before the switch, so a non-Unit second argument fails for both kinds;
        // null passes the cast.
        Unit unit = (Unit) second;
        switch (kind) {
            case 0:
                return Updater.a(block, first, unit);
            default:
                return Updater.b(block, first, unit);
        }
    }
}
