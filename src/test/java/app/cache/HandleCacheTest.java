package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import handles.PlainHandle;
import handles.SizedHandle;
import org.junit.Test;

/** The handle caches: a released handle is handed out again for the same size; clear frees them. */
public class HandleCacheTest {

    @Test
    public void aReleasedHandleIsReusedForTheSameSizeOnly() {
        HandleCache cache = HandleCache.getInstance();
        SizedHandle handle = cache.getHandle(4, 100);
        assertEquals(4, handle.getFirst());
        assertEquals(100, handle.getSecond());
        cache.release(handle);

        // The dimensions are not interchangeable: (100, 4) is another handle.
        SizedHandle swapped = cache.getHandle(100, 4);
        assertNotSame(handle, swapped);
        assertSame(handle, cache.getHandle(4, 100));
        // Taken out of the pool, it is not handed out twice.
        assertNotSame(handle, cache.getHandle(4, 100));

        cache.release(handle);
        cache.clear();
        assertTrue("clear frees the idle handles", handle.isDeleted());
        assertFalse(swapped.isDeleted());
    }

    @Test
    public void theSharedHandleLivesUntilClear() {
        ObjectCache cache = ObjectCache.getInstance();
        PlainHandle shared = cache.getLazyHandle();
        assertSame(shared, cache.getLazyHandle());
        PlainHandle pooled = cache.getCachedHandle();
        cache.release(pooled);
        assertSame("any idle handle serves any lookup", pooled, cache.getCachedHandle());

        cache.clear();
        assertTrue(shared.isDeleted());
        PlainHandle next = cache.getLazyHandle();
        assertNotSame(shared, next);
        assertFalse(next.isDeleted());
    }
}
