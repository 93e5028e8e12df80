/*
 * A disposable-effect result that destroys every WebView in the shared map when the effect leaves
 * composition, then empties the map.
 */
package app.ui;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.Iterator;
import java.util.Map;

public final class WebViewDisposer implements DisposableEffectResult {
    public final Map webViews;

    public WebViewDisposer(Map webViews) {
        this.webViews = webViews;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        Map webViews = this.webViews;
        Iterator it = webViews.values().iterator();
        // Views are destroyed before the map is cleared, so none are dropped without destroy.
        while (it.hasNext()) {
            ((WebView) it.next()).destroy();
        }
        webViews.clear();
    }
}
