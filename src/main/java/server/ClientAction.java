package server;

/** Something a server task does to each connected client. */
public interface ClientAction<T> {
    void apply(T client);
}
