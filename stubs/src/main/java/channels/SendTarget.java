// Stand-in for a coroutine ProducerScope; it is a ChannelSink, as ConstraintListener casts it to one.
package channels;

public interface SendTarget extends ChannelSink {
}
