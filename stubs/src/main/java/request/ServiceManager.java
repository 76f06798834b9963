// Stand-in for the remote service manager: the repository that answers requests (TaskSupport.handleRequest).
package request;

import tasks.TaskSupport;

public abstract class ServiceManager extends TaskSupport {
}
