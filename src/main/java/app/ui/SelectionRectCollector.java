/*
 * Turns the points of a finished selection stroke into an android Rect that bounds them. It stores
 * that rect in state, empties the point list, and launches a SelectionSearchTask in the given
 * coroutine scope with the rect, the bitmap, the alpha animatable and the result and loading
 * states. When the list is empty it does nothing: the rect state keeps its old value and no search
 * starts.
 */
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

public final class SelectionRectCollector implements Function0 {
    public final SnapshotStateList trajectoryPoints;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState rect;
    public final Animatable animatedAlpha;
    public final Bitmap bitmap;
    public final MutableState result;
    public final MutableState searchLoading;

    public SelectionRectCollector(SnapshotStateList trajectoryPoints, kotlinx.coroutines.CoroutineScope scope, MutableState rect, Animatable animatedAlpha, Bitmap bitmap, MutableState result, MutableState searchLoading) {
        this.trajectoryPoints = trajectoryPoints;
        this.scope = scope;
        this.rect = rect;
        this.animatedAlpha = animatedAlpha;
        this.bitmap = bitmap;
        this.result = result;
        this.searchLoading = searchLoading;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // With no points there is nothing to bound, so the rect and the search are left alone.
        if (!this.trajectoryPoints.isEmpty()) {
            Iterator iterator = this.trajectoryPoints.iterator();
            // The min and max values start at the float extremes, so the first point replaces each
            // of them.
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
            // The (int) casts truncate. For example, points (10.7, 20.2) and (50.9, 80.6) give
            // Rect(10, 20, 50, 80).
            Rect rect = new Rect((int) minX, (int) minY, (int) maxX, (int) maxY);
            this.rect.setValue(rect);
            // The list is cleared only after the rect is built, so calling again without new
            // points does nothing.
            this.trajectoryPoints.clear();
            // The same Rect object that was stored in state is handed to the task, with null as
            // its last argument.
            SelectionSearchTask searchTask = new SelectionSearchTask(this.animatedAlpha, rect, this.bitmap, this.result, this.searchLoading, null);
            // Launching with the default start schedules the search in scope right away, and
            // invoke returns without waiting for it.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, searchTask);
        }
        return Unit.INSTANCE;
    }
}
