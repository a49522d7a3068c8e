package messaging;

import java.nio.ByteBuffer;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * The host's binary messenger: a handler gets each message of its channel and a reply to answer
 * with; a null handler clears the channel.
 */
public interface Messenger {

    void setMessageHandler(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler);
}
