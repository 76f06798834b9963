// Stand-in for androidx ConstraintSet's per-view constraint entry.
package r;

public final class i_2 {
    public final j_2 d = new j_2();
}
