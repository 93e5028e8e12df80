package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Turns the drawn trajectory into a bounding Rect on the screenshot and launches the search for
 * that region.
 */
public final class SelectionRectCollector implements Function0 {
    public final SnapshotStateList $trajectoryPoints;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final MutableState $rect$delegate;
    public final Animatable $animatedAlpha;
    public final Bitmap $bitmap;
    public final MutableState $result$delegate;
    public final MutableState $searchLoading$delegate;

    public SelectionRectCollector(SnapshotStateList snapshotStateList, kotlinx.coroutines.CoroutineScope scope, MutableState mutableState, Animatable animatable, Bitmap bitmap, MutableState mutableState2, MutableState mutableState3) {
        this.$trajectoryPoints = snapshotStateList;
        this.$scope = scope;
        this.$rect$delegate = mutableState;
        this.$animatedAlpha = animatable;
        this.$bitmap = bitmap;
        this.$result$delegate = mutableState2;
        this.$searchLoading$delegate = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SnapshotStateList snapshotStateList = this.$trajectoryPoints;
        // An empty trajectory produces no rect and no search; the state stays as it was.
        if (!snapshotStateList.isEmpty()) {
            Iterator iterator = snapshotStateList.iterator();
            // Float.MIN_VALUE is the smallest positive float, not the most negative, so a
            // trajectory lying entirely at negative coordinates yields a max near zero instead of
            // its true maximum.
            float maxX = Float.MIN_VALUE;
            float minX = Float.MAX_VALUE;
            float minY = Float.MAX_VALUE;
            float maxY = Float.MIN_VALUE;
            while (iterator.hasNext()) {
                long packedValue = app.compat.OffsetCompat.unbox_impl((Offset) iterator.next());
                // the packed offset keeps x in the high 32 bits and y in the low 32 bits
                int xBits = (int) (packedValue >> 32);
                minX = Math.min(minX, Float.intBitsToFloat(xBits));
                int yBits = (int) (packedValue & 0xffffffffL);
                minY = Math.min(minY, Float.intBitsToFloat(yBits));
                maxX = Math.max(maxX, Float.intBitsToFloat(xBits));
                maxY = Math.max(maxY, Float.intBitsToFloat(yBits));
            }
            // Casting truncates toward zero, e.g. a point at 10.7 becomes 10, so the rect can be
            // up to one pixel smaller than the stroke.
            Rect rect = new Rect((int) minX, (int) minY, (int) maxX, (int) maxY);
            this.$rect$delegate.setValue(rect);
            // The points are cleared only after the rect is built, so the next gesture starts
            // fresh without affecting this search.
            snapshotStateList.clear();
            SelectionSearchTask searchTask = new SelectionSearchTask(this.$animatedAlpha, rect, this.$bitmap, this.$result$delegate, this.$searchLoading$delegate, null);
            // The search runs in the given scope, so cancelling that scope also cancels this
            // search.
            kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, searchTask);
        }
        return Unit.INSTANCE;
    }
}
