/*
 * A two-argument callback that closes over two objects and forwards them, with the call's own two
 * arguments, to a static helper chosen by kind. Kind 0 pairs a RememberManager and SlotWriter with
 * an Integer and a value for ComposerKt.b. Any other kind pairs a ValueSerializer and
 * SerializationSettings with a SaverScope for SerializableSaverKt.b.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;

import kotlin.jvm.functions.Function2;

import serializers.ValueSerializer;

import settings.SerializationSettings;

public final class e_2 implements Function2 {
    // Selects which lambda body invoke runs.
    public final int b;
    public final Object c;
    public final Object d;

    public e_2(int kind, Object target, Object argument) {
        this.b = kind;
        this.c = target;
        this.d = argument;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.b) {
            case 0:
                // The second argument is passed through uncast, so any value type reaches the
                // helper.
                return ComposerKt.b((RememberManager) this.c, (SlotWriter) this.d, (Integer) first, second);
            default:
                return SerializableSaverKt.b((ValueSerializer) this.c, (SerializationSettings) this.d, (SaverScope) first, second);
        }
    }
}
