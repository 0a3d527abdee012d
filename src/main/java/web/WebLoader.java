/*
 * Prepares a WebView for the app's pages: it turns on JavaScript, registers the bridge object and
 * keeps navigation inside the view.
 */
package web;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebLoader {
    private final WebView webView;

    public WebLoader(Activity activity, WebView webView, WebJsCallback callback) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Registered under the name "app", so page script calls app.getRequestParams() and the
        // tests look it up by the same name.
        webView.addJavascriptInterface(callback, "app");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
