// Stand-in for Play Billing's client: answers unpaid, no network. It connects, serves the details
// of the two test subscriptions, holds no purchase (only a test's own call adds one), and every
// purchase flow ends cancelled by the user.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ads.BillingManager;
import callbacks.BillingCallback;
import com.android.billingclient.api.Purchase;
import services.BillingLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONObject;

public class PlayBillingConnection {
    // The store's catalogue: the subscription ids BillingManager names, with their prices.
    private static final String[][] CATALOGUE = {{"test_sub_1", "$1.99"}, {"test_sub_2", "$9.99"}};

    public final BillingManager manager;
    public final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    private final BillingLogger logger = new BillingLogger();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "PlayBillingLibrary");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean ready;

    public PlayBillingConnection(PendingPurchasesConfig config, Context context, BillingManager manager) {
        this.manager = manager;
    }

    // Like the real client, the connection completes later on the main thread.
    public void connect(BillingCallback listener) {
        handler.post(() -> {
            ready = true;
            listener.onSetupFinished(BillingStatusCodes.create("", 0));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void logFailure(int reason, int operation, StoreResult result) {
        logger.logFailure(reason, operation, result);
    }

    public Handler getCallbackHandler() {
        return handler;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public StoreResult getConnectionResult() {
        return ready ? BillingStatusCodes.INTERNAL_ERROR : BillingStatusCodes.disconnected;
    }

    public void queryProductDetails(ProductQueryParams params, BillingCallback callback) {
        List details = new ArrayList();
        if (!ready) {
            logFailure(2, 7, BillingStatusCodes.disconnected);
        } else if ("subs".equals(params.productType)) {
            for (String[] product : CATALOGUE) {
                if (params.productIds.contains(product[0])) {
                    details.add(new JSONObject(Map.of("productId", product[0], "type", "subs", "price", product[1])));
                }
            }
        }
        callback.onResult(details);
    }

    // No payment can be made here: the flow ends as cancelled by the user.
    public void launchBillingFlow(JSONObject productDetails) {
        Log.d("BillingClient", "Launching billing flow for " + productDetails.optString("productId"));
        handler.post(() -> manager.onPurchasesUpdated(BillingStatusCodes.create("User canceled.", 1), null));
    }

    public void consume(BillingCallback listener, ConsumeRequest request) {
        String token = request.purchaseToken;
        boolean owned = purchases.removeIf(p -> token.equals(p.c.optString("token", p.c.optString("purchaseToken"))));
        listener.onConsumeResponse(owned ? BillingStatusCodes.create("", 0) : BillingStatusCodes.create("Item not owned.", 8), token);
    }

    // For tests only: the store holds a purchase from now on.
    public void addPurchaseForTest(Purchase purchase) {
        purchases.add(purchase);
    }

    // Runs the task on the executor; if it has not finished after timeoutMs, it is cancelled and
    // onTimeout runs on the handler. Null when the executor refuses the task.
    public static FutureTask runAsync(Callable task, long timeoutMs, Runnable onTimeout, Handler handler, Executor executor) {
        Runnable[] timer = new Runnable[1];
        FutureTask future = new FutureTask(task) {
            @Override
            protected void done() {
                handler.removeCallbacks(timer[0]);
            }
        };
        timer[0] = () -> {
            if (future.cancel(true)) {
                onTimeout.run();
            }
        };
        handler.postDelayed(timer[0], timeoutMs);
        try {
            executor.execute(future);
        } catch (RejectedExecutionException e) {
            handler.removeCallbacks(timer[0]);
            return null;
        }
        return future;
    }
}
