// Stand-in for Play services' OnConnectionFailedListener.
package connection;

import common.ErrorResolution;

public interface ConnectionFailedListener {
    void onConnectionFailed(ErrorResolution result);
}
