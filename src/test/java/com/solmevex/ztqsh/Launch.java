/*
 * A manual launcher that opens the page with the url and title given as system properties (-Durl,
 * -Dtitle) and prints the resulting title, the loaded URL and the bridge output. Because it
 * extends AppTest, that class's tests also run here.
 */
package com.solmevex.ztqsh;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.solmevex.ztqsh.view.activity.web.anxi_web.ActivityAnxiWeb;

import org.junit.Test;

public class Launch extends AppTest {

    @Test
    public void start() {
        ActivityAnxiWeb page = open(System.getProperty("url"), System.getProperty("title"));
        System.out.println("title: " + ((TextView) page.findViewById(R.id.tvTitle)).getText());
        System.out.println("url: " + shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl() + "\nbridge: " + callBridge(page));
    }
}
