// Stand-in for androidx ConstraintSet's layout part: the ids each edge is tied to (-1 for none) and the bottom margin.
package r;

public final class j_2 {
    public int leftToLeft = -1, topToTop = -1, rightToRight = -1;
    // n_2 bottom to bottom, m bottom to top, o baseline to baseline (only n_2 is laid out), F the bottom margin.
    public int n_2 = -1, m = -1, o = -1;
    public int F;
}
