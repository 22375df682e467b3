// Stand-in for the payment SDK, which is not rebuilt here: see README. It takes over payment
// pages and always answers unpaid, unless a test has set a return URL.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.util.Locale;

import p1.PayResult;

public class PayTask {
    private static String returnUrl = "";

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the return URL of the next payments, "" for unpaid.
     */
    public static void setReturnUrl(String url) {
        returnUrl = url;
    }

    /**
     * True for a payment page (host alipay.com or a subdomain of it), whose outcome is handed to
     * the callback on a worker thread, as the SDK does, before this returns; false for any other
     * link.
     */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        String host = Uri.parse(url).getHost();
        if (host == null) return false;
        host = host.toLowerCase(Locale.ROOT);
        if (!host.equals("alipay.com") && !host.endsWith(".alipay.com")) return false;
        PayResult result = new PayResult(returnUrl);
        Thread worker = new Thread(() -> callback.onPayResult(result));
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }
}
