// Stand-in for Analytics' event store, the database "google_app_measurement.db" with its trigger_uris table.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public final class EventStore {
    private final UploadService service;
    private SQLiteDatabase database;

    public EventStore(UploadService service) {
        this.service = service;
    }

    public void initialize() {
        database = service.context().openOrCreateDatabase("google_app_measurement.db", 0, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (timestamp_millis INTEGER NOT NULL)");
        service.initializedCount++;
    }

    /** The stand-in stores no events, so there is nothing else to clean. */
    public void cleanUp() {
    }

    public void checkOnWorkerThread() {
        service.scheduler().checkOnWorkerThread();
    }

    public void verifyInitialized() {
        if (database == null) throw new IllegalStateException("Not initialized");
    }

    public boolean isDatabaseAvailable() {
        return database.isOpen();
    }

    public SQLiteDatabase database() {
        return database;
    }

    public Logger log() {
        return service.log();
    }
}
