// Stand-in for Play services' AppSetIdClient interface.
package appsetid;

import tasks.Task;

public interface AppSetIdSource {
    Task getAppSetId();
}
