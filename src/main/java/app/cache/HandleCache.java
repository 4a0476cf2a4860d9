/*
 * Hands out SizedHandle objects from one shared pool reached through getInstance. getHandle wraps
 * its two ints in a new SizeKey and asks the pool to acquire a handle. The pool builds a handle
 * from the key's two values, deletes the handles it destroys, and counts a stored handle as
 * fitting when both values equal the key's.
 */
package app.cache;

import factory.SizedHandleFactory;
import handles.SizedHandle;
import keys.SizeKey;

/**
 * <p>
 * Cache of {@link SizedHandle} instances, looked up by their two dimensions.
 *
 */
public class HandleCache {
    public static class Holder {
        /**
         * Built when Holder is first initialized, which the JVM does once and thread-safely on
         * first access.
         */
        public static final HandleCache instance = new HandleCache();

        public static HandleCache getInstance() {
            return Holder.instance;
        }
    }

    public static HandleCache getInstance() {
        return Holder.getInstance();
    }

    public final ResourcePool<SizeKey,SizedHandle> cache = new ResourcePool<SizeKey,SizedHandle>() {

        @Override
        public SizedHandle createValue(SizeKey obj) {
            return (obj==null) ? null : SizedHandleFactory.create(obj.getFirst(), obj.getSecond());
        }

        @Override
        public void destroyValue(SizedHandle obj) {
            if (obj != null) {
                obj.delete();
            }
        }

        @Override
        public boolean matches(SizeKey lookup, SizedHandle obj) {
            // A null key or handle never fits, and both dimensions must be equal under ==.
            return lookup != null && obj != null && lookup.getFirst() == obj.getFirst() && lookup.getSecond() == obj.getSecond();
        }
    };

    public SizedHandle getHandle(int segmentCount, int widthIn) {
        final ResourcePool<SizeKey,SizedHandle> cache = this.cache;
        return (cache != null) ? cache.acquire(new SizeKey(segmentCount, widthIn)) : null;
    }

    public void clear() {
        final ResourcePool<SizeKey,SizedHandle> cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }

    public void release(SizedHandle obj) {
        if (obj != null) {
            cache.release(obj);
        }
    }
}
