// Stand-in for the payment SDK, which is not rebuilt here: see README.
package p1;

/**
 * Outcome of a payment page: the return URL, empty when nothing was paid.
 */
public class PayResult {
    public final String url;

    public PayResult(String url) {
        this.url = url;
    }
}
