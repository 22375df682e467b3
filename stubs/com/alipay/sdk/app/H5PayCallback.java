// Stand-in for the payment SDK, which is not rebuilt here: see README.
package com.alipay.sdk.app;

import p1.PayResult;

/**
 * Receives the outcome of a payment page that PayTask took over.
 */
public interface H5PayCallback {
    void onPayResult(PayResult result);
}
