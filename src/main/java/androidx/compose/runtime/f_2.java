/*
 * A comparator that orders Invalidation objects by delegating each comparison to ComposerKt.c;
 * both arguments must be Invalidation instances.
 */
package androidx.compose.runtime;

import java.util.Comparator;

public final class f_2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComposerKt.c((Invalidation) first, (Invalidation) second);
    }
}
