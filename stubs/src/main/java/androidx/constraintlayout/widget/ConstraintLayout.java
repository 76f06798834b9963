// Stand-in for androidx ConstraintLayout: places each child by its constraints to the parent's edges; a child with none fills it.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places children against its own edges only: unconstrained ones fill it, and others are pinned or
 * centred. Unlike the library, it takes the full spec size in any mode rather than wrapping its
 * content.
 */
public class ConstraintLayout extends ViewGroup {
    // Applied on the next measure when set.
    public ConstraintSet constraintSet;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setConstraintSet(ConstraintSet set) {
        this.constraintSet = set;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (constraintSet != null) {
            constraintSet.applyTo(this);
        }
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(w, h);
        int exactW = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        int exactH = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.leftToLeft == -1 && lp.topToTop == -1 && lp.rightToRight == -1 && lp.bottomToBottom == -1) {
                child.measure(exactW, exactH);
            } else {
                measureChildWithMargins(child, exactW, 0, exactH, 0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            int x = place(isParent(lp.leftToLeft), isParent(lp.rightToRight), r - l, cw, lp.leftMargin, lp.rightMargin);
            int y = place(isParent(lp.topToTop), isParent(lp.bottomToBottom), b - t, ch, lp.topMargin, lp.bottomMargin);
            child.layout(x, y, x + cw, y + ch);
        }
    }

    // Only constraints to this layout itself are followed; -1 is unset.
    private boolean isParent(int id) {
        // Unlike the library, where PARENT_ID (0) marks the parent, an edge counts here only when
        // it holds this layout's own id; sibling ids are ignored.
        return id != -1 && id == getId();
    }

    // Both edges centre the child, one pins it to that edge, none leaves it at the start.
    private static int place(boolean start, boolean end, int size, int child, int startMargin, int endMargin) {
        if (start && end) {
            return startMargin + (size - startMargin - endMargin - child) / 2;
        }
        if (end) {
            return size - endMargin - child;
        }
        return start ? startMargin : 0;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** A child's constraints: the id of the view each edge is tied to, -1 for none. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int leftToLeft = -1, topToTop = -1, rightToRight = -1, bottomToBottom = -1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
