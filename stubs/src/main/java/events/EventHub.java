// Stand-in with two meanings under one name: Firebase's shared registry (the process-wide instance
// MultiTypeAdapter creates), and the base of BillingManager's purchase-result dispatcher, whose
// owner holds the main-thread handler.
package events;

public class EventHub {
    public static EventHub instance;
    public Object owner;

    public EventHub(int kind) {
    }
}
