package router

import android.app.Activity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Hands the app's [RouteTable] to ARouter, one route group per first path segment, once ARouter is
 * initialised. Classes of the table that are not in this build are skipped.
 */
object RouteRegistry {

    @Volatile
    private var registered = false

    @JvmStatic
    @Synchronized
    fun registerAll() {
        if (registered) return
        registered = true
        val groups = LinkedHashMap<String, MutableMap<String, RouteMeta>>()
        for ((path, className) in RouteTable.routes) {
            val group = groupOf(path) ?: continue
            val metas = groups.getOrPut(group) { LinkedHashMap() }
            if (metas.containsKey(path)) continue
            val cls = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                continue
            } catch (e: LinkageError) {
                continue
            }
            val type = typeOf(cls) ?: continue
            metas[path] = RouteMeta.build(type, cls, path, group, null, -1, Int.MIN_VALUE)
            if (type == RouteType.PROVIDER) indexProvider(cls, metas.getValue(path))
        }
        for ((_, metas) in groups) {
            if (metas.isEmpty()) continue
            ARouter.getInstance().addRouteGroup(IRouteGroup { atlas -> atlas.putAll(metas) })
        }
        // ARouter looks up its interceptor service while it starts, before these routes are known;
        // it looks again now, as its start does once the generated routes are loaded.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }

    /**
     * A provider is found by its service interface too (ARouter.navigation(Class)), as ARouter's
     * generated providers group indexes it: under each interface it implements that extends
     * IProvider, or under its own name where it implements IProvider directly.
     */
    @Suppress("UNCHECKED_CAST")
    private fun indexProvider(cls: Class<*>, meta: RouteMeta) {
        val index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex")
            .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
        for (type in cls.interfaces) {
            val name = if (type == IProvider::class.java) cls.name else type.name
            if (IProvider::class.java.isAssignableFrom(type)) index.putIfAbsent(name, meta)
        }
    }

    private fun groupOf(path: String): String? {
        if (!path.startsWith("/")) return null
        val group = path.substring(1).substringBefore('/')
        return group.ifEmpty { null }
    }

    private fun typeOf(cls: Class<*>): RouteType? = when {
        Activity::class.java.isAssignableFrom(cls) -> RouteType.ACTIVITY
        IProvider::class.java.isAssignableFrom(cls) -> RouteType.PROVIDER
        androidx.fragment.app.Fragment::class.java.isAssignableFrom(cls) -> RouteType.FRAGMENT
        android.app.Fragment::class.java.isAssignableFrom(cls) -> RouteType.FRAGMENT
        else -> null
    }
}
