/*
 * Converts message objects to the ByteBuffers a messenger carries, and back again.
 */
package messaging;

import java.nio.ByteBuffer;

public interface Codec {

    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
