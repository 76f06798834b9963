// Stand-in for a coroutine channel's send side: offer hands one element to the consumer.
package channels;

public interface ChannelSink {
    void offer(Object element);
}
