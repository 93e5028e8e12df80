/*
 * A two-argument callback whose three kinds each hand a captured object and both arguments to a
 * static helper. Kinds 0 and 1 expect a Set and a Snapshot, paired with a Recomposer or a
 * ChangeChannel. Any other kind pairs a RememberManager with an Integer and an untyped value for
 * ComposerKt.a.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import channels.ChangeChannel;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class n implements Function2 {
    // Selects which lambda body invoke runs.
    public final int b;
    public final Object c;

    public n(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.b) {
            case 0:
                return Recomposer$recompositionRunner$2.c((Recomposer) this.c, (Set) first, (Snapshot) second);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.c((ChangeChannel) this.c, (Set) first, (Snapshot) second);
            default:
                return ComposerKt.a((RememberManager) this.c, (Integer) first, second);
        }
    }
}
