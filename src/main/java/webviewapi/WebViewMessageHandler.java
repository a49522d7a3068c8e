/*
 * Dispatches each decoded message to the one WebViewApi method picked by a kind fixed at
 * construction, 0 through 22, casting each list element to the parameter type at its position.
 * Failures from the casts, from the api call or from an unknown kind are caught in onMessage. In
 * that case the reply is built from the exception instead of a result, so a failed call still
 * answers its caller.
 */
package webviewapi;

import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import channel.MessageChannel;

import webview.helpers.WebViewHelpers;

/**
 * Answers one channel's messages: kind picks the api method, as setUpMessageHandlers pairs them.
 * The message is the list of the method's arguments in order; the reply is a one-element list of
 * its result, or the exception details when it throws.
 */
public final class WebViewMessageHandler implements MessageChannel.Handler {

    public final WebViewApi api;
    /**
     * Selects exactly one case of the switch in call, so each channel needs its own handler
     * instance.
     */
    public final int kind;

    public WebViewMessageHandler(WebViewApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, Consumer<Object> reply) {
        // This unchecked cast sits outside the try, so a message that is not a List throws
        // ClassCastException to the caller instead of becoming an error reply.
        List args = (List) message;
        List result;
        try {
            // singletonList accepts null, so a void operation replies with a one-element list that
            // holds null.
            result = Collections.singletonList(call(args));
        } catch (Throwable thr) {
            result = WebViewHelpers.getExceptionDetails(thr);
        }
        reply.accept(result);
    }

    private Object call(List args) {
        switch (kind) {
            case 0:
                // The cast is to Number rather than Long, so an Integer identifier is widened as
                // well; for example 7 becomes 7L.
                api.defaultConstructor(((Number) args.get(0)).longValue());
                return null;
            case 1:
                api.setDownloadListener(webView(args), (DownloadListener) args.get(1));
                return null;
            case 2:
                return api.settings(webView(args));
            case 3:
                api.setWebChromeClient(webView(args), (WebChromeClient) args.get(1));
                return null;
            case 4:
                api.setBackgroundColor(webView(args), ((Number) args.get(1)).longValue());
                return null;
            case 5:
                api.destroy(webView(args));
                return null;
            case 6:
                api.loadData(webView(args), (String) args.get(1), (String) args.get(2), (String) args.get(3));
                return null;
            case 7:
                api.loadDataWithBaseUrl(webView(args), (String) args.get(1), (String) args.get(2),
                        (String) args.get(3), (String) args.get(4), (String) args.get(5));
                return null;
            case 8:
                api.loadUrl(webView(args), (String) args.get(1), (Map<String, String>) args.get(2));
                return null;
            case 9:
                api.postUrl(webView(args), (String) args.get(1), (byte[]) args.get(2));
                return null;
            case 10:
                return api.getUrl(webView(args));
            case 11:
                api.goForward(webView(args));
                return null;
            case 12:
                return api.canGoBack(webView(args));
            case 13:
                return api.canGoForward(webView(args));
            case 14:
                api.goBack(webView(args));
                return null;
            case 15:
                api.reload(webView(args));
                return null;
            case 16:
                // Unboxing a null Boolean throws NullPointerException, which onMessage turns into
                // an error reply.
                api.clearCache(webView(args), (Boolean) args.get(1));
                return null;
            case 17:
                return api.evaluateJavascript(webView(args), (String) args.get(1));
            case 18:
                return api.getTitle(webView(args));
            case 19:
                // Here the argument sits at index 0, because this operation takes no WebView.
                api.setWebContentsDebuggingEnabled((Boolean) args.get(0));
                return null;
            case 20:
                api.setWebViewClient(webView(args), (WebViewClient) args.get(1));
                return null;
            case 21:
                // Passed on uncast, so any object the codec produced is accepted.
                api.addJavaScriptChannel(webView(args), args.get(1));
                return null;
            case 22:
                api.removeJavaScriptChannel(webView(args), (String) args.get(1));
                return null;
            // Only reached when the handler was built with a kind outside 0 to 22.
            default:
                throw new IllegalArgumentException("No WebView method for kind " + kind);
        }
    }

    /**
     * Every operation that takes a WebView expects it first; a wrong type throws
     * ClassCastException, which onMessage catches.
     */
    private static WebView webView(List args) {
        return (WebView) args.get(0);
    }
}
