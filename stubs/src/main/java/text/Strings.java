// Stand-in for Guava's lenient formatter: each %s takes the next argument, extra ones go in brackets.
package text;

import java.util.Arrays;

public final class Strings {
    public static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        for (int at; i < args.length && (at = template.indexOf("%s", start)) >= 0; start = at + 2) {
            out.append(template, start, at).append(args[i++]);
        }
        out.append(template.substring(start));
        if (i < args.length) {
            out.append(" ").append(Arrays.toString(Arrays.copyOfRange(args, i, args.length)));
        }
        return out.toString();
    }
}
