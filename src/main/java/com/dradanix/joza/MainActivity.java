/*
 * Hosts the app's single screen. onCreate exposes VideoBridge to page script as Android, sets the
 * WebView clients, plays the splash animation, creates the notification channel, requests a
 * messaging token and finally loads the bundled index.html. When the page opens a file input, the
 * chooser callback is kept, the picked Uri goes through PickiT to a file path, and the path is
 * handed to VideoLoader. Leaving through Back needs two presses within 2000 ms.
 */
package com.dradanix.joza;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AndroidApiCompat;
import app.ads.BillingManager;
import app.ads.BridgeWebViewClient;
import app.ads.MainActivityTask;
import app.ads.MultiTypeAdapter;
import app.ads.PermissionAnimationListener;
import app.ads.RestartAnimatorListener;
import app.ads.VideoBridge;
import app.ads.VideoLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.BaseAdView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hbisoft.pickit.PickiT;
import com.hbisoft.pickit.PickiTCallbacks;

import java.io.File;

/**
 * The app's only screen: the page in a WebView with VideoBridge as its "Android" interface, and a
 * splash view that slides away once the page has loaded.
 */
public class MainActivity extends Activity implements PickiTCallbacks {

    public WebView webView;
    public boolean backPressedOnce;
    /**
     * Kept from onShowFileChooser until a pick succeeds or fails; WebView expects one
     * onReceiveValue call for each chooser request.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public File videoFile, tempDir, archiveDir, exportFile;
    public float frameRate;
    // Set by VideoLoader when the input has an audio stream.
    public boolean hasAudio;
    public float pixelDensity;
    public String performanceCategory;
    public String pendingPath;
    public boolean keepFile;
    public VideoBridge nativeBridge;
    public PickiT filePicker;
    public boolean isLoading;
    public LottieAnimationView splashAnimation;
    public Animation slideAnimation;
    public BaseAdView adView;
    public ConstraintLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Edge to edge: the window insets reach the WebView, which hands them to the page.
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        container = findViewById(R.id.container);
        webView = findViewById(R.id.webView);
        splashAnimation = findViewById(R.id.splash);

        // Created on each launch; mkdirs does nothing when the folder already exists.
        tempDir = new File(getFilesDir(), "temp");
        tempDir.mkdirs();
        archiveDir = new File(getFilesDir(), "archive");
        archiveDir.mkdirs();
        // Pixels per dp, for example 2.625 on a 420 dpi screen.
        pixelDensity = getResources().getDisplayMetrics().density;
        // The media performance class the device declares (API 31+), "0" when it declares none.
        performanceCategory = String.valueOf(Build.VERSION.SDK_INT >= 31 ? Build.VERSION.MEDIA_PERFORMANCE_CLASS : 0);
        filePicker = new PickiT(this, this);

        nativeBridge = new VideoBridge(this, webView, new BillingManager(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // Must come before the loadUrl call at the end of onCreate, because an added interface is
        // visible to script only from the next page load.
        webView.addJavascriptInterface(nativeBridge, "Android");
        webView.setWebViewClient(new BridgeWebViewClient(0, this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                filePathCallback = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE);
                // onActivityResult does not check request code 1, so every result goes through the
                // same path.
                startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_video)), 1);
                return true;
            }
        });

        // The splash plays once; the slide starts when both it and the page are done.
        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        slideAnimation.setAnimationListener(new PermissionAnimationListener(this));
        splashAnimation.addAnimatorListener(new RestartAnimatorListener(this));
        splashAnimation.playAnimation();

        if (Build.VERSION.SDK_INT >= 26) {
            // Notification channels exist only from API 26, hence the version check.
            AndroidApiCompat.createNotificationChannel(getSystemService(NotificationManager.class), AndroidApiCompat.createAppUpdatesChannel());
        }
        // The token arrives asynchronously, and MultiTypeAdapter kind 0 receives the completed
        // task.
        FirebaseMessaging.getInstance().getToken().addCompleteListener(new MultiTypeAdapter(0));

        // Loaded last, once the interface, clients and splash listeners are all in place.
        webView.loadUrl("file:///android_asset/index.html");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no data runs MainActivityTask kind 3 and never reaches
        // PickiT.
        if (resultCode != RESULT_OK || data == null) {
            new MainActivityTask(this, 3).run();
            return;
        }
        new MainActivityTask(this, 0).run();
        // PickiT resolves the Uri to a file path and reports it through onPathReady.
        filePicker.getPath(data.getData());
    }

    @Override
    public void onPathReady(String path, boolean wasSuccessful, String reason) {
        if (wasSuccessful) {
            // On success, VideoLoader mode 1 runs on a new thread instead of the UI thread.
            new Thread(new VideoLoader(this, path, 1)).start();
            return;
        }
        // Mode 0 only tells the page, so the waiting chooser is answered here.
        runOnUiThread(() -> {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                // Cleared so that a later result cannot answer the same request a second time.
                filePathCallback = null;
            }
            new VideoLoader(this, path, 0).run();
        });
    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
        // After 2000 ms, MainActivityTask kind 2 runs on the main thread, and until then a second
        // press leaves through super.onBackPressed.
        new Handler(Looper.getMainLooper()).postDelayed(new MainActivityTask(this, 2), 2000);
    }
}
