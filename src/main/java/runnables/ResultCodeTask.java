package runnables;

import app.ads.VideoBridge;
import billing.PurchaseHandler;
import events.EventHub;

/** Tells the page the response code of a failed purchase update: proVersionPending('code'). */
public final class ResultCodeTask implements Runnable {
    public final EventHub hub;
    public final int code;
    public final int kind;

    public ResultCodeTask(EventHub hub, int code, int kind) {
        this.hub = hub;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((VideoBridge) ((PurchaseHandler) hub).host).webView.loadUrl("javascript:proVersionPending('" + code + "');");
    }
}
