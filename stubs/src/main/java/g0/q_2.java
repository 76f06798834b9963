// Stand-in for androidx OnApplyWindowInsetsListener: gets each insets change of a view.
package g0;

import android.view.View;

public interface q_2 {
    x1_2 e(View view, x1_2 insets);
}
