/*
 * A one-shot coroutine body that resets the browser UI. It sets the current URL and title states
 * to null, empties the webViews map and the page list, then destroys every WebView held in
 * cachedWebViews and empties that map. create copies the five captured references into a fresh
 * instance for each launch. invoke runs that instance straight through without suspending.
 */
package app.ui;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearWebViewsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map webViews;
    public final SnapshotStateList pageList;
    public final Map cachedWebViews;
    public final MutableState currentUrl;
    public final MutableState currentTitle;

    public ClearWebViewsJob(Map webViews, SnapshotStateList pageList, Map cachedWebViews, MutableState currentUrl, MutableState currentTitle, Continuation continuation) {
        super(2, continuation);
        this.webViews = webViews;
        this.pageList = pageList;
        this.cachedWebViews = cachedWebViews;
        this.currentUrl = currentUrl;
        this.currentTitle = currentTitle;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ClearWebViewsJob(this.webViews, this.pageList, this.cachedWebViews, this.currentUrl, this.currentTitle, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearWebViewsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // throwOnFailure rethrows a failed resume result before any state is touched.
        ResultKt.throwOnFailure(obj);
        // Both states are set to null first, so anything reading them sees no current page.
        this.currentUrl.setValue(null);
        this.currentTitle.setValue(null);
        this.webViews.clear();
        this.pageList.clear();
        Map map = this.cachedWebViews;
        // Each cached WebView is destroyed while the map still holds it. Clearing the map first
        // would leave nothing to iterate.
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((WebView) it.next()).destroy();
        }
        map.clear();
        return Unit.INSTANCE;
    }
}
