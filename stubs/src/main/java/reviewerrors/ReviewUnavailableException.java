// Stand-in for Play Core's ReviewException: the review service cannot be reached.
package reviewerrors;

public final class ReviewUnavailableException extends Exception {
    public ReviewUnavailableException() {
        super("Review Error: Play Store app is either not installed or not the official version");
    }
}
