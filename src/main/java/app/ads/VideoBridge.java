/*
 * Bridges a WebView page to native features: page script calls the @JavascriptInterface methods,
 * and work that touches views or the activity is handed to the UI thread through runOnUiThread or
 * post. A video request starts in process_video, which parses the JSON settings. It then goes to
 * runEncode, which writes the filter script, builds an FFmpeg command line and submits the session
 * asynchronously with progress and completion callbacks. The outputFile field links the encode to
 * save, share and view, so those expect an encode to have run first. Other methods keep typed
 * values and list-encoded queues in one shared preferences file, query and buy subscriptions, log
 * analytics events, toggle ads, sounds and haptics, control orientation and system bars, and
 * request an in-app review.
 */
package app.ads;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.widget.j_2;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.dradanix.joza.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.play_billing.a0_2;
import com.google.android.gms.internal.play_billing.d0_2;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import billing.PlayBillingConnection;
import billing.PlayLogger;
import billing.ProductQueryParams;
import billing.PurchasesQueryTask;
import billing.BillingStatusCodes;
import callbacks.BillingCallback;
import prefs.PreferenceWriter;
import purchase.PurchaseResultHandler;
import review.InAppReviewClient;
import reviewerrors.ReviewUnavailableException;
import reviewservice.ReviewRequestRunnable;
import reviewservice.ReviewRequestTask;
import reviewservice.ReviewServiceConnection;
import taskutil.TaskUtil;
import support.ValueHolder;
import tasks.Task;
import tasks.TaskSource;
import ui.SystemBarsTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.ServiceLoader;

