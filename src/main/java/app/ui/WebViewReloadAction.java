/*
 * A swipe-to-refresh listener that reloads the WebView and turns off the refresh indicator. Both
 * variant branches do the same.
 */
package app.ui;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class WebViewReloadAction implements SwipeRefreshLayout.OnRefreshListener {
    public final int variant;
    public final WebView webView;
    public final SwipeRefreshLayout refreshLayout;

    public WebViewReloadAction(WebView webView, SwipeRefreshLayout refreshLayout, int variant) {
        this.variant = variant;
        this.webView = webView;
        this.refreshLayout = refreshLayout;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        switch (this.variant) {
            case 0:
                this.webView.reload();
                // The indicator is turned off immediately after reload is requested. It does not
                // wait for the page to finish loading.
                this.refreshLayout.setRefreshing(false);
                return;
            default:
                this.webView.reload();
                this.refreshLayout.setRefreshing(false);
                return;
        }
    }
}
