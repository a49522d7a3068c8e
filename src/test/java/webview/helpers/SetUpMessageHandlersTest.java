/*
 * Calls WebViewHelpers.setUpMessageHandlers on a messenger that only stores each channel's handler
 * in a map, then drives those handlers directly against a recording WebViewApi. Each message goes
 * out through a codec and its reply comes back through the same codec, so the tests see the list
 * reply as the handler built it. One test uses a codec provider, one the fallback codec, and one
 * clears the channels with a null api.
 */
package webview.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import messaging.Codec;
import messaging.Messenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webviewapi.WebViewApi;

@RunWith(RobolectricTestRunner.class)
public class SetUpMessageHandlersTest {

    /**
     * Each channel name is this prefix followed by the method name, with the constructor's channel
     * as the one exception.
     */
    private static final String PREFIX = "dev.flutter.pigeon.webview_flutter_android.WebView.";

    private final Map<String, BiConsumer<ByteBuffer, Consumer<ByteBuffer>>> handlers = new HashMap<>();
    /**
     * A method reference to Map.put, so a null handler is stored as a null value rather than
     * removing the entry.
     */
    private final Messenger messenger = handlers::put;
    private final List<List<Object>> calls = new ArrayList<>();
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());

    /** Passes messages by reference, as a caller's codec for WebView instances would. */
    private static final class InMemoryCodec implements Codec {
        /**
         * Holds each encoded message at its index; nothing is ever removed, so indexes stay valid
         * for the whole test.
         */
        private final List<Object> messages = new ArrayList<>();

        public ByteBuffer encodeMessage(Object message) {
            messages.add(message);
            // The buffer carries only the 4-byte index, written at absolute position 0; for
            // example, the first message encodes as 0 and decodes by looking up messages.get(0).
            return ByteBuffer.allocate(4).putInt(0, messages.size() - 1);
        }

        public Object decodeMessage(ByteBuffer message) {
            return messages.get(message.getInt(0));
        }
    }

    /**
     * Appends the call name and its arguments to calls and returns result, so each stub is a
     * single expression.
     */
    private <T> T record(T result, Object... call) {
        calls.add(Arrays.asList(call));
        return result;
    }

    private final WebViewApi api = new WebViewApi() {
        public void defaultConstructor(long identifier) { record(null, "defaultConstructor", identifier); }
        public void setDownloadListener(WebView w, DownloadListener l) { record(null, "setDownloadListener", w, l); }
        public WebSettings settings(WebView w) { return record(w.getSettings(), "settings", w); }
        public void setWebChromeClient(WebView w, WebChromeClient c) { record(null, "setWebChromeClient", w, c); }
        public void setBackgroundColor(WebView w, long color) { record(null, "setBackgroundColor", w, color); }
        public void destroy(WebView w) { record(null, "destroy", w); }
        public void loadData(WebView w, String d, String m, String e) { record(null, "loadData", w, d, m, e); }
        public void loadDataWithBaseUrl(WebView w, String b, String d, String m, String e, String h) {
            record(null, "loadDataWithBaseUrl", w, b, d, m, e, h);
        }
        public void loadUrl(WebView w, String url, Map<String, String> h) { record(null, "loadUrl", w, url, h); }
        public void postUrl(WebView w, String url, byte[] data) { record(null, "postUrl", w, url, data); }
        public String getUrl(WebView w) { return record("https://example.test/", "getUrl", w); }
        public void goForward(WebView w) { record(null, "goForward", w); }
        public boolean canGoBack(WebView w) { return record(true, "canGoBack", w); }
        public boolean canGoForward(WebView w) { return record(false, "canGoForward", w); }
        public void goBack(WebView w) { record(null, "goBack", w); }
        public void reload(WebView w) { record(null, "reload", w); }
        public void clearCache(WebView w, boolean disk) { record(null, "clearCache", w, disk); }
        public String evaluateJavascript(WebView w, String js) { return record("2", "evaluateJavascript", w, js); }
        // Throws instead of recording, which drives the error reply path.
        public String getTitle(WebView w) { throw new IllegalStateException("no title"); }
        public void setWebContentsDebuggingEnabled(boolean on) { record(null, "setWebContentsDebuggingEnabled", on); }
        public void setWebViewClient(WebView w, WebViewClient c) { record(null, "setWebViewClient", w, c); }
        public void addJavaScriptChannel(WebView w, Object c) { record(null, "addJavaScriptChannel", w, c); }
        public void removeJavaScriptChannel(WebView w, String n) { record(null, "removeJavaScriptChannel", w, n); }
    };

    private Object send(String method, Codec codec, Object message) {
        Object[] reply = new Object[1];
        // Works only because the handlers reply synchronously: the reply is decoded into reply[0]
        // before accept returns.
        handlers.get(PREFIX + method).accept(codec.encodeMessage(message), r -> reply[0] = codec.decodeMessage(r));
        return reply[0];
    }

    @Test
    public void everyChannelReachesItsApiMethodWithArgumentsInOrder() {
        InMemoryCodec codec = new InMemoryCodec();
        // A lambda works here because CodecProvider has a single method.
        api.codecProvider = () -> codec;
        WebViewHelpers.setUpMessageHandlers(messenger, api);
        // One channel per WebViewApi method, 23 in all; getTitle is left out of the table below
        // and checked for failure at the end.
        assertEquals(23, handlers.size());
        Object[][] cases = {
                {"defaultConstructor", List.of(7L), null},
                {"setDownloadListener", List.of(webView, (DownloadListener) (a, b, c, d, e) -> { }), null},
                {"settings", List.of(webView), webView.getSettings()},
                {"setWebChromeClient", List.of(webView, new WebChromeClient()), null},
                {"setBackgroundColor", List.of(webView, 0xFF00FF00L), null},
                {"destroy", List.of(webView), null},
                {"loadData", List.of(webView, "<p>", "text/html", "utf-8"), null},
                {"loadDataWithBaseUrl", List.of(webView, "base", "<p>", "text/html", "utf-8", "history"), null},
                {"loadUrl", List.of(webView, "https://example.test/", Map.of("k", "v")), null},
                {"postUrl", List.of(webView, "https://example.test/", new byte[]{1}), null},
                {"getUrl", List.of(webView), "https://example.test/"},
                {"goForward", List.of(webView), null},
                {"canGoBack", List.of(webView), true},
                {"canGoForward", List.of(webView), false},
                {"goBack", List.of(webView), null},
                {"reload", List.of(webView), null},
                {"clearCache", List.of(webView, true), null},
                {"evaluateJavascript", List.of(webView, "1+1"), "2"},
                {"setWebContentsDebuggingEnabled", List.of(true), null},
                {"setWebViewClient", List.of(webView, new WebViewClient()), null},
                {"addJavaScriptChannel", List.of(webView, "channel"), null},
                {"removeJavaScriptChannel", List.of(webView, "channel"), null},
        };
        for (Object[] c : cases) {
            String method = (String) c[0];
            // The constructor's channel carries a prefix that the other channels lack.
            String channel = method.equals("defaultConstructor") ? "pigeon_defaultConstructor" : method;
            // Every reply is a one-element list of the result, so a void method replies [null];
            // Arrays.asList allows that null, where List.of would throw.
            assertEquals(method, Arrays.asList(c[2]), send(channel, codec, c[1]));
            // The last recorded call must be the method name followed by the message's arguments
            // in the same order.
            List<Object> expected = new ArrayList<>((List<Object>) c[1]);
            expected.add(0, method);
            assertEquals(expected, calls.get(calls.size() - 1));
        }

        // The error reply starts with the exception's toString and its simple class name.
        List failure = (List) send("getTitle", codec, List.of(webView));
        assertEquals(List.of("java.lang.IllegalStateException: no title", "IllegalStateException"), failure.subList(0, 2));
    }

    @Test
    public void withoutACodecProviderTheFallbackCodecCarriesMessages() {
        WebViewHelpers.setUpMessageHandlers(messenger, api);
        // The sending side must use the same fallback codec as the handlers, since the encoded
        // bytes are Java object streams.
        Codec fallback = new fallback.FallbackCodec(2);
        assertEquals(Arrays.asList((Object) null), send("setWebContentsDebuggingEnabled", fallback, List.of(true)));
        assertEquals(List.of("setWebContentsDebuggingEnabled", true), calls.get(0));
        // This api's canGoBack ignores the WebView, so a null first argument still returns true.
        assertEquals(List.of(true), send("canGoBack", fallback, Arrays.asList((Object) null)));
    }

    @Test
    public void aNullApiClearsEveryChannel() {
        WebViewHelpers.setUpMessageHandlers(messenger, api);
        // A null api keeps all 23 entries but replaces each handler with null.
        WebViewHelpers.setUpMessageHandlers(messenger, null);
        assertEquals(23, handlers.size());
        assertTrue(handlers.values().stream().allMatch(handler -> handler == null));
    }
}
