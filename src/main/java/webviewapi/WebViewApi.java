/*
 * Declares 23 WebView operations as abstract methods that a subclass supplies.
 * WebViewMessageHandler picks one by its kind and unpacks the message list into its arguments, and
 * any return value becomes the reply's single element.
 */
package webviewapi;

import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import codec.CodecProvider;

/**
 * The WebView calls that arrive over the messenger, one a channel; the caller implements them.
 * Without a codec provider the messages travel in the fallback codec.
 */
public abstract class WebViewApi {

    /**
     * Public and mutable; the tests assign a lambda here before calling setUpMessageHandlers.
     */
    public CodecProvider codecProvider;

    /**
     * Besides setWebContentsDebuggingEnabled, this is the only operation without a WebView
     * argument; the handler reads the identifier as any Number and widens it to long.
     */
    public abstract void defaultConstructor(long identifier);

    public abstract void setDownloadListener(WebView webView, DownloadListener listener);

    public abstract WebSettings settings(WebView webView);

    public abstract void setWebChromeClient(WebView webView, WebChromeClient client);

    /**
     * The color arrives as a Number and is passed on as a long, such as 0xFF00FF00L in the tests.
     */
    public abstract void setBackgroundColor(WebView webView, long color);

    public abstract void destroy(WebView webView);

    public abstract void loadData(WebView webView, String data, String mimeType, String encoding);

    public abstract void loadDataWithBaseUrl(WebView webView, String baseUrl, String data, String mimeType,
            String encoding, String historyUrl);

    public abstract void loadUrl(WebView webView, String url, Map<String, String> headers);

    public abstract void postUrl(WebView webView, String url, byte[] data);

    public abstract String getUrl(WebView webView);

    public abstract void goForward(WebView webView);

    public abstract boolean canGoBack(WebView webView);

    public abstract boolean canGoForward(WebView webView);

    public abstract void goBack(WebView webView);

    public abstract void reload(WebView webView);

    public abstract void clearCache(WebView webView, boolean includeDiskFiles);

    /**
     * Returns its String synchronously; the handler sends it back as the reply's only element.
     */
    public abstract String evaluateJavascript(WebView webView, String javascript);

    public abstract String getTitle(WebView webView);

    public abstract void setWebContentsDebuggingEnabled(boolean enabled);

    public abstract void setWebViewClient(WebView webView, WebViewClient client);

    public abstract void addJavaScriptChannel(WebView webView, Object channel);

    public abstract void removeJavaScriptChannel(WebView webView, String channelName);
}
