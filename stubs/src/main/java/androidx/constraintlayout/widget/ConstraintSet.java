// Stand-in for androidx ConstraintSet: takes a ConstraintLayout's constraints (clone) and applies them back (applyTo).
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;

public final class ConstraintSet {
    // Constraints by view id.
    public final HashMap<Integer, Constraint> constraints = new HashMap<>();

    public void clone(ConstraintLayout constraintLayout) {
        constraints.clear();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View child = constraintLayout.getChildAt(i);
            if (child.getId() == View.NO_ID) {
                continue;
            }
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            Constraint constraint = new Constraint();
            Layout layout = constraint.layout;
            layout.leftToLeft = lp.leftToLeft;
            layout.topToTop = lp.topToTop;
            layout.rightToRight = lp.rightToRight;
            layout.bottomToBottom = lp.bottomToBottom;
            layout.bottomMargin = lp.bottomMargin;
            constraints.put(child.getId(), constraint);
        }
    }

    public void applyTo(ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View child = constraintLayout.getChildAt(i);
            Constraint constraint = constraints.get(child.getId());
            if (constraint == null) {
                continue;
            }
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            Layout layout = constraint.layout;
            lp.leftToLeft = layout.leftToLeft;
            lp.topToTop = layout.topToTop;
            lp.rightToRight = layout.rightToRight;
            lp.bottomToBottom = layout.bottomToBottom;
            lp.bottomMargin = layout.bottomMargin;
            child.setLayoutParams(lp);
        }
    }

    // A view's constraint entry.
    public static final class Constraint {
        public final Layout layout = new Layout();
    }

    // The layout part: the ids each edge is tied to (-1 for none) and the bottom margin.
    public static final class Layout {
        public int leftToLeft = -1, topToTop = -1, rightToRight = -1;
        // Of these, only bottomToBottom is laid out.
        public int bottomToBottom = -1, bottomToTop = -1, baselineToBaseline = -1;
        public int bottomMargin;
    }
}
