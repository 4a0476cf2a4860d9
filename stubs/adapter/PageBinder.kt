// Part of the stand-in for SmartViewPager2Adapter (com.smart.adapter): its page-data interface under
// the app's name. A page fragment that implements it gets its item through bind when the adapter
// makes the page.
package adapter

interface PageBinder<T> {
    fun bind(bean: T)
}
