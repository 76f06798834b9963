/*
 * Runs real encoding jobs from start to finish. Videos are generated with the system ffmpeg binary
 * and fed in as chooser results, then processed through the bridge's process_video. The page calls
 * the activity makes are captured by stepping the main looper one task at a time. The fields hold
 * the activity and what the file-chooser callback received, and the before-method sets both up for
 * each test. Results are checked with ffprobe, MediaStore queries and started intents, so ffmpeg
 * and ffprobe must be on the path.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.dradanix.joza.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Load, encode, save, share, view and reload, driven as the page and the chooser drive them, with Debian's ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    /**
     * Generated and hand-written inputs live here and are deleted after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MainActivity activity;
    /**
     * Page calls recorded by await, in order. encode and the save step clear the list, so a call
     * left over from an earlier step cannot satisfy a new wait.
     */
    private final List<String> calls = new ArrayList<>();
    private boolean chooserAnswered;
    private Uri[] chosen;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Records whether the chooser was answered and with which URIs, so a null answer can be
        // told apart from no answer.
        activity.filePathCallback = uris -> { chooserAnswered = true; chosen = uris; };
    }

    private static String run(List<String> command) throws Exception {
        // Standard error is merged into the output, so ffmpeg's diagnostics become the assertion
        // message whenever the exit code is not 0.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(output, 0, process.waitFor());
        return output;
    }

    private File video(String name, boolean audio) throws Exception {
        File file = new File(tmp.getRoot(), name);
        // Produces one second of a 160x120 test pattern at 25 frames per second, with a sine tone
        // as a second input when audio is requested.
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=25"));
        if (audio) {
            command.addAll(List.of("-f", "lavfi", "-i", "sine"));
        }
        command.addAll(List.of("-t", "1", "-pix_fmt", "yuv420p", file.getPath()));
        run(command);
        return file;
    }

    private void pick(Uri uri) {
        // Request code 1 with RESULT_OK and the URI as data is the result the activity takes as a
        // chosen file.
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private void encode(String script) {
        encode(false, false, script);
    }

    private void encode(boolean proxy, boolean reload, String script) {
        calls.clear();
        // The script is pasted into a JSON string without escaping, so it must not contain quotes
        // or backslashes. The other settings are fixed at libx264, CRF 28 and bt709 colour.
        activity.nativeBridge.process_video("{\"proxy\":" + proxy + ",\"reload\":" + reload + ",\"inputOptions\":\"\",\"copytsOption\":\"\",\"command\":\"" + script
                + "\",\"bitRate\":\"\",\"crf\":\"28\",\"codec\":\"libx264\",\"colorPrimaries\":\"bt709\",\"colorTransfer\":\"bt709\",\"colorSpace\":\"bt709\","
                + "\"pixFmt\":\"yuv420p\",\"vtag\":\"avc1\",\"process_time\":1000,\"fps\":25}");
    }

    private boolean keepScreenOn() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    // Runs the UI thread's tasks one at a time, recording each page call, until one starts with prefix.
    private String await(String prefix) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; ) {
            for (String call : calls) {
                if (call.startsWith("javascript:" + prefix)) {
                    return call;
                }
            }
            // When nothing is queued, the next task can only be posted from another thread, so the
            // loop sleeps 5 ms instead of spinning.
            if (looper.isIdle()) {
                Thread.sleep(5);
                continue;
            }
            String last = shadowOf(activity.webView).getLastLoadedUrl();
            // Running a single task lets each URL the page loads be seen before a later task
            // replaces it.
            looper.runOneTask();
            String url = shadowOf(activity.webView).getLastLoadedUrl();
            if (url != last) {
                calls.add(url);
            }
        }
        // After 60 seconds with no match the test fails, listing every call recorded.
        fail("no " + prefix + " in " + calls);
        return null;
    }

    @Test
    public void loadEncodeSaveShareViewThenReloadCleansUp() throws Exception {
        Uri picked = Uri.parse("content://com.example.files/videos/talk.mp4");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new FileInputStream(video("talk.mp4", true)));
        pick(picked);
        // framerate reports 25.0, a true audio flag, the 160 by 120 size and h264. The chooser is
        // answered with the copy made in archiveDir under the same name.
        assertTrue(await("framerate(").startsWith("javascript:framerate('25.0', 'true', 'false', 160, 120, 1.0, 'h264',"));
        assertEquals(Uri.fromFile(new File(activity.archiveDir, "talk.mp4")), chosen[0]);

        encode("[0:v]scale=160:120[v];[0:a]anull[a]");
        // The screen stays on while encoding and is released once the done call has been handled
        // and the looper idled.
        assertTrue(keepScreenOn());
        File out = new File(activity.tempDir, "DradanixOut.mp4");
        assertEquals("javascript:process_video_done(false, false,'" + out + "');", await("process_video_done("));
        assertTrue(calls.stream().anyMatch(call -> call.startsWith("javascript:progress(")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(keepScreenOn());
        // One video and one audio stream in the output show that both mapped labels, v and a, were
        // written.
        String streams = run(List.of("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", out.getPath()));
        assertEquals("video\naudio\n", streams);

        // The saved copy lands in MediaStore under DCIM/Dradanix.
        calls.clear();
        activity.nativeBridge.save();
        await("save_video_done(");
        ContentResolver resolver = activity.getContentResolver();
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try (Cursor row = resolver.query(videos, new String[]{"_id", "relative_path", "_display_name"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            // The stored name is the original stem plus a 14-digit stamp, and the stored bytes
            // match the output file's length.
            assertEquals("DCIM/Dradanix", row.getString(1));
            assertTrue(row.getString(2), row.getString(2).matches("talk_\\d{14}\\.mp4"));
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(videos, row.getLong(0)))) {
                assertEquals(out.length(), in.readAllBytes().length);
            }
        }

        activity.nativeBridge.share();
        // share starts a chooser. Its wrapped send intent carries video/mp4 and a URI made of the
        // app's file-provider authority followed by the output's absolute path.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("video/mp4", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content://com.dradanix.joza.fileprovider" + out, shared.toString());
        try (InputStream in = resolver.openInputStream(shared)) {
            assertEquals(out.length(), in.readAllBytes().length);
        }
        activity.nativeBridge.view();
        // view opens the same URI with ACTION_VIEW, and the read grant is its only flag.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(shared, view.getData());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());

        // Loading the start page again empties the temp and archive folders and removes external Temp.
        File externalTemp = activity.getExternalFilesDir("Temp");
        assertTrue(new File(externalTemp, "talk.mp4").exists());
        // A main-frame GET of the start page, with no gesture or redirect, is handed straight to
        // the WebView client.
        activity.webView.getWebViewClient().shouldOverrideUrlLoading(activity.webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("file:///android_asset/index.html"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        assertEquals(0, activity.tempDir.list().length);
        assertEquals(0, activity.archiveDir.list().length);
        assertFalse(externalTemp.exists());
    }

    @Test
    public void silentVideoWithRejectedScriptThenCancelledEncode() throws Exception {
        pick(Uri.fromFile(video("silent.mp4", false)));
        assertTrue(await("framerate(").startsWith("javascript:framerate('25.0', 'false', 'false', 160, 120, 1.0, 'h264',"));

        encode("[0:v]nosuchfilter[v]");
        // An unknown filter makes the job fail, and the page gets a fixed message rather than
        // ffmpeg's output.
        assertEquals("javascript:fail('Problem with processing file');", await("fail("));

        // 75000 frames: still running when cancel() comes.
        encode("[0:v]loop=loop=3000:size=25,scale=160:120[v]");
        await("progress(");
        // cancel comes after the first progress call, so it reaches a running session. Afterwards
        // the screen flag is cleared and FFmpegKit holds no session.
        activity.nativeBridge.cancel();
        assertEquals("javascript:process_cancelled();", await("process_cancelled("));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(keepScreenOn());
        assertTrue(FFmpegKitConfig.getSessions().isEmpty());
    }

    @Test
    public void proxyEncodeThenReloadTakesTheProxyAsSecondInput() throws Exception {
        pick(Uri.fromFile(video("clip.mp4", false)));
        await("framerate(");

        encode(true, false, "[0:v]scale=160:120[v]");
        String done = await("process_video_done(");
        File proxy = activity.nativeBridge.proxyFile;
        // With proxy true, the output is a separate file named with a 14-digit stamp and kept in
        // proxyFile. Its done call reports true first, with no space after the comma, unlike the
        // plain form.
        assertTrue(proxy.getName(), proxy.getName().matches("DradanixProxy\\d{14}\\.mp4") && proxy.exists());
        assertEquals("javascript:process_video_done(true,false,'" + proxy + "');", done);

        // [1:v] is the proxy: side by side with the video, the output is twice as wide.
        encode(false, true, "[0:v][1:v]hstack[v]");
        File out = new File(activity.tempDir, "DradanixOut.mp4");
        assertEquals("javascript:process_video_done(false, true,'" + out + "');", await("process_video_done("));
        assertEquals("320x120\n", run(List.of("ffprobe", "-v", "error", "-show_entries", "stream=width,height", "-of", "csv=p=0:s=x", out.getPath())));
    }

    @Test
    public void fileThatIsNoVideoFailsToLoad() throws Exception {
        File text = tmp.newFile("notes.mp4");
        Files.writeString(text.toPath(), "not a video");
        pick(Uri.fromFile(text));
        // A file ffmpeg cannot read sends failOnVideoLoad to the page and answers the chooser with
        // null rather than leaving it waiting.
        assertEquals("javascript:failOnVideoLoad();", await("failOnVideoLoad("));
        assertTrue(chooserAnswered);
        assertNull(chosen);
    }
}
