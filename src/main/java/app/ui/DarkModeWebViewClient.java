/*
 * A WebViewClient that, after each page finishes loading, injects a style element when the shared
 * darkMode state is true.
 */
package app.ui;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

public final class DarkModeWebViewClient extends WebViewClient {
    public final MutableState darkMode;

    public DarkModeWebViewClient(MutableState darkMode) {
        this.darkMode = darkMode;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // In dark mode, inverts the loaded page's colours with an injected stylesheet.
        if ((Boolean) this.darkMode.getValue()) {
            if (view != null) {
                // Images, videos and elements with inline background images get the same filter
                // again. Inverting twice and rotating hue by 180 degrees twice cancels the
                // page-wide filter for them.
                view.loadUrl("javascript:(function() {\n    var style = document.createElement('style');\n    style.innerHTML = `\n        html { filter: invert(1) hue-rotate(180deg) !important; background: #000 !important; }\n        img, video, [style*=\"background-image\"] { filter: invert(1) hue-rotate(180deg) !important; }\n    `;\n    document.head.appendChild(style);\n})()");
            }
            // The log line runs whenever dark mode is on, including when view is null and no
            // script was loaded.
            Log.d("CircleToSearch", "Dark mode CSS injected for: " + url);
        }
    }
}
