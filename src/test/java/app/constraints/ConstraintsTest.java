/*
 * Checks the network constraint controllers against fixed network states and job specs. It also
 * covers the listener that turns a tracked value into a status, argument null checks, a few
 * messaging enum numbers, and RequestHandler's hand-off to a ServiceManager. The controllers share
 * one ConstraintTracker, and the arrays are only read, so no test changes what another sees. check
 * writes one 0 or 1 per array element, so each expected string reads left to right in array order.
 */
package app.constraints;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.messaging.MessageEventType;
import app.messaging.MessageType;
import app.messaging.PlatformOs;
import app.remote.RequestHandler;
import listenable.PendingResult;
import model.JobSpec;
import network.ConstrainedStatus;
import network.NetworkState;
import network.UnconstrainedStatus;
import request.ServiceManager;
import request.ServiceRequest;
import trackers.BooleanStateTracker;
import trackers.ConstraintTracker;

// SDK 35: the API 26 and 30 branches apply.
@RunWith(RobolectricTestRunner.class)
public class ConstraintsTest {
    private static final ConstraintTracker TRACKER = new ConstraintTracker();
    // all good, unvalidated, disconnected, metered, roaming
    private static final Object[] STATES = {new NetworkState(true, true, false, true), new NetworkState(true, false, false, true),
            new NetworkState(false, true, false, true), new NetworkState(true, true, true, true), new NetworkState(true, true, false, false)};
    // only first, second, third requirement; network types 2, 3, 6, 4, 5
    private static final JobSpec[] SPECS = {spec(0, true, false, false), spec(0, false, true, false), spec(0, false, false, true),
            spec(2, false, false, false), spec(3, false, false, false), spec(6, false, false, false), spec(4, false, false, false), spec(5, false, false, false)};

    private static JobSpec spec(int networkType, boolean first, boolean second, boolean third) {
        return new JobSpec(new JobSpec.Constraints(networkType, first, second, third));
    }

    // "1" where the controller blocks the value or applies to the spec
    private static String check(ConstraintController c, Object[] values) {
        StringBuilder s = new StringBuilder();
        // values == SPECS compares array identity, so only the SPECS array itself goes through
        // isConstrained. Any other array is fed to matchesValue.
        for (Object v : values) s.append((values == SPECS ? c.isConstrained((JobSpec) v) : c.matchesValue(v)) ? '1' : '0');
        return s.toString();
    }

    @Test
    public void controllersLimitsValuesAndSpecs() {
        // The one-argument constructor with a BooleanStateTracker gives limit 5.
        assertEquals(5, new NetworkTypeController(new BooleanStateTracker()).getLimit());
        // Kinds 0 to 5 have these limits. In the spec strings, kind 0 applies to the
        // first-requirement spec and kind 1 to the second. Kind 2 applies to network type 2, kind
        // 3 to types 3 and 6, and kinds 4 and 5 to the third requirement.
        int[] limits = {6, 6, 7, 7, 9, 6};
        String[] specs = {"10000000", "01000000", "00010000", "00001100", "00100000", "00100000"};
        for (int kind = 0; kind < limits.length; kind++) {
            NetworkTypeController c = new NetworkTypeController(TRACKER, kind);
            assertEquals(limits[kind], c.getLimit());
            assertEquals("kind " + kind, specs[kind], check(c, SPECS));
            // The boolean-valued kinds block false and accept true. Kinds 2 and 3 take network
            // states instead.
            if (kind != 2 && kind != 3) assertEquals("10", check(c, new Object[] {false, true}));
        }
        // Kind 2 blocks the unvalidated and disconnected states, and kind 3 blocks the
        // disconnected and metered ones.
        assertEquals("01100", check(new NetworkTypeController(TRACKER, 2), STATES));
        assertEquals("00110", check(new NetworkTypeController(TRACKER, 3), STATES));

        NetworkMeteredController metered = new NetworkMeteredController(TRACKER);
        assertEquals(7, metered.getLimit());
        // The metered controller blocks every state except the metered one and applies to type 5.
        // The not-roaming controller blocks only the disconnected and roaming states and applies
        // to type 4.
        assertEquals("11101", check(metered, STATES));
        assertEquals("00000001", check(metered, SPECS));
        NetworkNotRoamingController notRoaming = new NetworkNotRoamingController(TRACKER);
        assertEquals(7, notRoaming.getLimit());
        assertEquals("00101", check(notRoaming, STATES));
        assertEquals("00000010", check(notRoaming, SPECS));
    }

    @Test
    public void listenerNullChecksAndEnums() {
        List<Object> offered = new ArrayList<>();
        ConstraintListener listener = new ConstraintListener(new NetworkMeteredController(TRACKER), offered::add);
        // A blocked value offers a ConstrainedStatus with the controller's limit of 7. An accepted
        // value offers the shared UnconstrainedStatus, and a repeated value is offered again
        // rather than skipped.
        listener.onConstraintChanged(STATES[2]);
        listener.onConstraintChanged(STATES[3]);
        listener.onConstraintChanged(STATES[3]);
        assertEquals(7, ((ConstrainedStatus) offered.get(0)).limit);
        assertSame(UnconstrainedStatus.INSTANCE, offered.get(1));
        assertSame(UnconstrainedStatus.INSTANCE, offered.get(2));

        // A null argument fails at once, with a message ending in the parameter's name.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new NetworkNotRoamingController(null));
        assertTrue(e.getMessage().endsWith("tracker"));
        e = assertThrows(NullPointerException.class, () -> new NetworkTypeController(TRACKER, 2).matchesValue(null));
        assertTrue(e.getMessage().endsWith("value"));
        // the messaging enums' wire numbers
        assertEquals(3, MessageType.DISPLAY_NOTIFICATION.getNumber());
        assertEquals(3, PlatformOs.WEB.getNumber());
        assertEquals(2, MessageEventType.MESSAGE_OPEN.getNumber());
    }

    @Test
    public void requestHandlerAnswersThroughTheManager() throws Exception {
        List<ServiceRequest> seen = new ArrayList<>();
        RequestHandler handler = new RequestHandler(new ServiceManager() {
            @Override
            public Object handleRequest(ServiceRequest request) {
                seen.add(request);
                return "answer";
            }
        });
        // A null request throws before anything is posted, so idling the looper shows that the
        // manager was never called.
        NullPointerException e = assertThrows(NullPointerException.class, () -> handler.handle(null));
        assertTrue(e.getMessage().endsWith("request"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(seen.isEmpty());

        ServiceRequest request = new ServiceRequest();
        // The request is answered on the main looper, so the result completes only after idling
        // and holds the manager's return value.
        PendingResult result = handler.handle(request);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("answer", result.get(1, TimeUnit.SECONDS));
        assertSame(request, seen.get(0));
    }
}
