package androidx.compose.runtime;

import androidx.compose.runtime.tooling.CompositionErrorContextImpl;

import com.valrabex.circletosearch.data.SearchEngine;
import com.valrabex.circletosearch.utils.PrivacyPreferences;

import callbacks.CallbackHolder;
import callbacks.ContentHolder;

import collections.ReadSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sheets.Sheets;

import app.ui.AppItem;

/**
 * Function0 holding a target and an argument; each kind casts both to the types its body expects,
 * so a mismatched pair fails only when invoke runs.
 */
public final class d_2 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int b;
    public final Object c;
    public final Object d;

    public d_2(int kind, Object target, Object argument) {
        this.b = kind;
        this.c = target;
        this.d = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.b;
        final Object target = this.c;
        final Object argument = this.d;
        switch (kind) {
            case 0:
                return ComposerImpl.a((ComposerImpl) target, (MovableContentStateReference) argument);
            case 1:
                return Recomposer.d((ReadSet) target, (ControlledComposition) argument);
            case 2:
                return CompositionErrorContextImpl.b((CompositionErrorContextImpl) target, argument);
            // Kinds 3 and 4 store the argument into a holder field instead of calling anything,
            // then return Unit.
            case 3:
                ((CallbackHolder) target).callback = (Function0) argument;
                return Unit.INSTANCE;
            case 4:
                ((ContentHolder) target).content = (Function2) argument;
                return Unit.INSTANCE;
            // Saves acceptance to preferences before clearing the state, so a recomposition
            // triggered by the state change already sees the stored flag.
            case 5:
                PrivacyPreferences preferences = (PrivacyPreferences) target;
                MutableState<Boolean> privacyAccepted = (MutableState) argument;
                preferences.setPrivacyAccepted();
                privacyAccepted.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Back handling closes the open privacy sheet first; onBack runs only when that sheet
            // is not open.
            case 6:
                final Function0 onBack = (Function0) target;
                final MutableState showPrivacy = (MutableState) argument;
                if (Sheets.isOpen(showPrivacy)) {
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
            // Any kind above 7 lands here and passes only the package name of the item, not the
            // item itself, to the callback.
            default:
                Function1 onSelect = (Function1) target;
                AppItem appItem = (AppItem) argument;
                onSelect.invoke(appItem.packageName);
                return Unit.INSTANCE;
        }
    }
}
