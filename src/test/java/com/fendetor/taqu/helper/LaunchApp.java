package com.fendetor.taqu.helper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as the Android launcher does, then hands each link of -Dlinks=a,b,... to the
 * WebView's client as a tap in the page would, and prints what followed. Not part of the test run:
 * mvn -B test -Dtest=LaunchApp -Dlinks=...
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    /**
     * Starts the activity of the launch intent that the package manager resolves from the manifest.
     */
    public static Activity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    public static WebView webView(Activity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Hands the link to the WebView's client as a tap in the page would, and runs what it posted.
     */
    public static boolean tap(WebView webView, String url) {
        boolean answer = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    @Test
    public void run() throws Exception {
        Activity activity = start();
        WebView webView = webView(activity);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        System.out.println("started " + activity.getClass().getName() + ", page: " + shadowOf(webView).getLastLoadedUrl());
        for (String link : System.getProperty("links", "").split(",")) {
            if (link.isEmpty()) continue;
            int toasts = ShadowToast.shownToastCount();
            int requests = downloads.getRequestCount();
            boolean answer = tap(webView, link);
            System.out.println("link " + link + "\n  client answered " + answer);
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) System.out.println("  started " + started.getAction() + " " + started.getData());
            if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast " + ShadowToast.getTextOfLatestToast());
            if (downloads.getRequestCount() > requests) {
                System.out.println("  download to " + shadowOf(downloads.getRequest(((MainActivity) activity).downloadId)).getDestination());
            }
            System.out.println("  page now " + shadowOf(webView).getLastLoadedUrl());
        }
    }
}
