package com.fendetor.taqu.helper;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.webview.UrlInterceptClient;

/**
 * The start: a WebView on the own site's home page, with UrlInterceptClient handling its links.
 */
public class MainActivity extends Activity {
    private static final String SITE = "https://shop-site.example/";

    /**
     * File name of the APK being downloaded, and its DownloadManager id.
     */
    public String apkPath;
    public long downloadId;

    public static String buildPayUrl() {
        return SITE + "pay";
    }

    public static String buildRegisterUrl() {
        return SITE + "register";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new UrlInterceptClient(this));
        setContentView(webView);
        webView.loadUrl(SITE);
    }
}
