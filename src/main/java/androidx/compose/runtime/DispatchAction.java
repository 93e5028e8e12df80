/*
 * Packs four parameterless callbacks into one Function0. The constructor stores a kind code and
 * two captured objects, and invoke casts target and argument to the types that kind expects, runs
 * that body and returns Unit. Kind 5 records privacy acceptance, 6 acts as a back handler, 7
 * stores a search engine choice, and every other kind passes an app's package name to a callback.
 */
package androidx.compose.runtime;

import com.valrabex.circletosearch.data.SearchEngine;
import com.valrabex.circletosearch.utils.PrivacyPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.AppItem;

public final class DispatchAction implements Function0 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * The captured receiver; its runtime type must match what the kind's branch casts it to, or
     * invoke throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public DispatchAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 5:
                PrivacyPreferences preferences = (PrivacyPreferences) target;
                MutableState<Boolean> privacyAccepted = (MutableState) argument;
                // The preference is saved before the state is cleared, so the state change is seen
                // only after the save call returns.
                preferences.setPrivacyAccepted();
                privacyAccepted.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                final Function0 onBack = (Function0) target;
                final MutableState showPrivacy = (MutableState) argument;
                // When showPrivacy is true, a back press only closes that view; onBack runs only
                // when it is already false. Unboxing throws NullPointerException if the state
                // holds null.
                if ((Boolean) showPrivacy.getValue()) {
                    showPrivacy.setValue(Boolean.FALSE);
                } else {
                    onBack.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                final SearchEngine engine = (SearchEngine) target;
                final MutableState selected = (MutableState) argument;
                selected.setValue(engine);
                return Unit.INSTANCE;
            // The default covers any kind other than 5, 6 and 7, including 0 to 4.
            default:
                Function1 onSelect = (Function1) target;
                AppItem appItem = (AppItem) argument;
                onSelect.invoke(appItem.getPackageName());
                return Unit.INSTANCE;
        }
    }
}
