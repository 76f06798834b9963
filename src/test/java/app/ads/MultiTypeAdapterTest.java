/*
 * Checks MultiTypeAdapter, where the integer kind given to the constructor picks one behaviour:
 * reading JSON through read, querying the local event store's SQLite database through apply or as
 * a cursor callback, wrapping a failure, or building components from a DependencyContainer through
 * create. Every step builds a fresh adapter, so no adapter state carries from one assertion to the
 * next. The event-store test seeds its own rows through two insert helpers before it queries, so
 * its later assertions depend on that insert order and on the row ids returned. A last test covers
 * two small AndroidApiCompat helpers.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.NotificationChannel;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.DependencyContainer;
import contexts.ContextFactory;
import errors.StoreTimeoutException;
import events.ComponentBundle;
import priority.PriorityMapping;
import registry.ComponentKey;
import rollouts.NamedFile;
import rollouts.RolloutAssignment;
import store.LocalEventStore;

import java.io.StringReader;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {

    /**
     * A new adapter per call, so the kind alone decides which reader runs on the JSON text.
     */
    private static Object read(int kind, String json) throws Exception {
        return new MultiTypeAdapter(kind).read(new JsonReader(new StringReader(json)));
    }

    /**
     * Passes only when read throws IllegalStateException with exactly this message. Any other
     * exception type escapes and fails the test, and a read that succeeds reaches fail.
     */
    private static void assertMissing(int kind, String json, String message) throws Exception {
        try {
            read(kind, json);
            fail("expected IllegalStateException");
        } catch (IllegalStateException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void readsNamedFilesAndRolloutAssignments() throws Exception {
        // The unknown extra property is skipped. The contents string is turned into bytes, which
        // the next assertion expects to read as hi.
        NamedFile file = (NamedFile) read(28, "{\"filename\":\"a.txt\",\"extra\":1,\"contents\":\"aGk=\"}");
        assertEquals("a.txt", file.filename);
        assertEquals("hi", new String(file.contents, "UTF-8"));
        // An empty object names both missing properties, in the order filename then contents,
        // separated by single spaces.
        assertMissing(28, "{}", "Missing required properties: filename contents");

        RolloutAssignment assignment = (RolloutAssignment) read(0, "{\"rolloutVariant\":{\"rolloutId\":\"r\",\"variantId\":\"v\"},"
                + "\"parameterKey\":\"k\",\"parameterValue\":\"x\",\"templateVersion\":7}");
        assertEquals("r", assignment.rolloutVariant.rolloutId);
        assertEquals("v", assignment.rolloutVariant.variantId);
        assertEquals("k", assignment.parameterKey);
        assertEquals("x", assignment.parameterValue);
        assertEquals(7L, assignment.templateVersion);
        // The nested object is checked as it is read, so its missing pair is reported and the
        // outer object's absent keys never are.
        assertMissing(0, "{\"rolloutVariant\":{}}", "Missing required properties: rolloutId variantId");
    }

    @Test
    public void queriesTheEventStore() {
        SQLiteDatabase db = new LocalEventStore(RuntimeEnvironment.getApplication()).getWritableDatabase();
        long used = insertContext(db, "cct", 2, "aGk=");
        insertContext(db, "idle", 0, null);
        ContentValues event = new ContentValues();
        event.put("context_id", used);
        event.put("transport_name", "t");
        event.put("timestamp_ms", 1L);
        long eventId = db.insert("events", null, event);
        // The same values are inserted again, giving a second event for the same context, yet the
        // context is listed once.
        db.insert("events", null, event);
        // Chunks are inserted out of order, sequence 1 before 0.
        insertPayload(db, eventId, 1, new byte[] {4, 5, 6, 7, 8});
        insertPayload(db, eventId, 0, new byte[] {1, 2, 3});

        // Kind 10 lists transport contexts. Of the two inserted, only the one that events refer to
        // comes back, with priority 2 read as HIGHEST and its extras string decoded to the bytes
        // of hi.
        List contexts = (List) new MultiTypeAdapter(10).apply(db);
        assertEquals(1, contexts.size());
        ContextFactory context = (ContextFactory) contexts.get(0);
        assertEquals("cct", context.backendName);
        assertSame(PriorityMapping.HIGHEST, context.priority);
        assertArrayEquals("hi".getBytes(), context.extras);

        // The query orders chunks by sequence_num, and kind 99 joins them: 3 bytes and then 5 give
        // the 8 bytes 1 to 8.
        byte[] joined = (byte[]) LocalEventStore.withCursor(db.rawQuery(
                "SELECT bytes FROM event_payloads WHERE event_id = ? ORDER BY sequence_num",
                new String[] {String.valueOf(eventId)}), new MultiTypeAdapter(99));
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, joined);

        // No row matches, so each adapter returns its empty-cursor value: 0 for kind 12, null for
        // kind 15 and false for kind 16.
        String none = "SELECT _id FROM events WHERE _id < 0";
        assertEquals(0L, LocalEventStore.withCursor(db.rawQuery(none, null), new MultiTypeAdapter(12)));
        assertNull(LocalEventStore.withCursor(db.rawQuery(none, null), new MultiTypeAdapter(15)));
        assertEquals(false, LocalEventStore.withCursor(db.rawQuery(none, null), new MultiTypeAdapter(16)));

        // Kind 11 throws a StoreTimeoutException whose cause is the very throwable it was given.
        RuntimeException cause = new RuntimeException("locked");
        try {
            new MultiTypeAdapter(11).apply(cause);
            fail("expected StoreTimeoutException");
        } catch (StoreTimeoutException e) {
            assertSame(cause, e.getCause());
        }
    }

    /**
     * Returns the new row id, which the event rows use as context_id. Extras may be null, as they
     * are for the idle context.
     */
    private static long insertContext(SQLiteDatabase db, String name, int priority, String extras) {
        ContentValues values = new ContentValues();
        values.put("backend_name", name);
        values.put("priority", priority);
        values.put("extras", extras);
        return db.insert("transport_contexts", null, values);
    }

    private static void insertPayload(SQLiteDatabase db, long eventId, int sequence, byte[] bytes) {
        ContentValues values = new ContentValues();
        values.put("event_id", eventId);
        values.put("sequence_num", sequence);
        values.put("bytes", bytes);
        db.insert("event_payloads", null, values);
    }

    @Test
    public void createsComponentsFromTheContainer() {
        Set sources = Collections.singleton(new events.EventSource() {});
        DependencyContainer container = new DependencyContainer(
                Collections.singletonMap(ComponentKey.of(events.EventSource.class), sources));
        // Kind 9 puts the exact source set into the bundle, and two bundles built from one
        // container share the same hub.
        ComponentBundle bundle = (ComponentBundle) new MultiTypeAdapter(9).create(container);
        assertSame(sources, bundle.sources);
        assertSame(bundle.hub, ((ComponentBundle) new MultiTypeAdapter(9).create(container)).hub);
        // Kind 1 returns the value held by the registrar's holder, and kind 4 returns the
        // DirectExecutor singleton.
        assertSame(new MultiTypeAdapter(1).create(container), ExecutorsRegistrar.a.get());
        assertSame(common.DirectExecutor.INSTANCE, new MultiTypeAdapter(4).create(container));
    }

    @Test
    public void apiCompatHelpers() {
        // Importance 4 is the platform's high importance level, and the half-hour duration
        // converts to 1,800,000 ms.
        NotificationChannel channel = AndroidApiCompat.createAppUpdatesChannel();
        assertEquals("appUpdates", channel.getId());
        assertEquals(4, channel.getImportance());
        assertEquals(1_800_000L, AndroidApiCompat.toMillis(AndroidApiCompat.halfHourDuration()));
    }
}
