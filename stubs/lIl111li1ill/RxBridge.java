// Part of the RxJava stand-ins: turns the RxJava-3-style callbacks of this package (which may throw any
// Throwable) into the real RxJava 2 ones (which may throw Exception).
package lIl111li1ill;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class RxBridge {
    private RxBridge() {
    }

    public static <T> Consumer<T> consumer(ii11IIIIii_2<? super T> consumer) {
        return t -> {
            try {
                consumer.accept(t);
            } catch (Exception | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        };
    }

    public static <T, R> Function<T, R> function(liiliiliI1ilill1_2<? super T, ? extends R> function) {
        return t -> {
            try {
                return function.apply(t);
            } catch (Exception | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        };
    }
}
