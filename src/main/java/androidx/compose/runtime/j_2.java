/*
 * A one-argument callback holding eleven runtime bodies; the captured object is cast per kind and
 * passed with the argument to a static helper, whose result is returned. Kinds 6 to 9 and the
 * default each pair a snapshot state holder with a value of the matching type: Double, Float,
 * Integer, Long, or any object for SnapshotMutableStateImpl.
 */
package androidx.compose.runtime;

import collections.ReadSet;

import kotlin.jvm.functions.Function1;

public final class j_2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int b;
    public final Object c;

    public j_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.b) {
            case 0:
                return NestedContentMap.a((MovableContentStateReference) this.c, (NestedMovableContent) value);
            case 1:
                // The value passes through uncast, so the helper receives whatever element type
                // the caller supplies.
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.d((ReadSet) this.c, value);
            case 2:
                return ComposerImpl.c(this.c, value);
            case 3:
                return MovableContentState.a((MovableContentState) this.c, (MovableContentStateReference) value);
            case 4:
                return Recomposer.a((ControlledComposition) this.c, value);
            case 5:
                // The value must be a Throwable or null; any other type throws ClassCastException.
                return Recomposer.g((Recomposer) this.c, (Throwable) value);
            case 6:
                // The boxed type must match the holder exactly: passing an Integer where a Double
                // is expected fails the cast instead of converting.
                return SnapshotMutableDoubleStateImpl.a((SnapshotMutableDoubleStateImpl) this.c, (Double) value);
            case 7:
                return SnapshotMutableFloatStateImpl.a((SnapshotMutableFloatStateImpl) this.c, (Float) value);
            case 8:
                return SnapshotMutableIntStateImpl.a((SnapshotMutableIntStateImpl) this.c, (Integer) value);
            case 9:
                return SnapshotMutableLongStateImpl.a((SnapshotMutableLongStateImpl) this.c, (Long) value);
            // The default catches kind 10 and every value outside 0 to 9.
            default:
                return SnapshotMutableStateImpl.a((SnapshotMutableStateImpl) this.c, value);
        }
    }
}
