/*
 * Implements many single-method interfaces in one class and picks behavior by the kind code fixed
 * at construction. create maps kinds to component factories from Firebase registrars, read parses
 * JSON into a named file or a rollout assignment, apply runs SQLite steps over databases and
 * cursors, and onComplete logs or prints a registration token. Each method reads kind separately,
 * so its meaning depends on the interface in use: an adapter built with 14 returns a sessions
 * component from create but builds a context list from apply. apply's kind 10 creates a kind-14
 * adapter to map the cursor it queries.
 */
package app.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.internal.measurement.o0_2;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import rollouts.NamedFile;
import rollouts.RolloutAssignmentBuilder;
import rollouts.RolloutVariant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiTypeAdapter implements
        tasks.CompleteListener,
        listeners.ErrorCallback,
        transport.ValueTransformer,
        store.StoreFunction,
        hooks.SettingsHook,
        events.RegistrarVisitor,
        registry.InstanceFactory,
        deferred.DeferredHandler,
        tasks.FailureListener,
        json.JsonObjectReader,
        registry.RegistrarHandler {

    public final int kind;

    public MultiTypeAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 to 14 are matched explicitly; any other kind, negative ones included, falls to
     * FirebaseSessionsRegistrar.f.
     */
    @Override public Object create(components.DependencyContainer container) {
        switch (kind) {
        case 0:
            return AbtRegistrar.a(container);
        case 1:
            return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
        case 2:
            return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
        case 3:
            return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        case 4:
            return common.DirectExecutor.INSTANCE;
        case 5:
            return TransportRegistrar.b(container);
        case 6:
            return TransportRegistrar.c(container);
        case 7:
            return TransportRegistrar.a(container);
        case 8:
            return FirebaseInstallationsRegistrar.a(container);
        case 9: {
            Set sources = container.setOf(registry.ComponentKey.of(events.EventSource.class));
            // lazily created shared instance
            events.EventHub hub = events.EventHub.instance;
            if (hub == null) {
                synchronized (events.EventHub.class) {
                    // The instance is read again under the class lock, so two threads that both
                    // saw null outside it construct only one EventHub between them.
                    hub = events.EventHub.instance;
                    if (hub == null) {
                        hub = new events.EventHub(0);
                        events.EventHub.instance = hub;
                    }
                }
            }
            return new events.ComponentBundle(sources, hub);
        }
        case 10:
            return FirebaseSessionsRegistrar.d(container);
        case 11:
            return FirebaseSessionsRegistrar.a(container);
        case 12:
            return FirebaseSessionsRegistrar.e(container);
        case 13:
            return FirebaseSessionsRegistrar.b(container);
        case 14:
            return FirebaseSessionsRegistrar.c(container);
        default:
            return FirebaseSessionsRegistrar.f(container);
        }
    }

    @Override public List collect(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override public void onComplete(tasks.Task task) {
        // Only kind 0 handles the result; every other kind ignores completion.
        if (kind != 0) return;
        if (!task.isSuccessful()) {
            Log.w("tab", "Fetching FCM registration token failed", task.getException());
            return;
        }
        // On success the token is written to standard output.
        String token = (String) task.getResult();
        System.out.println("token = " + token);
    }

    @Override public void onError(Exception exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }

    @Override public void onFailure(Exception e) {}
    @Override public void handle(deferred.DeferredProvider provider) {}

    @Override public Object read(JsonReader reader) throws IOException {
        // Kind 27 delegates to JsonDecoding.readEntry, 28 reads a file object, and every other
        // kind reads a rollout assignment.
        switch (kind) {
        case 27:
            return json.JsonDecoding.readEntry(reader);
        case 28: {
            String filename = null;
            byte[] contents = null;
            reader.beginObject();

            while (reader.hasNext()) {
                String name = reader.nextName();
                // getClass throws NullPointerException on a null name before any comparison.
                name.getClass();
                if (name.equals("filename")) {
                    filename = reader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                } else if (name.equals("contents")) {
                    contents = Base64.decode(reader.nextString(), 2);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                } else {
                    // Unknown keys are skipped so extra fields do not break parsing; a repeated
                    // key keeps its last value.
                    reader.skipValue();
                }
            }

            reader.endObject();
            NamedFile file;
            // Both properties are required; each missing one is appended with a leading space, so
            // an object holding only filename yields the suffix contents after the prefix.
            if (filename != null && contents != null) {
                file = new NamedFile(filename, contents);
                return file;
            } else {
                StringBuilder missing = new StringBuilder();
                if (filename == null) {
                    missing.append(" filename");
                }

                if (contents == null) {
                    missing.append(" contents");
                }

                throw new IllegalStateException(o0_2.n("Missing required properties:", missing));
            }
        }
        default:
            RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                name.getClass();
                switch (name) {
                // Besides storing the value, bit 0 of setFlags records that templateVersion was
                // read.
                case "templateVersion": builder.templateVersion = reader.nextLong(); builder.setFlags |= 1; break;
                case "rolloutVariant": {
                        // The nested object needs both rolloutId and variantId, in any order, and
                        // reports missing ones the same way as the file case.
                        reader.beginObject();
                        String id = null, variant = null;
                        while (reader.hasNext()) {
                            String n = reader.nextName(); n.getClass();
                            if (n.equals("variantId")) { variant = reader.nextString();
                                if (variant == null) throw new NullPointerException("Null variantId"); }
                            else if (n.equals("rolloutId")) { id = reader.nextString();
                                if (id == null) throw new NullPointerException("Null rolloutId"); }
                            else reader.skipValue();
                        }
                        reader.endObject();
                        if (id == null || variant == null) {
                            StringBuilder sb = new StringBuilder();
                            if (id == null) sb.append(" rolloutId");
                            if (variant == null) sb.append(" variantId");
                            throw new IllegalStateException(o0_2.n("Missing required properties:", sb));
                        }
                        builder.rolloutVariant = new RolloutVariant(id, variant);
                        break;
                    }
                case "parameterKey": {
                        String key = reader.nextString();
                        if (key == null) throw new NullPointerException("Null parameterKey");
                        builder.parameterKey = key; break;
                    }
                case "parameterValue": {
                        String value = reader.nextString();
                        if (value == null) throw new NullPointerException("Null parameterValue");
                        builder.parameterValue = value; break;
                    }
                default: reader.skipValue();
                }
            }
            reader.endObject();
            return builder.build();
        }
    }

    @Override public Object apply(Object input) {
        // Kinds 10 to 17 are matched explicitly; any other kind concatenates blobs from a cursor.
        int code = kind;
        boolean b = true;
        switch (code) {
        case 10: {
            SQLiteDatabase db = (SQLiteDatabase) input;
            // Selects each transport context that has at least one event, once per context because
            // of distinct; the column order 0 _id, 1 backend_name, 2 priority, 3 extras is what
            // case 14 reads by index.
            Cursor c = db.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    new String[0]
            );
            // withCursor applies the kind-14 adapter to the cursor, which turns each row into a
            // context.
            return (List) store.LocalEventStore.withCursor(c, new MultiTypeAdapter(14));
        }
        case 11: {
            Throwable e11 = (Throwable) input;
            // Never returns normally: the timeout cause is wrapped and thrown.
            throw new errors.StoreTimeoutException("Timed out while trying to open db.", e11);
        }
        case 12: {
            Cursor c12 = (Cursor) input;
            if (c12.moveToNext()) {
                // The first row's first column, or 0L when the cursor is empty; case 15 returns
                // null instead, so its callers can tell no row from zero.
                return c12.getLong(0);
            }
            return 0L;
        }
        case 13: {
            Throwable e13 = (Throwable) input;
            throw new errors.StoreTimeoutException("Timed out while trying to acquire the lock.", e13);
        }
        case 14: {
            Cursor c14 = (Cursor) input;
            ArrayList contextList = new ArrayList();

            while (c14.moveToNext()) {
                // The _id column is not read; a null extras column stays null rather than becoming
                // an empty array.
                builders.ContextBuilder contextBuilder = contexts.ContextFactory.newBuilder();
                contextBuilder.setBackendName(c14.getString(1));
                contextBuilder.setPriority(priority.PriorityMapping.fromValue(c14.getInt(2)));
                String extras = c14.getString(3);
                contextBuilder.extras = extras == null ? null : Base64.decode(extras, 0);
                contextList.add(contextBuilder.build());
            }
            return contextList;
        }
        case 15: {
            Cursor c15 = (Cursor) input;
            if (c15.moveToNext()) {
                return c15.getLong(0);
            }
            return null;
        }
        case 16: {
            Cursor c16 = (Cursor) input;
            boolean hasRows = b;
            // True exactly when the cursor holds at least one row.
            if (c16.getCount() <= 0) {
                hasRows = false;
            }
            return hasRows;
        }
        case 17: {
            Cursor c17 = (Cursor) input;
            // Moves the cursor and reports whether a first row existed.
            return c17.moveToNext();
        }
        default: {
            Cursor c = (Cursor) input;
            ArrayList blobs = new ArrayList();
            int totalLength = 0;

            // Two passes: the first gathers blobs and sums their lengths so the result is
            // allocated once, the second copies them in row order; blobs of 3 and 5 bytes give an
            // 8-byte array with the second starting at offset 3, and an empty cursor yields a
            // zero-length array.
            while (c.moveToNext()) {
                byte[] blob = c.getBlob(0);
                blobs.add(blob);
                totalLength += blob.length;
            }

            byte[] result = new byte[totalLength];
            int offset = 0;

            for(int index = 0; index < blobs.size(); ++index) {
                byte[] part = (byte[])blobs.get(index);
                System.arraycopy(part, 0, result, offset, part.length);
                offset += part.length;
            }
            return result;
        }
        }
    }
}
