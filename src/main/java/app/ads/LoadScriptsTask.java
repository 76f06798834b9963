package app.ads;

/**
 * Loads each javascript: script into the bridge's WebView; InsetsListener.runScripts posts it.
 */
public final class LoadScriptsTask implements Runnable {
    public final VideoBridge bridge;
    public final String[] scripts;
    public final int kind;

    public LoadScriptsTask(VideoBridge bridge, String[] scripts, int kind) {
        this.bridge = bridge;
        this.scripts = scripts;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (String script : scripts) {
            bridge.webView.loadUrl(script);
        }
    }
}
