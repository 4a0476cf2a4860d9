// Stand-in for Gson's TypeToken, called under an obfuscated name: an anonymous subclass captures its
// type argument, and getType() hands it to Gson's fromJson.
package iilIl11illI;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class lIliI11iili<T> {

    private final Type type;

    protected lIliI11iili() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("lIliI11iili must be created with a type argument");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
