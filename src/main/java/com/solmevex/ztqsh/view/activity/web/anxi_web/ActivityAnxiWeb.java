/*
 * Shows a web page whose address and title come from the launching Intent, and builds a JSON
 * string of device, location, user and app details for that page. onCreate sets a translucent
 * status bar, the layout and the title, wires the cancel button, then reads the "url" extra and
 * loads it through a WebLoader over the webview, with a WebJsCallback given this activity.
 * getRequestParams reads LocationManager, UserManager, TelephonyManager and PackageManager each
 * time it is called. The webLoader field is set when loading and cleared in onDestroy.
 */
package com.solmevex.ztqsh.view.activity.web.anxi_web;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmevex.ztqsh.R;
import com.solmevex.ztqsh.view.activity.BaseActivity;

import model.CityInfo;

import user.UserInfo;

import java.io.File;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import web.WebJsCallback;
import web.WebLoader;

import manager.LocationManager;
import manager.UserManager;

/**
 * 加载网页并提供请求参数的页面
 */
public class ActivityAnxiWeb extends BaseActivity implements View.OnClickListener {

    public static final String KEY_CODED_CONTENT = "codedContent";
    public AlertDialog alertDialog;
    public final int maxSize = 1920;
    public File file = null;
    public String url="";
    public WebLoader webLoader;

    /**
     * 计算两日期相差的天数
     */
    public static int daysBetween(Date date1, Date date2) {
        // Divides the millisecond gap by 86,400,000, truncating toward zero, then takes the
        // absolute value, so argument order does not matter; dates 36 hours apart give 1, and 23
        // hours apart give 0.
        return Math.abs((int) ((date2.getTime() - date1.getTime()) / (24 * 60 * 60 * 1000)));
    }

    private void cancel() {
        finish();
    }

    private void loadUrlFromIntent() {
        // A missing extra leaves url null, and that null is passed on to loadUrl unchanged.
        url=getIntent().getStringExtra("url");
        // Must run after setContentView, because initWebView looks up R.id.webview in the inflated
        // layout.
        initWebView();
    }

    private void initViews() {
        findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    private void initWebView() {

        WebJsCallback webJsCallback=new WebJsCallback(this);
        WebView webview = findViewById(R.id.webview);
        // The loader keeps the webview and the callback; keeping it in a field lets onDestroy drop
        // the reference.
        webLoader = new WebLoader(this,webview,webJsCallback);
        webLoader.loadUrl(url);
    }

    /**
     * 获取请求参数（JSON 字符串）
     */

    public String getRequestParams() {
        //获取IMEI编号
        String imeiNum = "";
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Any exception here, such as a SecurityException when the phone permission is not
            // granted, leaves imeiNum as the empty string.
            imeiNum = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        CityInfo city = LocationManager.getInstance().getCityInfo();
        String cityID = city.cityId;
        String showID = city.xianshiId;
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = info.versionName;
        LatLng loca = LocationManager.getInstance().getLatLng();
        // Coordinates go into the JSON as strings, not numbers.
        String lat = String.valueOf(loca.latitude);
        String lon = String.valueOf(loca.longitude);
        String address = "";
        RegeocodeAddress regeocode = LocationManager.getInstance().getRegeocodeAddress();
        // When no reverse-geocoded address exists, address stays as the empty string.
        if (regeocode != null) {
            //没有返回地址信息时，避免空指针。
            address = regeocode.getFormatAddress();
        }
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        JSONObject object = new JSONObject();
        try {
            JSONObject addre = new JSONObject();
            addre.put("lat", lat);
            addre.put("lon", lon);
            addre.put("address", address);
            // Logged-out users get an empty userid, so the key is always present.
            if (UserManager.getInstance().isLogin()) {
                object.put("userid", UserManager.getInstance().getUserId());
            } else {
                object.put("userid", "");
            }
            object.put("jc_userid", UserManager.getInstance().getUserInfo().jcUserId);
            object.put("imei", imeiNum);
            object.put("currentCityID", cityID);
            object.put("xianshiid", showID);
            object.put("appVersion", versionName);
            object.put("img_head", userInfo.headUrl);
            object.put("username", userInfo.userName);
            // Location is nested as its own object, e.g.
            // "locationaddress":{"lat":"…","lon":"…","address":""}.
            object.put("locationaddress", addre);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the cancel button is handled; it simply finishes the activity.
            case R.id.btnCancel:
                cancel();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_webview);
        String title = getIntent().getStringExtra("title");
        setTitleText(title);
        initViews();
        // Views are wired before the page load starts, since both need the content view set above.
        loadUrlFromIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webLoader != null) {
            webLoader = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
