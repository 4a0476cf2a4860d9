package aop

/**
 * The single-click aspect that the woven code calls: it remembers the time and the
 * method-and-arguments text of the last call that went through.
 */
class AspectManager {

    private var lastClickTime: Long = 0L
    private var lastMethod: String? = null

    companion object {
        private val INSTANCE = AspectManager()

        @JvmStatic
        fun aspectOf(): AspectManager = INSTANCE

        @JvmStatic
        fun hasAspect(): Boolean = true

        @JvmStatic
        fun getLastClickTime(aspect: AspectManager): Long = aspect.lastClickTime

        @JvmStatic
        fun setLastClickTime(aspect: AspectManager, time: Long) {
            aspect.lastClickTime = time
        }

        @JvmStatic
        fun getLastMethod(aspect: AspectManager): String? = aspect.lastMethod

        @JvmStatic
        fun setLastMethod(aspect: AspectManager, method: String?) {
            aspect.lastMethod = method
        }

        /** Called on every checked click, whether it goes through or not; nothing to do here. */
        @JvmStatic
        fun onCheck() {
        }
    }
}