import javax.json.JsonException;
import javax.json.JsonNumber;
import javax.json.JsonObject;
import javax.json.JsonReader;
import javax.json.spi.JsonProvider;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoBridge {
    public final Context context;
    public final WebView webView;
    /**
     * Billing manager whose client, product list, test product ids and dispatcher are used by
     * isProPurchased, purchasePro and queryProductDetails.
     */
    public final BillingManager purchaseManager;
    /**
     * Same object as context, cast once in the constructor, so the context passed in must be a
     * MainActivity or construction throws ClassCastException.
     */
    public final MainActivity mainActivity;
    public final FirebaseAnalytics analytics;
    /**
     * Holds the in-app review client in its value field; showInAppReviewDialog casts it back to
     * InAppReviewClient.
     */
    public final ValueHolder reviewManager;

    /**
     * Read by getInsets, which divides each side by the activity's pixel density before returning
     * it to the page.
     */
    public Insets insets;
    /**
     * Checked by setNativeAdVisibility, which shows nothing while this is null.
     */
    public InterstitialAd interstitialAd;
    /**
     * outputFile is replaced on every runEncode and is the file that save, share and view act on;
     * proxyFile, when it exists on disk, becomes a second FFmpeg input.
     */
    public File proxyFile, outputFile;

    public VideoBridge(Context context, WebView webView, BillingManager purchaseManager) {
        this.context = context;
        this.webView = webView;
        this.mainActivity = (MainActivity) context;
        this.analytics = FirebaseAnalytics.getInstance(context);
        this.purchaseManager = purchaseManager;
        // The review client gets the application context, falling back to the given context when
        // getApplicationContext returns null.
        Context context2 = context.getApplicationContext();
        context2 = context2 != null ? context2 : context;
        ValueHolder holder = new ValueHolder(new InAppReviewClient(context2));
        this.reviewManager = holder;
        // An interstitial load starts as soon as the bridge is built, and a window insets listener
        // built around this bridge is registered on the WebView.
        loadInterstitialAd();
        InsetsListener insetsListener = new InsetsListener(this);
        ViewCompat.setOnApplyWindowInsetsListener(webView, insetsListener);
    }

    /**
     * Returns a copy of args with arg appended, e.g. {"-i", "a.mp4"} plus "out.mp4" gives {"-i",
     * "a.mp4", "out.mp4"}; args itself is unchanged because the list is always one longer than
     * args, so toArray allocates a new array.
     */
    public static String[] appendArgs(String arg, String[] args) {
        ArrayList arrayList = new ArrayList(Arrays.asList(args));
        arrayList.add(arg);
        return (String[]) arrayList.toArray(args);
    }

    /**
     * Builds a default ad request and hands the actual load to the UI thread through
     * InterstitialLoadTask.
     */
    public final void loadInterstitialAd() {
        AdRequest request = new AdRequest(new AdRequest.Builder());
        this.mainActivity.runOnUiThread(new InterstitialLoadTask(this, 11, request));
    }

    /**
     * Builds and starts one FFmpeg encode of inputFile, with command as the filter graph and the
     * other strings placed verbatim after their flags. It returns once the session is submitted;
     * progress goes to ProgressReporter and completion to VideoState.
     */
    public final void runEncode(final boolean proxy, final boolean reload, final File inputFile, final String inputOptions, final String copytsOption, final String command, final int processTime, final boolean processing, final String crf, final float fps, final String codec, final String colorPrimaries, final String colorTransfer, final String colorSpace, final String pixFmt) {
        final MainActivity mainActivity = this.mainActivity;
        // A non-proxy encode always uses the same name in tempDir and so replaces the previous
        // result; a proxy name carries a yyyyMMddHHmmss stamp, so proxies made in different
        // seconds get distinct files.
        if (!proxy) {
            this.outputFile = new File(mainActivity.tempDir, "DradanixOut.mp4");
        } else {
            String proxyName = "DradanixProxy" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".mp4";
            this.outputFile = new File(mainActivity.tempDir, proxyName);
        }
        // Any older file at the output path is removed before encoding; the log line appears only
        // when a delete actually succeeded.
        if (this.outputFile.exists() && this.outputFile.delete()) {
            Log.d("Dradanix", "deleted: " + this.outputFile);
        }
        // The filter graph goes to a cache file passed with -filter_complex_script, so its own
        // spaces and quotes never pass through the tokenizer below.
        File scriptFile = new File(mainActivity.getCacheDir(), "script.txt");
        if (scriptFile.exists() && scriptFile.delete()) {
            Log.d("Dradanix", "deleted: " + scriptFile);
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(scriptFile);
            // getBytes encodes the script with the platform default charset.
            fileOutputStream.write(command.getBytes());
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Without its script the encode can't run: report the failure and clear keep-screen-on.
            this.webView.post(new WindowFlagTask(this, 4));
            this.webView.post(new WindowFlagTask(this, 5));
            return;
        }
        // Single quotes around the input path let the tokenizer keep a path with spaces as one
        // argument, and the quotes themselves are dropped there.
        String[] args = {inputOptions, "-i", "'" + inputFile.toString() + "'"};
        // With an existing proxy file, a second -i follows the main input, so the filter script
        // can refer to two inputs.
        if (this.proxyFile != null && this.proxyFile.exists()) {
            args = appendArgs(this.proxyFile.toString(), appendArgs("-i", args));
        }
        // The -map [v] option, and -map [a] when the activity reports audio, select labelled
        // filter outputs, so the script must define [v], and also [a] whenever hasAudio is true.
        String[] filterArgs = appendArgs("[v]", appendArgs("-map", appendArgs(scriptFile.toString(), appendArgs("-filter_complex_script", args))));
        // After the maps the order is -codec:v codec, copytsOption, -preset ultrafast, then
        // -pix_fmt, -crf, -colorspace, -color_primaries and -color_trc, each followed by the
        // caller's value.
        String[] encodeArgs = appendArgs(colorTransfer, appendArgs("-color_trc", appendArgs(colorPrimaries, appendArgs("-color_primaries", appendArgs(colorSpace, appendArgs("-colorspace", appendArgs(crf, appendArgs("-crf", appendArgs(pixFmt, appendArgs("-pix_fmt", appendArgs("ultrafast", appendArgs("-preset", appendArgs(copytsOption, appendArgs(codec, appendArgs("-codec:v", mainActivity.hasAudio ? appendArgs("[a]", appendArgs("-map", filterArgs)) : filterArgs)))))))))))))));
        if (proxy) {
            // -g 1 sets a GOP size of one, so every frame of a proxy is a keyframe.
            encodeArgs = appendArgs("1", appendArgs("-g", encodeArgs));
        }
        // The output path is the last argument, as FFmpeg expects.
        String[] fullArgs = appendArgs(this.outputFile.toString(), encodeArgs);
        // The statistics callback is set library-wide, so the reporter from the latest runEncode
        // receives progress, scaled with processing, processTime and fps.
        FFmpegKitConfig.enableStatisticsCallback(new ProgressReporter(this, processing, processTime, fps));
        // Joining and re-splitting lets inputOptions and copytsOption each carry several
        // space-separated options; an empty one just leaves a double space, which the tokenizer
        // skips.
        StringBuilder sb = new StringBuilder();
        if (fullArgs.length > 0) {
            sb.append(fullArgs[0]);
            for (int i = 1; i < fullArgs.length; i++) {
                sb.append(" ");
                sb.append(fullArgs[i]);
            }
        }
        String commandLine = sb.toString();
        final VideoState videoState = new VideoState(this, proxy, reload);
        // Split the command line on spaces outside of quotes; unescaped quote characters are dropped
        ArrayList tokens = new ArrayList();
        StringBuilder token = new StringBuilder();
        boolean inSingleQuote = false;
        boolean inDoubleQuote = false;
        // Example: -i '/a b.mp4' out.mp4 yields [-i, /a b.mp4, out.mp4]. A quote right after a
        // backslash stays in the token together with the backslash, and a quote of the other kind
        // inside a quoted run is kept as text.
        for (int index = 0; index < commandLine.length(); index++) {
            Character previous = index > 0 ? Character.valueOf(commandLine.charAt(index - 1)) : null;
            char charAt = commandLine.charAt(index);
            if (charAt == ' ') {
                if (!inSingleQuote && !inDoubleQuote) {
                    if (token.length() > 0) {
                        tokens.add(token.toString());
                        token = new StringBuilder();
                    }
                    continue;
                }
            } else if (charAt == '\'' && (previous == null || previous.charValue() != '\\')) {
                if (inSingleQuote) {
                    inSingleQuote = false;
                    continue;
                }
                if (!inDoubleQuote) {
                    inSingleQuote = true;
                    continue;
                }
            } else if (charAt == '\"' && (previous == null || previous.charValue() != '\\')) {
                if (inDoubleQuote) {
                    inDoubleQuote = false;
                    continue;
                }
                if (!inSingleQuote) {
                    inDoubleQuote = true;
                    continue;
                }
            }
            token.append(charAt);
        }
        // Flushes the last token, since the string does not end with a space.
        if (token.length() > 0) {
            tokens.add(token.toString());
        }
        String[] split = (String[]) tokens.toArray(new String[0]);
        // VideoState carries the proxy and reload flags to the completion step; submitting to the
        // library's async executor lets the bridge thread return at once.
        FFmpegSession session = new FFmpegSession(split, videoState, FFmpegKitConfig.logCallback);
        j_2 task = new j_2(session);
        FFmpegKitConfig.asyncExecutor.submit(task);
    }

    @JavascriptInterface
    public void cancel() {
        // Asks the native layer to cancel only when the library has recorded sessions; any
        // exception is printed and swallowed, so the page sees no error.
        try {
            if (!FFmpegKitConfig.getSessions().isEmpty()) {
                FFmpegKitConfig.nativeFFmpegCancel(0L);
            }
        } catch (Exception e) {
            System.out.println("expr = " + e);
        }
    }

    @JavascriptInterface
    public void clear_cache() {
        Log.d("iDATA_GPS", "clear_cache");
    }

    @JavascriptInterface
    public void force_lock_orientation(String orientation) {
        // Any value other than "landscape", including a misspelling, locks sensor portrait; a null
        // string throws NullPointerException.
        this.mainActivity.setRequestedOrientation(orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    @JavascriptInterface
    public String getInsets() {
        MainActivity mainActivity = this.mainActivity;
        // Returns four values joined by commas in the order top, bottom, left, right, each divided
        // by pixelDensity; e.g. a 96 px top inset at density 3 reports a top of 32.
        return insets.top / mainActivity.pixelDensity + "," + this.insets.bottom / mainActivity.pixelDensity + "," + this.insets.left / mainActivity.pixelDensity + "," + this.insets.right / mainActivity.pixelDensity;
    }

    @JavascriptInterface
    public String getSystem() {
        return "Android";
    }

    @JavascriptInterface
    public String get_performanceCategory() {
        return this.mainActivity.performanceCategory;
    }

    @JavascriptInterface
    public String get_value(String type, String key) {
        // The type selects the getter; missing keys read as "", "false", "0.0" or "0", and an
        // unknown type returns null.
        String result;
        if (type.equals("string")) {
            Context context = this.context;
            return context.getSharedPreferences("com.dradanix.joza.datastore", 0).getString(key, "");
        }
        if (type.equals("bool")) {
            Boolean enabled = Boolean.valueOf(this.context.getSharedPreferences("com.dradanix.joza.datastore", 0).getBoolean(key, false));
            return enabled.booleanValue() ? "true" : "false";
        }
        if (type.equals("float")) {
            StringBuilder floatText = new StringBuilder("");
            floatText.append(this.context.getSharedPreferences("com.dradanix.joza.datastore", 0).getFloat(key, 0.0f));
            result = floatText.toString();
        } else {
            if (!type.equals("int")) {
                // string_set removes and returns the first element and writes the rest back, e.g.
                // ["a","b","c"] returns "a" and leaves ["b","c"]. An empty array or unparseable
                // stored text returns null and writes nothing.
                if (type.equals("string_set")) {
                    SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.dradanix.joza.datastore", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    try {
                        String stored = sharedPreferences.getString(key, "[]");
                        JSONArray queue = new JSONArray(stored);
                        JSONArray remaining = new JSONArray();
                        if (queue.length() > 0) {

                            String first = queue.getString(0);
                            for (int i = 1; i < queue.length(); i++) {
                                remaining.put(queue.get(i));
                            }
                            // apply updates the in-memory preferences at once and writes to disk
                            // later, so the next read already sees the shortened list.
                            edit.putString(key, remaining.toString());
                            edit.apply();
                            return first;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("iDATA_GPS", e.getMessage());
                    }

                }
                return null;
            }
            StringBuilder intText = new StringBuilder("");
            intText.append(this.context.getSharedPreferences("com.dradanix.joza.datastore", 0).getInt(key, 0));
            result = intText.toString();
        }
        return result;
    }

    @JavascriptInterface
    public void hapticFeedback() {
        // Runs only when haptic feedback is enabled on the WebView; the work itself runs on the UI
        // thread as a BannerTask.
        if (this.webView.isHapticFeedbackEnabled()) {
            this.mainActivity.runOnUiThread(new BannerTask(this, 0));
        }
    }

    @JavascriptInterface
    public void hide_bars() {
        Context context = this.context;
        // The context must be an Activity; the system bar change runs on its UI thread.
        final Activity activity = (Activity) context;
        activity.runOnUiThread(new SystemBarsTask(activity, 1));
    }

    @JavascriptInterface
    public void isProPurchased() {
        BillingManager billingManager = this.purchaseManager;
        InsetsListener insetsListener = new InsetsListener(this);
        BillingCallback callback = new BillingCallback(billingManager, 3, insetsListener);
        PlayBillingConnection client = billingManager.billingClient;
        // When the client is not connected, the failure is logged with the disconnected status and
        // the callback is answered immediately rather than left waiting.
        if (!client.isReady()) {
            client.logFailure(2, 9, BillingStatusCodes.disconnected);
            a0_2 ignored = d0_2.E;
            callback.onResult(t0_2.H);
        } else {
            if (TextUtils.isEmpty("subs")) {
                m1_2.f("BillingClient", "Please provide a valid product type.");
                client.logFailure(50, 9, BillingStatusCodes.invalidProductType);
                a0_2 ignored = d0_2.E;
                callback.onResult(t0_2.H);
            } else {
                // A null result from runAsync means the query was not scheduled, so the failure is
                // logged with the connection result and the callback is answered directly.
                if (PlayBillingConnection.runAsync(new PurchasesQueryTask(client, "subs", callback, 0), 30000L, new j_2(client, callback, 15), client.getCallbackHandler(), client.getExecutor()) == null) {
                    client.logFailure(25, 9, client.getConnectionResult());
                    a0_2 ignored = d0_2.E;
                    callback.onResult(t0_2.H);
                }
            }
        }
    }

    @JavascriptInterface
    public void lock_orientation() {
        // Locks to the sensor variant of the current orientation; any configuration other than
        // landscape, including undefined, locks portrait.
        this.mainActivity.setRequestedOrientation(this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    @JavascriptInterface
    public void logEvent(String name, String params) {
        Bundle bundle;
        Log.d("ANALYTICS", "logEvent: " + name + " " + params);
        if (TextUtils.isEmpty(params)) {
            bundle = new Bundle();
        } else {
            bundle = new Bundle();
            try {
                JSONObject json = new JSONObject(params);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = json.get(key);
                    if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    } else if (value instanceof Integer) {
                        bundle.putInt(key, ((Integer) value).intValue());
                    } else if (value instanceof Double) {
                        bundle.putDouble(key, ((Double) value).doubleValue());
                    } else {
                        Log.w("ANALYTICS", "Value for key " + key + " not one of [String, Integer, Double]");
                    }
                }
            } catch (JSONException e) {
                Log.w("ANALYTICS", "Failed to parse JSON, returning empty Bundle.", e);
                bundle = new Bundle();
            }
        }
        n1_2 measurement = this.analytics.a;
        measurement.f(new x1_2(measurement, (String) null, name, bundle, false));
    }

    @JavascriptInterface
    public void playSound() {
        // Plays only when sound effects are enabled on the WebView, and does so on the UI thread.
        if (this.webView.isSoundEffectsEnabled()) {
            this.mainActivity.runOnUiThread(new BannerTask(this, 1));
        }
    }

    @JavascriptInterface
    public void process_video(String json) {
        MainActivity mainActivity = this.mainActivity;
        Log.d("Dradanix", json);
        // The window flag change is queued on the UI thread before any parsing, so it happens even
        // when the JSON later fails.
        mainActivity.runOnUiThread(new WindowFlagTask(this, 0));
        StringReader newReader = new StringReader(json);
        JsonProvider jsonProvider;
        // Uses the first provider found by ServiceLoader, otherwise loads the reference
        // implementation class by name; a failure there reaches the caller as JsonException.
        final ServiceLoader<JsonProvider> providers = ServiceLoader.load(JsonProvider.class);
        final Iterator<JsonProvider> iterator = providers.iterator();
        if (iterator.hasNext()) {
            jsonProvider = iterator.next();
        } else {
            try {
                jsonProvider = (JsonProvider) Class.forName("org.glassfish.json.JsonProviderImpl").newInstance();
            } catch (ClassNotFoundException ex) {
                throw new JsonException("Provider org.glassfish.json.JsonProviderImpl not found", ex);
            } catch (Exception ex2) {
                throw new JsonException("Provider org.glassfish.json.JsonProviderImpl could not be instantiated: " + ex2, ex2);
            }
        }
        JsonReader jsonReader = jsonProvider.createReader(newReader);
        try {
            JsonObject obj = jsonReader.readObject();
            boolean proxy = obj.getBoolean("proxy", false);
            boolean reload = obj.getBoolean("reload", false);
            boolean processing = obj.getBoolean("processing", true);
            final String inputOptions = obj.getString("inputOptions");
            final String copytsOption = obj.getString("copytsOption");
            String command = obj.getString("command");
            obj.getString("bitRate");
            final String crf = obj.getString("crf");
            final String codec = obj.getString("codec");
            final String colorPrimaries = obj.getString("colorPrimaries");
            final String colorTransfer = obj.getString("colorTransfer");
            final String colorSpace = obj.getString("colorSpace");
            final String pixFmt = obj.getString("pixFmt");
            obj.getString("vtag");
            int processTime = 0;
            // process_time is optional: when it is absent or not a number, the caught exception
            // leaves it at 0, whereas fps below has no such guard.
            try {
                processTime = ((JsonNumber) obj.get("process_time")).intValue();
            } catch (Exception ignored) {}
            final float fps = (float) ((JsonNumber) obj.get("fps")).doubleValue();
            // The source is always the activity's videoFile; the JSON only supplies options.
            runEncode(proxy, reload, this.mainActivity.videoFile, inputOptions, copytsOption, command, processTime, processing, crf, fps, codec, colorPrimaries, colorTransfer, colorSpace, pixFmt);
        } catch (Throwable t) {
            try {
                jsonReader.close();
            } catch (Throwable exception) {
                t.addSuppressed(exception);
            }
            throw t;
        }
        jsonReader.close();
    }

    @JavascriptInterface
    public void purchasePro(String plan) {
        PurchaseResultHandler callback = new PurchaseResultHandler(this);
        BillingManager billingManager = this.purchaseManager;
        // The getClass call throws NullPointerException at once if the manager is null.
        billingManager.getClass();
        String productId = new String();
        if (plan.equals("monthly")) productId = billingManager.testProductIds[0];
        if (plan.equals("annual")) productId = billingManager.testProductIds[1];
        billingManager.dispatcher = callback;
        PlayBillingConnection client = billingManager.billingClient;
        if (client.isReady()) {
            // The holder acts as a builder: a copy of the product list and the "subs" type feed
            // buildParams.
            ValueHolder paramsBuilder = new ValueHolder(0);
            paramsBuilder.list = new ArrayList<>(billingManager.productList);
            paramsBuilder.value = "subs";
            ProductQueryParams params = paramsBuilder.buildParams();
            client.queryProductDetails(params, new BillingCallback(billingManager, 1, productId));
        }
    }

    @JavascriptInterface
    public void queryProductDetails() {
        ProductQueryParams params;
        InsetsListener insetsListener = new InsetsListener(this);
        ValueHolder paramsBuilder = new ValueHolder(0);
        BillingManager billingManager = this.purchaseManager;
        List productList = billingManager.productList;
        paramsBuilder.list = new ArrayList<>(productList);
        paramsBuilder.value = "subs";
        params = paramsBuilder.buildParams();
        BillingCallback callback = new BillingCallback(billingManager, 2, insetsListener);
        billingManager.billingClient.queryProductDetails(params, callback);
    }

    @JavascriptInterface
    public void save() {
        MainActivity mainActivity = this.mainActivity;
        String fileName = mainActivity.pendingPath.replace(".mp4", "_") + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".mp4";
        // From API 29 the file goes through MediaStore with a relative_path, so no file path in
        // shared storage is opened directly; older versions write into the public DCIM folder.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver contentResolver = mainActivity.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", "video/mp4");
            contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/Dradanix");
            Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            try {
                Objects.requireNonNull(uri);
                try (OutputStream openOutputStream = contentResolver.openOutputStream(uri);
                     InputStream fileInputStream = new FileInputStream(this.outputFile)) {
                    // Copies in 1 KB chunks until read returns -1 at end of stream;
                    // try-with-resources closes both streams.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        openOutputStream.write(buffer, 0, read);
                    }
                }
                Log.d("Dradanix", "saved file");
            } catch (IOException e) {
                Log.d("Dradanix", "save failed");
                e.printStackTrace();
            }
        } else {
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Dradanix");
            if (!directory.mkdirs()) {
                Log.e("Dradanix", "Directory not created");
            }

            File target = new File(directory, fileName);
            try {
                MainActivity mainActivity2 = this.mainActivity;
                // keepFile is set before the copy, whether or not the copy then succeeds.
                mainActivity2.keepFile = true;
                FileUtils.copyFile(this.outputFile, target);
                Log.d("Dradanix", "saved file");
            } catch (IOException e2) {
                Log.d("Dradanix", "save failed");
                e2.printStackTrace();
            }
            // On these versions a media scanner broadcast lets the gallery index the new file; it
            // is sent even when the copy failed.
            this.mainActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(target)));
        }
        // Posted whether or not the save succeeded.
        this.webView.post(new BannerTask(this, 2));
    }

    @JavascriptInterface
    public void setAdBannerVisibility(boolean visible) {
        // true and false map to two different BannerTask actions, both run on the UI thread.
        this.mainActivity.runOnUiThread(visible ? new BannerTask(this, 4) : new BannerTask(this, 5));
    }

    @JavascriptInterface
    public void setNativeAdVisibility(boolean visible) {
        // Acts only when asked to show and an interstitial has been loaded; a false argument does
        // nothing.
        if (!visible || this.interstitialAd == null) {
            return;
        }
        this.mainActivity.runOnUiThread(new BannerTask(this, 3));
    }

    @JavascriptInterface
    public boolean set_value(String type, String key, String value) {
        Log.d("Dradanix", o0_2.o("Type: ", type, ", Var:", key, ", Val: ").append(value).toString());
        if (type.equals("string")) {
            SharedPreferences.Editor edit = this.context.getSharedPreferences("com.dradanix.joza.datastore", 0).edit();
            edit.putString(key, value);
            edit.apply();
            return true;
        }
        if (type.equals("int")) {
            return PreferenceWriter.putInt(this.context, key, Integer.parseInt(value));
        } else if (type.equals("float")) {
            float parseFloat = Float.parseFloat(value);
            SharedPreferences.Editor edit2 = this.context.getSharedPreferences("com.dradanix.joza.datastore", 0).edit();
            edit2.putFloat(key, parseFloat);
            edit2.apply();
        } else {
            if (!type.equals("bool")) {
                // insert_string_set puts value in front, e.g. ["b","c"] plus "a" becomes
                // ["a","b","c"]. Since get_value string_set removes from the front, this gives
                // last-in first-out order, while string_set below appends and gives first-in
                // first-out.
                if (type.equals("insert_string_set")) {
                    SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.dradanix.joza.datastore", 0);
                    SharedPreferences.Editor edit3 = sharedPreferences.edit();
                    try {
                        String stored = sharedPreferences.getString(key, "[]");
                        JSONArray queue = new JSONArray(stored);
                        JSONArray updated = new JSONArray();
                        updated.put(value);

                        for (int i = 0; i < queue.length(); i++) {
                            updated.put(queue.get(i));
                        }
                        edit3.putString(key, updated.toString());
                        edit3.apply();
                        return true;

                    } catch (
                            JSONException e) {
                        e.printStackTrace();
                        Log.d("iDATA_GPS", e.getMessage());
                        return false;
                    }
                }
                if (type.equals("string_set")) {

                    SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.dradanix.joza.datastore", 0);
                    SharedPreferences.Editor edit3 = sharedPreferences.edit();
                    try {
                        String stored = sharedPreferences.getString(key, "[]");
                        JSONArray queue = new JSONArray(stored);
                        queue.put(value);
                        edit3.putString(key, queue.toString());
                        edit3.apply();
                        return true;

                    } catch (
                            JSONException e) {
                        e.printStackTrace();
                        Log.d("iDATA_GPS", e.getMessage());
                        return false;
                    }

                }
                return false;
            }
            // Only the exact text "true" stores true; "True" or "1" store false.
            boolean equals = value.equals("true");
            SharedPreferences.Editor edit4 = this.context.getSharedPreferences("com.dradanix.joza.datastore", 0).edit();
            edit4.putBoolean(key, equals);
            edit4.apply();
        }
        return true;
    }

    @JavascriptInterface
    public void share() {
        Context context = this.context;
        File file = this.outputFile;
        Uri uri = FileProvider.getUriForFile(context, file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("video/mp4");
        intent.putExtra("android.intent.extra.STREAM", uri);
        context.startActivity(Intent.createChooser(intent, "Share video using"));
    }

    @JavascriptInterface
    public void showInAppReviewDialog() {
        ValueHolder holder = this.reviewManager;
        InAppReviewClient reviewClient = (InAppReviewClient) holder.value;
        Object[] objArray = new Object[1];
        objArray[0] = reviewClient.packageName;
        PlayLogger logger = InAppReviewClient.logger;
        logger.info("requestInAppReview (%s)", objArray);
        ReviewServiceConnection connection = reviewClient.service;
        Task task;
        // A null service connection means the review service is unavailable, so an already failed
        // task stands in for the request. The error is logged only when the PlayCore tag allows
        // error level.
        if (connection == null) {
            Object[] objArray2 = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", objArray2));
            }
            task = TaskUtil.forException(new ReviewUnavailableException());
        } else {
            TaskSource source = new TaskSource();
            ReviewRequestTask requestTask = new ReviewRequestTask(reviewClient, source, source);
            ReviewRequestRunnable request = new ReviewRequestRunnable(connection, source, source, requestTask);
            // The request runs on the connection's handler, and the TaskSource's task completes
            // when the request finishes.
            connection.getHandler().post(request);
            task = source.task;
        }
        task.addCompleteListener(new ReviewCompleteListener(0, this));
    }


    @JavascriptInterface
    public void unlock_orientation() {
        // Returns to sensor-driven orientation, undoing either lock method.
        this.mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @JavascriptInterface
    public void view() {
        File file = this.outputFile;
        Uri uri = FileProvider.getUriForFile(this.context, file);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mainActivity.startActivity(intent);
        Log.d("Dradanix", "contentUri: " + uri);

    }


}
