/*
 * Bundles ten composable lambda bodies into one Function2 that takes a Composer and an Integer.
 * Each instance captures two objects and an int of change flags, and invoke casts the captures by
 * kind and forwards them with the Composer. Kinds 0 to 4 return whatever the runtime helper
 * returns, while 5 and up call an app screen or widget and return Unit. The secondary constructor
 * builds the kind 4 form directly.
 */
package androidx.compose.runtime;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;

import com.valrabex.circletosearch.utils.UIPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import onboarding.OnboardingScreen;

import sheets.Sheets;

import app.ui.SearchEngineRow;
import ui.SelectionDialog;
import ui.ToggleStateReader;

public final class g_2 implements Function2 {
    // Selects which lambda body invoke runs.
    public final int b;
    /**
     * The first capture, which holds the main data for most kinds (provided value, context, sheet
     * state, bitmap, preferences) but a dismiss callback for kind 8.
     */
    public final Object e;
    /**
     * The second capture, usually the content lambda or callback; for kind 4 it holds the
     * ComposableLambdaNImpl instead.
     */
    public final Object c;
    /**
     * Change flags captured from the original call; kinds 0 to 4 get them unmodified, and the
     * other kinds get them after adjustment.
     */
    public final int d;

    /**
     * The argument order differs from the field order: changed comes first but lands in d, and
     * first and second go to e and c.
     */
    public g_2(int changed, int kind, Object first, Object second) {
        this.b = kind;
        this.e = first;
        this.c = second;
        this.d = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.b) {
            case 0: {
                ProvidedValue providedValue = (ProvidedValue) this.e;
                Function2 content = (Function2) this.c;
                // The second invoke argument, unboxed, is passed as the caller's flags next to the
                // captured flags.
                return CompositionLocalKt.a(providedValue, content, this.d, (Composer) first, ((Integer) second).intValue());
            }
            case 1: {
                ProvidedValue[] providedValues = (ProvidedValue[]) this.e;
                Function2 content = (Function2) this.c;
                return CompositionLocalKt.c(providedValues, content, this.d, (Composer) first, ((Integer) second).intValue());
            }
            case 2: {
                CompositionLocalContext compositionLocalContext = (CompositionLocalContext) this.e;
                Function2 content = (Function2) this.c;
                return CompositionLocalKt.b(compositionLocalContext, content, this.d, (Composer) first, ((Integer) second).intValue());
            }
            case 3: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.e;
                Composer composer = (Composer) first;
                return ComposableLambdaImpl.o(composableLambdaImpl, this.c, this.d, composer, ((Integer) second).intValue());
            }
            case 4: {
                Object[] values = (Object[]) this.e;
                ComposableLambdaNImpl composableLambdaNImpl = (ComposableLambdaNImpl) this.c;
                Composer composer = (Composer) first;
                return ComposableLambdaNImpl.a(values, this.d, composableLambdaNImpl, composer, ((Integer) second).intValue());
            }
            case 5: {
                Context context = (Context) this.e;
                Function0 callback = (Function0) this.c;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the mask; for
                // example, captured flags 6 become 7 before the call.
                OnboardingScreen.Content(context, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                SheetState sheetState = (SheetState) this.e;
                Function0 callback = (Function0) this.c;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Uses the same flag handling as kind 5, applied to the sheet state and callback
                // passed to Sheets.BottomSheet.
                Sheets.BottomSheet(sheetState, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Bitmap bitmap = (Bitmap) this.e;
                Function0 callback = (Function0) this.c;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ToggleStateReader.ImagePreview(bitmap, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                // The only app kind whose first capture is a callback; here the second capture is
                // a Function1 rather than a Function0.
                Function0 onDismiss = (Function0) this.e;
                Function1 onSelect = (Function1) this.c;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                SelectionDialog.Content(onDismiss, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            }
            // The default covers kind 9 and any value outside 0 to 8, calling
            // SearchEngineRow.Settings.
            default: {
                UIPreferences uiPreferences = (UIPreferences) this.e;
                Function0 callback = (Function0) this.c;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                SearchEngineRow.Settings(uiPreferences, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the ComposableLambdaNImpl last but stores it in c, and fixes kind to 4 so callers need
     * not pass it; values lands in e to match the case 4 casts.
     */
    public g_2(Object[] values, int changed, ComposableLambdaNImpl composableLambdaNImpl) {
        this.b = 4;
        this.e = values;
        this.d = changed;
        this.c = composableLambdaNImpl;
    }
}
