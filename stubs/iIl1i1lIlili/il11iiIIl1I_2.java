// Stand-in for Gson's TypeToken, called under an obfuscated name: an anonymous subclass captures its
// type argument, and getType() hands it to Gson's fromJson.
package iIl1i1lIlili;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class il11iiIIl1I_2<T> {

    private final Type type;

    protected il11iiIIl1I_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("il11iiIIl1I_2 must be created with a type argument");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
