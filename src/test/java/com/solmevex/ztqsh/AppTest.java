/*
 * Robolectric tests of two flows: the boot broadcast starting the main screen, and the web page
 * activity with its title, URL loading, JavaScript bridge and cancel button. The open and
 * callBridge helpers are shared with Launch, which extends this class.
 */
package com.solmevex.ztqsh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmevex.ztqsh.view.activity.web.anxi_web.ActivityAnxiWeb;

import manager.LocationManager;
import manager.UserManager;
import user.UserInfo;
import web.WebJsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Puts the url and title extras on the intent and runs the activity through setup, meaning
     * create, start and resume, so its layout and WebView are ready.
     */
    ActivityAnxiWeb open(String url, String title) {
        Intent intent = new Intent(app, ActivityAnxiWeb.class).putExtra("url", url);
        return Robolectric.buildActivity(ActivityAnxiWeb.class, intent.putExtra("title", title)).setup().get();
    }

    /**
     * Fetches the object registered as "app" on the shadow WebView and calls it directly, without
     * running any JavaScript.
     */
    String callBridge(ActivityAnxiWeb page) {
        WebView web = page.findViewById(R.id.webview);
        return ((WebJsCallback) shadowOf(web).getJavascriptInterface("app")).getRequestParams();
    }

    /**
     * Idling the main looper lets the broadcast receiver run, and the result is the next started
     * activity, or null if none started.
     */
    private Intent boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void bootStartsMainInNewTaskUnlessSettingIsOff() {
        Intent started = boot();
        // Exactly NEW_TASK is expected, since an activity started from a receiver's context needs
        // its own task.
        assertEquals(".view.activity.ActivityMain", started.getComponent().getShortClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        // commit writes synchronously, so the setting is off before the second boot, and that boot
        // starts nothing.
        app.getSharedPreferences("root", 0).edit().putBoolean("start", false).commit();
        assertNull(boot());
    }

    @Test
    public void pageLoadsUrlUnderTitleGivesRequestParamsAndCancelClosesIt() {
        ActivityAnxiWeb page = open("http://a/", "Help");
        WebView web = page.findViewById(R.id.webview);
        assertEquals("http://a/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("Help", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        String params = callBridge(page);
        // Before any user or address is set, the userid and address values are empty strings
        // rather than missing.
        assertTrue(params.startsWith("{\"userid\":\"\"") && params.contains("\"address\":\"\""));
        // The singletons are changed after the page opened, and the next bridge call shows the new
        // values, so the parameters are built on each call.
        UserInfo user = UserManager.getInstance().getUserInfo();
        user.userId = "u1";
        user.jcUserId = "jc1";
        user.headUrl = "h";
        user.userName = "Li";
        LocationManager location = LocationManager.getInstance();
        location.getCityInfo().cityId = "c1";
        location.getCityInfo().xianshiId = "x1";
        location.setLatLng(new LatLng(1.5, 2.5));
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress("Main St");
        location.setRegeocodeAddress(address);
        // Single quotes are swapped for double quotes to build the JSON, which shows the mapping:
        // headUrl becomes img_head, and LatLng(1.5, 2.5) becomes the strings '1.5' and '2.5'.
        assertEquals(("{'userid':'u1','jc_userid':'jc1','currentCityID':'c1','xianshiid':'x1','appVersion':'1.0',"
                + "'img_head':'h','username':'Li','locationaddress':{'lat':'1.5','lon':'2.5','address':'Main St'}}").replace('\'', '"'),
                callBridge(page));
        page.findViewById(R.id.btnCancel).performClick();
        assertTrue(page.isFinishing());
    }
}
