// Stand-in for Mobile Ads' client services singleton; holds the display helper.
package adremote;

import display.DisplayUtils;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final DisplayUtils displayUtils = new DisplayUtils();
}
