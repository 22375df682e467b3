package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.fendetor.taqu.helper.LaunchApp;
import com.fendetor.taqu.helper.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UrlInterceptClientTest {
    private MainActivity activity;
    private WebView webView;
    private WebViewClient client;

    @Before
    public void start() throws Exception {
        activity = (MainActivity) LaunchApp.start();
        webView = LaunchApp.webView(activity);
        client = shadowOf(webView).getWebViewClient();
    }

    private boolean tap(String url) {
        return LaunchApp.tap(webView, url);
    }

    @Test
    public void startShowsHomePageWithClient() {
        assertEquals("https://shop-site.example/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(client instanceof UrlInterceptClient);
    }

    @Test
    public void paymentLinkIsConsumedAndItsOutcomeLoaded() {
        assertTrue(tap("https://mapi.alipay.com/gateway.do?order=1"));
        assertEquals(MainActivity.buildPayUrl(), shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        PayTask.setReturnUrl("https://shop-site.example/paid");
        try {
            assertTrue(tap("https://mapi.alipay.com/gateway.do?order=2"));
        } finally {
            PayTask.setReturnUrl("");
        }
        assertEquals(MainActivity.buildRegisterUrl(), shadowOf(webView).getLastLoadedUrl());
        // The SDK answers on a worker thread; a WebView may be called on the UI thread only.
        List<Thread> threads = new ArrayList<>();
        WebView view = new WebView(activity) {
            @Override
            public void loadUrl(String url) {
                threads.add(Thread.currentThread());
            }
        };
        view.setWebViewClient(client);
        assertTrue(LaunchApp.tap(view, "https://mapi.alipay.com/gateway.do?order=3"));
        assertEquals(List.of(Thread.currentThread()), threads);
    }

    @Test
    public void linksOutsideOwnSitesOpenExternalViewer() {
        for (String url : new String[]{"https://other.example/a", "mailto:someone@shop-site.example",
                "https://fakeshop-site.example/x"}) {
            assertTrue(tap(url));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(url), intent.getData());
        }
        assertEquals("https://shop-site.example/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void apkLinkIsDownloaded() {
        activity.downloadId = -1;
        assertTrue(tap("https://dl.shop-site.example/files/app-v2.apk"));
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals("app-v2.apk", activity.apkPath);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "app-v2.apk");
        assertEquals(Uri.fromFile(file), shadowOf(downloads.getRequest(activity.downloadId)).getDestination());
    }

    @Test
    public void ownSiteLinkLoadsInWebView() {
        assertFalse(tap("https://m.vip-portal.example/list"));
        assertEquals("https://m.vip-portal.example/list", shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
