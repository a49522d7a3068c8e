package channel;

import java.util.function.Consumer;

import messaging.Codec;
import messaging.Messenger;

/**
 * A named channel on the messenger: each message is decoded with the codec, handed to the handler,
 * and the handler's reply is encoded back.
 */
public final class MessageChannel {

    public interface Handler {
        void onMessage(Object message, Consumer<Object> reply);
    }

    private final Messenger messenger;
    private final String name;
    private final Codec codec;

    /** The task queue and the last argument are kept as the callers give them; neither is read. */
    public MessageChannel(Messenger messenger, String name, Codec codec, Object taskQueue, int ignoredOption) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMessageHandler(Handler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> handler.onMessage(
                codec.decodeMessage(message), result -> reply.accept(codec.encodeMessage(result))));
    }
}
