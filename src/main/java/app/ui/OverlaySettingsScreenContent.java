/*
 * Builds the top app bar of the overlay settings screen. It combines a bold title, a navigation
 * button wired to the back callback, and an actions area driven by the overlay configuration
 * manager and a shared dialog state. The constructor captures these three values, and each
 * composition forwards them into the slot lambdas passed to TopAppBar_GHTll3U.
 */
package app.ui;

import app.compat.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.onboarding.ComposeSlot;
import app.onboarding.ActionButtonContent;

import com.valrabex.circletosearch.data.OverlayConfigurationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OverlaySettingsScreenContent implements Function2 {
    /**
     * The dialog state is shared with the actions slot, which can open the dialog by writing to
     * it.
     */
    public final MutableState dialogState;
    public final OverlayConfigurationManager overlayConfigManager;
    public final Function0 onNavigateBack;

    public OverlaySettingsScreenContent(Function0 onNavigateBack, OverlayConfigurationManager overlayConfigManager, MutableState dialogState) {
        this.onNavigateBack = onNavigateBack;
        this.overlayConfigManager = overlayConfigManager;
        this.dialogState = dialogState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The bar is rebuilt unless the low two flag bits equal 2 and the composer allows
        // skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-672542635, intValue, -1, "com.valrabex.circletosearch.ui.OverlaySettingsScreen.<anonymous> (OverlaySettingsScreen.kt:49)");
            }
            // The title captures nothing, so an untracked instance wrapping the OverlayTitleText
            // singleton is enough.
            ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(-770144487, false, OverlayTitleText.INSTANCE);
            // rememberComposableLambda keeps one tracked lambda across recompositions and swaps in
            // the new ActionButtonContent block, so an updated onNavigateBack still reaches the
            // button.
            ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-271587685, true, new ActionButtonContent(2, this.onNavigateBack), composer, 54);
            // The actions content is built from the manager, the dialog state and variant 1 of
            // ComposeSlot, and is also remembered across recompositions.
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-461871100, true, new ComposeSlot(this.overlayConfigManager, this.dialogState, 1), composer, 54);
            // The actions lambda is cast to Function3 because that slot takes one more argument
            // than the title and navigation slots. The other parameters are left as null or 0.0f.
            AppBarKt.TopAppBar_GHTll3U((Function2) title, null, (Function2) navigationIcon, (Function3) actions, 0.0f, null, null, null, composer, 3462, 242);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
