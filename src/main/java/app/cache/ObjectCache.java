/*
 * Supplies PlainHandle objects in two ways: from a pool reached through getInstance, and as one
 * lazily built shared handle. The pool ignores keys, because createValue discards its argument and
 * matches returns true for every pair, so any pooled handle can serve any request. clear empties
 * the pool, then deletes the shared handle so that the next getLazyHandle builds a new one.
 */
package app.cache;

import handles.PlainHandle;
import provider.PlainHandleFactory;

public class ObjectCache {

    public static class Holder {
        public static final ObjectCache instance = new ObjectCache();

        public static ObjectCache getInstance() {
            return Holder.instance;
        }
    }

    public static ObjectCache getInstance() {
        return Holder.getInstance();
    }

    public final ResourcePool<Object,PlainHandle> cache = new ResourcePool<Object,PlainHandle>() {

        @Override
        public PlainHandle createValue(Object v) {
            return PlainHandleFactory.create();
        }

        @Override
        public void destroyValue(PlainHandle obj) {
            if (obj != null) {
                obj.delete();
            }
        }

        @Override
        public boolean matches(Object lookup, PlainHandle obj) {
            return true;
        }
    };

    /**
     * Volatile so the unlocked first check in getLazyHandle sees a fully built handle.
     */
    public volatile PlainHandle lazyHandle;

    public PlainHandle getCachedHandle() {
        final ResourcePool<Object,PlainHandle> cache = this.cache;
        return (cache != null) ? cache.acquire(new Object()) : null;
    }

    public PlainHandle getLazyHandle() {
        if (lazyHandle == null) {
            synchronized (this) {
                // Checked again under the lock so that two racing threads do not both create a
                // handle.
                if (lazyHandle == null) {
                    lazyHandle = PlainHandleFactory.createShared();
                }
            }
        }
        return lazyHandle;
    }

    public void release(PlainHandle obj) {
        if (obj != null) {
            cache.release(obj);
        }
    }

    public void clear() {
        final ResourcePool<Object,PlainHandle> cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
        // Uses the same monitor as getLazyHandle, so deleting and creating the shared handle
        // cannot interleave.
        synchronized (this) {
            if (lazyHandle != null) {
                lazyHandle.delete();
                lazyHandle = null;
            }
        }
    }
}
