/*
 * Gives page JavaScript one method, which forwards to the owning ActivityAnxiWeb and returns that
 * activity's request-parameter string unchanged.
 */
package web;

import android.webkit.JavascriptInterface;

import com.solmevex.ztqsh.view.activity.web.anxi_web.ActivityAnxiWeb;

public class WebJsCallback {
    private final ActivityAnxiWeb activity;

    public WebJsCallback(ActivityAnxiWeb activity) {
        this.activity = activity;
    }

    /**
     * Without this annotation, WebView on API 17 and later hides the method from script, and
     * script calls arrive on a WebView thread rather than the UI thread.
     */
    @JavascriptInterface
    public String getRequestParams() {
        return activity.getRequestParams();
    }
}
