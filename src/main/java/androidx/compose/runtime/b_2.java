/*
 * A zero-argument callback bound to one captured runtime object. The kind chooses which static
 * helper receives it: 0 and 1 cast it to ComposerImpl, and any other value casts it to Recomposer.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int b;
    public final Object c;

    public b_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.b;
        // A target of the wrong class fails with ClassCastException here, not at construction.
        Object target = this.c;
        switch (kind) {
            case 0:
                return ComposerImpl.d((ComposerImpl) target);
            case 1:
                return ComposerImpl.b((ComposerImpl) target);
            default:
                return Recomposer.e((Recomposer) target);
        }
    }
}
