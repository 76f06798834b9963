// Stand-in for Guava's ToStringHelper pieces: the helper head (String ctor) and a value node (Object ctor).
package common;

import callbacks.CallbackNode;

public final class NamedHolder {
    public final String name;
    /** Head form: the first CallbackNode of the value list (first = value, second = next). */
    public final CallbackNode head;
    /** Head form: the list's tail node; node form: the next NamedHolder. */
    public Object next;
    public Object value;

    public NamedHolder(String name) {
        this.name = name;
        this.head = new CallbackNode(13, 0);
        this.next = head;
    }

    public NamedHolder(Object value) {
        this.name = null;
        this.head = null;
        this.value = value;
    }

    /** Head form: "Name{value, value}". */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        String separator = "";
        for (Object node = head.second; node != null; node = ((CallbackNode) node).second) {
            text.append(separator).append(((CallbackNode) node).first);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
