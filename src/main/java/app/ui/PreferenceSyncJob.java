/*
 * One coroutine class serves four settings toggles. Variant 0 writes dark mode, 1 the gradient
 * border, 2 friendly messages, and any other value the Google Lens only flag, each taken from the
 * shared state. create builds a fresh instance with the same preferences and state for each
 * launch, and invoke creates one and runs invokeSuspend at once. That method completes without
 * suspending and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.valrabex.circletosearch.utils.UIPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Stores the current value of one settings toggle; variant selects which preference is written.
public final class PreferenceSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A new toggle needs its own case in both create and invokeSuspend. create maps any unlisted
     * value to 3: for example, 5 becomes 3 and then writes the Lens flag.
     */
    public final int variant;
    public final UIPreferences preferences;
    /**
     * This state is shared by reference with every copy made in create. The value written is
     * whatever it holds when invokeSuspend runs, not when the job was built.
     */
    public final MutableState state;

    /**
     * The variant is assigned right after super(). Values outside 0 to 2 all act like 3.
     */
    public PreferenceSyncJob(UIPreferences preferences, MutableState mutableState, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.preferences = preferences;
        this.state = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        switch (this.variant) {
            case 0:
                return new PreferenceSyncJob(this.preferences, this.state, continuation, 0);
            case 1:
                return new PreferenceSyncJob(this.preferences, this.state, continuation, 1);
            case 2:
                return new PreferenceSyncJob(this.preferences, this.state, continuation, 2);
            // Unlisted variants are normalized here. For example, -1 produces a copy whose variant
            // is 3.
            default:
                return new PreferenceSyncJob(this.preferences, this.state, continuation, 3);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // All four branches behave the same. The variant travels through create, so this switch
        // selects nothing.
        switch (this.variant) {
            case 0:
                return ((PreferenceSyncJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PreferenceSyncJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PreferenceSyncJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PreferenceSyncJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // throwOnFailure rethrows a failed resume result, so no preference is written in
                // that case.
                ResultKt.throwOnFailure(obj);
                // Each toggle casts the state value to Boolean directly.
                this.preferences.setDarkMode((Boolean) this.state.getValue());
                return unit;
            case 1:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                this.preferences.setShowGradientBorder((Boolean) this.state.getValue());
                return unit;
            case 2:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                this.preferences.setShowFriendlyMessages((Boolean) this.state.getValue());
                return unit;
            default:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                this.preferences.setUseGoogleLensOnly((Boolean) this.state.getValue());
                return unit;
        }
    }
}
