/*
 * Holds the arguments of one overlaySegmentItem call so that the same call can be repeated. invoke
 * forwards the stored index, segment and two callbacks together with the Composer it receives.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valrabex.circletosearch.data.OverlaySegment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-runs the overlay segment item when its recompose scope restarts.
public final class OverlaySegmentContent implements Function2 {
    public final int index;
    public final OverlaySegment segment;
    public final Function1 onSelect;
    public final Function0 onAction;
    /**
     * This is the changed mask captured from the first call, before any adjustment.
     */
    public final int changed;

    public OverlaySegmentContent(int index, OverlaySegment segment, Function1 onSelect, Function0 onAction, int changed) {
        this.index = index;
        this.segment = segment;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The stored mask is ORed with 1 before updateChangedFlags. For example, changed 4 becomes
        // 5, so the low bit is always set on the repeated call.
        OverlaySegmentItems.overlaySegmentItem(this.index, this.segment, this.onSelect, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
