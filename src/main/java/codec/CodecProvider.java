/*
 * One-method supplier of a Codec, so a lambda can implement it.
 */
package codec;

import messaging.Codec;

public interface CodecProvider {

    Codec getCodec();
}
