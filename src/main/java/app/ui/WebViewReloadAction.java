package app.ui;

import android.webkit.WebView;

import refresh.RefreshLayout;
import refresh.RefreshListener;

/**
 * Both variants reload the page and then clear the refresh indicator at once.
 */
public final class WebViewReloadAction implements RefreshListener {
    public final int variant;
    public final WebView webView;
    public final RefreshLayout refreshLayout;

    public WebViewReloadAction(WebView webView, RefreshLayout refreshLayout, int variant) {
        this.variant = variant;
        this.webView = webView;
        this.refreshLayout = refreshLayout;
    }

    @Override // refresh.RefreshListener
    public final void onRefresh() {
        switch (this.variant) {
            case 0:
                this.webView.reload();
                // The spinner stops right after the reload request, not when the page finishes
                // loading.
                this.refreshLayout.setRefreshing(false);
                return;
            default:
                this.webView.reload();
                this.refreshLayout.setRefreshing(false);
                return;
        }
    }
}
