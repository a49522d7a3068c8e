/*
 * Static helpers that a web view bridge draws on: byte array concatenation and XOR, text escaping,
 * color and exception formatting, and reflection over classes and display listeners. Several
 * helpers branch on the running SDK level and hand the call to a version-specific wrapper (edge
 * effects, receiver registration, instant-app detection). setUpMessageHandlers binds one message
 * channel per web view operation to a shared codec and a WebViewMessageHandler that carries an
 * operation number. The only shared mutable state is the appContext and isInstantApp pair, which
 * is read and written only inside the synchronized isInstantAppContext.
 */
package webview.helpers;

import channel.MessageChannel;

import codec.CodecProvider;

import edge.EdgeEffectApi31;
import edge.EdgeEffectLegacy;

import fallback.FallbackCodec;

import jvm.Checks;
import jvm.ClassContainer;

import loading.LoadFallback;

import messaging.Codec;
import messaging.Messenger;

import platform.SdkVersions;

import receivers.ReceiverApi26;
import receivers.ReceiverApi33;

import reflect.ClassType;

import selection.SelectedTracks;

import webviewapi.WebViewApi;
import webviewapi.WebViewMessageHandler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.widget.EdgeEffect;

import com.google.android.gms.internal.measurement.b2_2;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public abstract class WebViewHelpers {

    // Replaces any span of the same type with identical bounds and flags.
    public static void setSpanUnique(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        for (Object existing : spannableStringBuilder.getSpans(start, end, span.getClass())) {
            // getSpans also returns spans that only overlap the range, so only exact matches with
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, the flag set below, are removed.
            if (spannableStringBuilder.getSpanStart(existing) == start && spannableStringBuilder.getSpanEnd(existing) == end && spannableStringBuilder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannableStringBuilder.removeSpan(existing);
            }
        }
        // This runs after the removal loop, so a repeated call with the same bounds leaves a
        // single exact-match span, while spans that only overlap the range stay.
        spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

	/**
	 * Returns one array holding every argument in order. For example, {1,2} and {3} give {1,2,3},
	 * and no arguments give an empty array.
	 */
	public static byte[] concatBytes(byte[]... allBytes) throws GeneralSecurityException {
    int resultLength = 0;
    for (byte[] bytes : allBytes) {
      // The test is written as a subtraction so the running sum can never wrap past
      // Integer.MAX_VALUE. With a running total of MAX_VALUE - 5 and a next length of 10, it
      // throws instead of going negative.
      if (resultLength > Integer.MAX_VALUE - bytes.length) {
        throw new GeneralSecurityException("exceeded size limit");
      }
      resultLength += bytes.length;
    }
    byte[] result = new byte[resultLength];
    int pos = 0;
    // The second pass copies at pos, which advances by each length. The result is therefore
    // exactly full when the loop ends.
    for (byte[] bytes : allBytes) {
      System.arraycopy(bytes, 0, result, pos, bytes.length);
      pos += bytes.length;
    }
    return result;
  }

	public static LoadFallback countEligible(SelectedTracks tracks) {
        // The clock is read once, so every track is checked against the same instant.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = tracks.length();
        int excludedCount = 0;
        for (int index = 0; index < length; index++) {
            if (tracks.isExcluded(elapsedRealtime, index)) {
                excludedCount++;
            }
        }
        // Only the track count and the excluded count come from the input. The first two arguments
        // are fixed, so an empty selection gives (1, 0, 0, 0).
        return new LoadFallback(1, 0, length, excludedCount);
    }

	public static float getEdgeDistance(EdgeEffect edgeEffect) {
        // Below API 31 this reports 0, as if nothing had been stretched.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0f;
    }

    // Maps primitive classes to their boxed counterparts.
	public static final Class getJavaClass(ClassType classType) {
        Checks.checkParameterNotNull(classType, "<this>");
        // A ClassType that is not a ClassContainer fails here with a ClassCastException.
        Class javaClass = ((ClassContainer) classType).getWrappedClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        // The switch keys on the primitive's name, so int maps to Integer.class and void to
        // Void.class. Non-primitive classes have already returned unchanged above.
        switch (javaClass.getName()) {
            case "double":
                return Double.class;
            case "int":
                return Integer.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "long":
                return Long.class;
            case "void":
                return Void.class;
            case "boolean":
                return Boolean.class;
            case "float":
                return Float.class;
            case "short":
                return Short.class;
            default:
                return javaClass;
        }
    }

	/**
	 * This is the application context that the cached isInstantApp value was computed for.
	 */
	public static Context appContext;

    /**
     * A null value means not yet computed. It is reset to null whenever the cache is recomputed.
     */
    public static Boolean isInstantApp;

    // Result is cached per application context.
    public static synchronized boolean isInstantAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The cache is recomputed on first use, or when the application context differs by
        // identity from the one stored. Calls that repeat with the same application context skip
        // the lookup.
        if (appContext == null || isInstantApp == null || appContext != applicationContext) {
            isInstantApp = null;
            if (SdkVersions.hasInstantAppApi()) {
                isInstantApp = applicationContext.getPackageManager().isInstantApp();
            } else {
                // Without the platform API, the answer is whether the named runtime class can be
                // loaded through the caller's class loader: found means true,
                // ClassNotFoundException means false.
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    isInstantApp = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    isInstantApp = Boolean.FALSE;
                }
            }
            appContext = applicationContext;
        }
        // The Boolean is unboxed on return. Both branches above set it to TRUE or FALSE before
        // this point.
        return isInstantApp;
    }

	/**
	 * Returns how much of deltaDistance the edge effect consumed.
	 */
	public static float onEdgePull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            EdgeEffectLegacy.onPull(edgeEffect, deltaDistance, displacement);
            // Before API 31 the pull is applied and the whole delta is reported as consumed.
            return deltaDistance;
        }
    }

	 /**
	  * Picks the registration path by SDK level, highest first, so each device takes exactly one
	  * branch.
	  */
	 public static void registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverApi33.register(context, broadcastReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same flag goes to both wrappers; below API 26 no flags argument is passed at all.
            ReceiverApi26.register(context, broadcastReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
        } else {
            // Below API 26 the four-argument platform call is used, with no permission and no
            // handler.
            context.registerReceiver(broadcastReceiver, intentFilter, null, null);
        }
    }

	/**
	 * Passing a null api clears the handler on every channel, which unbinds the whole web view API
	 * from the messenger.
	 */
	public static void setUpMessageHandlers(Messenger binaryMessenger, WebViewApi api) {
    Checks.checkParameterNotNull(binaryMessenger, "binaryMessenger");
    CodecProvider codecProvider;
    Codec messageChannelCodec;
    // Both channels and handlers share one codec. It comes from the api's provider when there is
    // one, and otherwise from a FallbackCodec.
    if (api != null && (codecProvider = api.codecProvider) != null) {
      messageChannelCodec = codecProvider.getCodec();
    } else {
      messageChannelCodec = new FallbackCodec(2);
    }
    // Each channel name ends in the operation it serves. The integer passed to each
    // WebViewMessageHandler is what ties that channel to an operation on the api.
    MessageChannel defaultConstructorChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_defaultConstructor", messageChannelCodec, null, 10);
    if (api != null) {
      defaultConstructorChannel.setMessageHandler(new WebViewMessageHandler(api, 0));
    } else {
      defaultConstructorChannel.setMessageHandler(null);
    }
    MessageChannel settingsChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.settings", messageChannelCodec, null, 10);
    if (api != null) {
      settingsChannel.setMessageHandler(new WebViewMessageHandler(api, 2));
    } else {
      settingsChannel.setMessageHandler(null);
    }
    MessageChannel loadDataChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.loadData", messageChannelCodec, null, 10);
    if (api != null) {
      loadDataChannel.setMessageHandler(new WebViewMessageHandler(api, 6));
    } else {
      loadDataChannel.setMessageHandler(null);
    }
    MessageChannel loadDataWithBaseUrlChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.loadDataWithBaseUrl", messageChannelCodec, null, 10);
    if (api != null) {
      loadDataWithBaseUrlChannel.setMessageHandler(new WebViewMessageHandler(api, 7));
    } else {
      loadDataWithBaseUrlChannel.setMessageHandler(null);
    }
    MessageChannel loadUrlChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.loadUrl", messageChannelCodec, null, 10);
    if (api != null) {
      loadUrlChannel.setMessageHandler(new WebViewMessageHandler(api, 8));
    } else {
      loadUrlChannel.setMessageHandler(null);
    }
    MessageChannel postUrlChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.postUrl", messageChannelCodec, null, 10);
    if (api != null) {
      postUrlChannel.setMessageHandler(new WebViewMessageHandler(api, 9));
    } else {
      postUrlChannel.setMessageHandler(null);
    }
    MessageChannel getUrlChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.getUrl", messageChannelCodec, null, 10);
    if (api != null) {
      getUrlChannel.setMessageHandler(new WebViewMessageHandler(api, 10));
    } else {
      getUrlChannel.setMessageHandler(null);
    }
    MessageChannel canGoBackChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.canGoBack", messageChannelCodec, null, 10);
    if (api != null) {
      canGoBackChannel.setMessageHandler(new WebViewMessageHandler(api, 12));
    } else {
      canGoBackChannel.setMessageHandler(null);
    }
    MessageChannel canGoForwardChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.canGoForward", messageChannelCodec, null, 10);
    if (api != null) {
      canGoForwardChannel.setMessageHandler(new WebViewMessageHandler(api, 13));
    } else {
      canGoForwardChannel.setMessageHandler(null);
    }
    MessageChannel goBackChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.goBack", messageChannelCodec, null, 10);
    if (api != null) {
      goBackChannel.setMessageHandler(new WebViewMessageHandler(api, 14));
    } else {
      goBackChannel.setMessageHandler(null);
    }
    MessageChannel goForwardChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.goForward", messageChannelCodec, null, 10);
    if (api != null) {
      // The numbers do not follow channel order, for example goForward uses 11 and canGoBack uses
      // 12. Changing any of them rebinds the channel to another operation.
      goForwardChannel.setMessageHandler(new WebViewMessageHandler(api, 11));
    } else {
      goForwardChannel.setMessageHandler(null);
    }
    MessageChannel reloadChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.reload", messageChannelCodec, null, 10);
    if (api != null) {
      reloadChannel.setMessageHandler(new WebViewMessageHandler(api, 15));
    } else {
      reloadChannel.setMessageHandler(null);
    }
    MessageChannel clearCacheChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.clearCache", messageChannelCodec, null, 10);
    if (api != null) {
      clearCacheChannel.setMessageHandler(new WebViewMessageHandler(api, 16));
    } else {
      clearCacheChannel.setMessageHandler(null);
    }
    MessageChannel evaluateJavascriptChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.evaluateJavascript", messageChannelCodec, null, 10);
    if (api != null) {
      evaluateJavascriptChannel.setMessageHandler(new WebViewMessageHandler(api, 17));
    } else {
      evaluateJavascriptChannel.setMessageHandler(null);
    }
    MessageChannel getTitleChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.getTitle", messageChannelCodec, null, 10);
    if (api != null) {
      getTitleChannel.setMessageHandler(new WebViewMessageHandler(api, 18));
    } else {
      getTitleChannel.setMessageHandler(null);
    }
    MessageChannel setWebContentsDebuggingEnabledChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.setWebContentsDebuggingEnabled", messageChannelCodec, null, 10);
    if (api != null) {
      setWebContentsDebuggingEnabledChannel.setMessageHandler(new WebViewMessageHandler(api, 19));
    } else {
      setWebContentsDebuggingEnabledChannel.setMessageHandler(null);
    }
    MessageChannel setWebViewClientChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.setWebViewClient", messageChannelCodec, null, 10);
    if (api != null) {
      setWebViewClientChannel.setMessageHandler(new WebViewMessageHandler(api, 20));
    } else {
      setWebViewClientChannel.setMessageHandler(null);
    }
    MessageChannel addJavaScriptChannelChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.addJavaScriptChannel", messageChannelCodec, null, 10);
    if (api != null) {
      addJavaScriptChannelChannel.setMessageHandler(new WebViewMessageHandler(api, 21));
    } else {
      addJavaScriptChannelChannel.setMessageHandler(null);
    }
    MessageChannel removeJavaScriptChannelChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.removeJavaScriptChannel", messageChannelCodec, null, 10);
    if (api != null) {
      removeJavaScriptChannelChannel.setMessageHandler(new WebViewMessageHandler(api, 22));
    } else {
      removeJavaScriptChannelChannel.setMessageHandler(null);
    }
    MessageChannel setDownloadListenerChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.setDownloadListener", messageChannelCodec, null, 10);
    if (api != null) {
      // setDownloadListener uses 1, and the channels below use 3, 4 and 5. Numbers are assigned
      // per operation, not by position in this method.
      setDownloadListenerChannel.setMessageHandler(new WebViewMessageHandler(api, 1));
    } else {
      setDownloadListenerChannel.setMessageHandler(null);
    }
    MessageChannel setWebChromeClientChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.setWebChromeClient", messageChannelCodec, null, 10);
    if (api != null) {
      setWebChromeClientChannel.setMessageHandler(new WebViewMessageHandler(api, 3));
    } else {
      setWebChromeClientChannel.setMessageHandler(null);
    }
    MessageChannel setBackgroundColorChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.setBackgroundColor", messageChannelCodec, null, 10);
    if (api != null) {
      setBackgroundColorChannel.setMessageHandler(new WebViewMessageHandler(api, 4));
    } else {
      setBackgroundColorChannel.setMessageHandler(null);
    }
    MessageChannel destroyChannel = new MessageChannel(binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.WebView.destroy", messageChannelCodec, null, 10);
    if (api != null) {
      destroyChannel.setMessageHandler(new WebViewMessageHandler(api, 5));
    } else {
      destroyChannel.setMessageHandler(null);
    }
  }

  public static String toRgbaString(int color) {
    // Locale.US keeps the decimal point a period whatever the device locale is. For example,
    // 0x80FF0000 gives red 255, green 0, blue 0 and alpha 128 / 255, formatted as
    // "rgba(255,0,0,0.502)".
    return String.format(
        Locale.US,
        "rgba(%d,%d,%d,%.3f)",
        Color.red(color),
        Color.green(color),
        Color.blue(color),
        Color.alpha(color) / 255.0
    );
  }

	/**
	 * Returns a three-element list in fixed order: the throwable's toString, its simple class
	 * name, then the cause and full stack trace.
	 */
	public static ArrayList getExceptionDetails(Throwable thr) {
        ArrayList error = new ArrayList(3);
        error.add(thr.toString());
        error.add(thr.getClass().getSimpleName());
        // A throwable with no cause produces "Cause: null" in this text.
        error.add(
                "Cause: " + thr.getCause() + ", Stacktrace: " + Log.getStackTraceString(thr));
        return error;
    }

	 /**
	  * Reads length bytes from first and second, and writes their XOR to output. The position of
	  * all three buffers advances by length.
	  */
	 public static final void xorBuffers(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        // All bounds are checked before any byte moves, so a failing call leaves every buffer
        // position unchanged.
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int index = 0; index < length; index++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }

    /**
     * XORs length bytes of x starting at offset with length bytes of y starting at otherOffset,
     * into a new array.
     */
    public static final byte[] xorBytesRange(int offset, int otherOffset, int length, byte[] x, byte[] y) {
        // The checks subtract from the array length rather than adding offset and length, which
        // avoids int overflow. With x.length 8 and length 4, offset 4 passes and reads indices 4
        // to 7, while offset 5 throws.
        if (length < 0 || x.length - length < offset || y.length - length < otherOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int index = 0; index < length; index++) {
            result[index] = (byte) (x[index + offset] ^ y[index + otherOffset]);
        }
        return result;
    }

    public static final byte[] xorBytes(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        // With equal lengths, this is the whole-array case of the ranged XOR. For example, {0x0F}
        // and {0xFF} give {0xF0}.
        return xorBytesRange(0, 0, x.length, x, y);
    }

    // Reads the registered display listeners through reflection; empty on API 28 and above.
	public static ArrayList getDisplayListeners(DisplayManager displayManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new ArrayList();
        }
        try {
            // The reflection path goes from DisplayManager's mGlobal field to that object's
            // mDisplayListeners list. Each entry in that list holds the listener in mListener.
            Field globalField = DisplayManager.class.getDeclaredField("mGlobal");
            globalField.setAccessible(true);
            Object global = globalField.get(displayManager);
            Field listenersField = global.getClass().getDeclaredField("mDisplayListeners");
            listenersField.setAccessible(true);
            ArrayList listeners = (ArrayList) listenersField.get(global);
            ArrayList result = new ArrayList();
            Field field = null;
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                Object entry = it.next();
                // The mListener field is resolved from the first entry's class only, then reused
                // for every later entry.
                if (field == null) {
                    Field listenerField = entry.getClass().getField("mListener");
                    listenerField.setAccessible(true);
                    field = listenerField;
                }
                result.add((DisplayManager.DisplayListener) field.get(entry));
            }
            return result;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.w("DisplayListenerProxy", "Could not extract WebView's display listeners. " + e);
            return new ArrayList();
        }
    }

    // Maps a zero-based index to its one-based value; 1 if none matches.
	public static int toEnumValue(int index) {
        // Tracing the loop: index 0 gives 1, 1 gives 2 and 2 gives 3. Any other index, such as -1
        // or 5, falls through to 1.
        for (int value : new int[]{1, 2, 3}) {
            if ((value != 0 ? value - 1 : 0) == index) {
                return value;
            }
        }
        return 1;
    }

	/**
	 * This is the only instance member, and it is left to subclasses. None of the static helpers
	 * here call it.
	 */
	public abstract void handleMessages(ArrayList args);

    // Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes.
	public static String escapeByteString(b2_2 bytes) {
        // The builder starts with capacity for one character per byte. Escapes only make the
        // output longer.
        StringBuilder builder = new StringBuilder(bytes.d());
        for (int i = 0; i < bytes.d(); i++) {
            byte current = bytes.a(i);
            // Double quote, single quote and backslash each gain a leading backslash, so the
            // output can sit inside a quoted literal.
            if (current == '"') {
                builder.append("\\\"");
            } else if (current == '\'') {
                builder.append("\\'");
            } else if (current != '\\') {
                switch (current) {
                    case 7:
                        builder.append("\\a");
                        continue;
                    case 8:
                        builder.append("\\b");
                        continue;
                    case 9:
                        builder.append("\\t");
                        continue;
                    case 10:
                        builder.append("\\n");
                        continue;
                    case 11:
                        builder.append("\\v");
                        continue;
                    case 12:
                        builder.append("\\f");
                        continue;
                    case 13:
                        builder.append("\\r");
                        continue;
                    default:
                        // Bytes are signed, so every byte of 0x80 and above is negative and falls
                        // below ' ' into this branch. Above '~', only 127 arrives here.
                        if (current < ' ' || current > '~') {
                            builder.append('\\');
                            // These write a three-digit octal escape, top two bits first, masked
                            // so each digit stays in range. Byte 0x80 (-128) gives \200, -1 gives
                            // \377, 0 gives \000 and 127 gives \177.
                            builder.append((char) (((current >>> 6) & 3) + '0'));
                            builder.append((char) (((current >>> 3) & 7) + '0'));
                            builder.append((char) ((current & 7) + '0'));
                            continue;
                        } else {
                            builder.append((char) current);
                            continue;
                        }
                }
            } else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
  }
}
