package encoder;

import java.io.Serializable;

/** Turns an event into the serializable message sent to clients. */
public interface Encoder<E> {
    Serializable transform(E event);
}
