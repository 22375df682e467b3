package app.webview;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.Locale;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.fendetor.taqu.helper.MainActivity;

import p1.PayResult;

public final class UrlInterceptClient extends WebViewClient {
    public final MainActivity activity;

    public UrlInterceptClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Payment URLs are consumed by PayTask and never reach the checks below; the outcome
        // arrives later through PayResultCallback.
        if (new PayTask(activity).payInterceptorWithUrl(url, true, new PayResultCallback(this, view))) return true;
        // Links outside the app's own sites are handed to an external viewer
        if (!isOwnSite(url)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        if (url.endsWith(".apk")) {
            Toast.makeText(activity, "开始下载", Toast.LENGTH_SHORT).show();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The last path segment becomes the file name in Downloads
            String[] segments = url.split("/");
            activity.apkPath = segments[segments.length - 1];
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, activity.apkPath);
            activity.downloadId = ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            return true;
        }
        view.loadUrl(url);
        return false;
    }

    private static boolean isOwnSite(String url) {
        String host = Uri.parse(url).getHost();
        // URLs without a host, such as "mailto:" links, count as outside and go to an external
        // viewer.
        if (host == null) return false;
        // Locale.ROOT keeps case mapping independent of the device language.
        host = host.toLowerCase(Locale.ROOT);
        for (String site : new String[]{"shop-site.example", "shop-mirror.example", "vip-portal.example"}) {
            // The leading dot matches subdomains such as "m.shop-site.example" but rejects
            // look-alikes such as "fakeshop-site.example".
            if (host.equals(site) || host.endsWith("." + site)) return true;
        }
        return false;
    }

    private final class PayResultCallback implements H5PayCallback {
        final UrlInterceptClient client;
        final WebView view;

        PayResultCallback(UrlInterceptClient client, WebView view) {
            this.client = client;
            this.view = view;
        }

        @Override
        public void onPayResult(PayResult result) {
            if (!TextUtils.isEmpty(result.url)) {
                client.activity.runOnUiThread(new LoadUrlRunnable(this));
            } else {
                WebView webView = view;
                String payUrl = MainActivity.buildPayUrl();
                client.activity.runOnUiThread(() -> webView.loadUrl(payUrl));
            }
        }

        private final class LoadUrlRunnable implements Runnable {
            private final PayResultCallback callback;

            LoadUrlRunnable(PayResultCallback cb) {
                this.callback = cb;
            }

            @Override
            public void run() {
                WebView webView = callback.view;
                String registerUrl = MainActivity.buildRegisterUrl();
                webView.loadUrl(registerUrl);
            }
        }
    }
}
