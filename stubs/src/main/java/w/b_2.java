// Stand-in for androidx ContextCompat.getSystemService(Context, Class).
package w;

import android.content.Context;

public final class b_2 {
    public static <T> T b(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
