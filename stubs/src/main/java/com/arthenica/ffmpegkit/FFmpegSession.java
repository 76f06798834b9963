// Stand-in for FFmpegKit's FFmpegSession: runs Debian's ffmpeg with the session's arguments.
package com.arthenica.ffmpegkit;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FFmpegSession {
    // ffmpeg's status line, e.g. "frame=   25 fps=0.0 q=-1.0 size=  18kB time=00:00:01.00 ...".
    private static final Pattern STATS = Pattern.compile("frame=\\s*(\\d+).*time=(\\d+):(\\d+):([\\d.]+)");

    public final String[] arguments;
    public final FFmpegSessionCompleteCallback completeCallback;
    public final LogCallback logCallback;
    /**
     * A plain int; FFmpegKit exposes the result as a ReturnCode object through getReturnCode.
     */
    public int returnCode;
    private boolean cancelled;
    private Process process;

    public FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback, LogCallback logCallback) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logCallback = logCallback;
    }

    public void execute() {
        FFmpegKitConfig.getSessions().add(this);
        try {
            // Starts an ffmpeg binary found on the PATH as a child process, with -nostdin put
            // first, where FFmpegKit runs its bundled native library in the app's own process.
            List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
            command.addAll(Arrays.asList(this.arguments));
            Process started = new ProcessBuilder(command).redirectErrorStream(true).start();
            synchronized (this) {
                this.process = started;
                if (this.cancelled) {
                    started.destroy();
                }
            }
            // ffmpeg ends its status lines with '\r' and its log lines with '\n'.
            InputStream output = started.getInputStream();
            StringBuilder line = new StringBuilder();
            try {
                for (int c = output.read(); c != -1; c = output.read()) {
                    if (c != '\r' && c != '\n') {
                        line.append((char) c);
                        continue;
                    }
                    Matcher stats = STATS.matcher(line);
                    if (stats.find()) {
                        // Only the frame number and time are parsed; FFmpegKit's Statistics also
                        // carries size, bitrate, speed, fps and quality.
                        double time = (Integer.parseInt(stats.group(2)) * 3600 + Integer.parseInt(stats.group(3)) * 60 + Double.parseDouble(stats.group(4))) * 1000;
                        if (FFmpegKitConfig.statisticsCallback != null) {
                            FFmpegKitConfig.statisticsCallback.apply(new Statistics(Integer.parseInt(stats.group(1)), time));
                        }
                    } else if (line.length() > 0) {
                        // The global FFmpegKitConfig.logCallback is never called here, unlike
                        // FFmpegKit, which passes each line to it too.
                        if (this.logCallback != null) {
                            this.logCallback.apply(line.toString());
                        } else {
                            Log.d("ffmpeg-kit", line.toString());
                        }
                    }
                    line.setLength(0);
                }
            } catch (IOException closed) {
                // cancel() closes the stream; the exit code is read below.
            }
            this.returnCode = started.waitFor();
        } catch (Exception e) {
            Log.e("ffmpeg-kit", "ffmpeg did not run", e);
            this.returnCode = 1;
        }
        synchronized (this) {
            if (this.cancelled) {
                this.returnCode = ReturnCode.CANCEL;
            }
        }
        FFmpegKitConfig.getSessions().remove(this);
        if (this.completeCallback != null) {
            this.completeCallback.apply(this);
        }
    }

    public synchronized void cancel() {
        this.cancelled = true;
        if (this.process != null) {
            this.process.destroy();
        }
    }
}
