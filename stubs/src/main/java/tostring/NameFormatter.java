// Stand-in for Guava's ToStringHelper: "Name{value, value}" over a list of NamedHolder nodes.
package tostring;

import common.NamedHolder;

public final class NameFormatter {
    public final String name;
    public final NamedHolder head = new NamedHolder((Object) null);
    public Object tail = head;

    /** The int is not used; the only caller passes 0. */
    public NameFormatter(String name, int flags) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        String separator = "";
        for (NamedHolder node = (NamedHolder) head.next; node != null; node = (NamedHolder) node.next) {
            text.append(separator).append(node.value);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
