// Stand-in: a web app component's input (Adyen checkout, not served) under the name the code uses:
// the address of the page that takes the payment.
package webapp;

public final class WebAppInput {
    public final String url;

    public WebAppInput(String url) {
        this.url = url;
    }
}
