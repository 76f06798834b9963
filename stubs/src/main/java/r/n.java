// Stand-in for androidx ConstraintSet: takes a ConstraintLayout's constraints (b) and applies them back (a).
package r;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

public final class n {
    // Constraints by view id.
    public final HashMap<Integer, i_2> c = new HashMap<>();

    public void b(ConstraintLayout layout) {
        c.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() == View.NO_ID) {
                continue;
            }
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            i_2 constraint = new i_2();
            j_2 d = constraint.d;
            d.leftToLeft = lp.leftToLeft;
            d.topToTop = lp.topToTop;
            d.rightToRight = lp.rightToRight;
            d.n_2 = lp.bottomToBottom;
            d.F = lp.bottomMargin;
            c.put(child.getId(), constraint);
        }
    }

    public void a(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            i_2 constraint = c.get(child.getId());
            if (constraint == null) {
                continue;
            }
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            j_2 d = constraint.d;
            lp.leftToLeft = d.leftToLeft;
            lp.topToTop = d.topToTop;
            lp.rightToRight = d.rightToRight;
            lp.bottomToBottom = d.n_2;
            lp.bottomMargin = d.F;
            child.setLayoutParams(lp);
        }
    }
}
