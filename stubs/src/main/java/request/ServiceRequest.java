// Stand-in for a remote service request value; RequestHandler hands it to the ServiceManager as is.
package request;

public final class ServiceRequest {
}
