/*
 * Runnable that hands one progress value to the page through javascript:progress(value). The
 * double is appended as text, for example 50.0.
 */
package app.ads;

public final class ProgressTask implements Runnable {
    public final VideoBridge host;
    public final double progress;

    public ProgressTask(VideoBridge videoBridge, double d) {
        this.host = videoBridge;
        this.progress = d;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoBridge webAppInterface = this.host;
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:progress(");
        sb.append(this.progress);
        sb.append(");");
        webAppInterface.webView.loadUrl(sb.toString());
    }
}
