// Stand-in for BannerViewPager (com.zhpan.bannerview), called under renamed builder names: a
// ViewPager2 that shows the adapter's pages, turns them on a timer while auto play is on, and
// reports page clicks. Indicator settings are taken and not drawn.
package com.zhpan.bannerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private val handler = Handler(Looper.getMainLooper())
    private var bannerAdapter: BaseBannerAdapter<T>? = null
    private var pageClickListener: OnPageClickListener? = null
    private var autoPlay = false
    private var canLoop = false
    private var interval = 3000L
    private var userInputEnabled = true
    private var indicatorVisibility = View.VISIBLE
    private var orientation = ViewPager2.ORIENTATION_HORIZONTAL

    private val turnPage = object : Runnable {
        override fun run() {
            val count = bannerAdapter?.itemCount ?: 0
            if (count > 1) {
                val next = viewPager.currentItem + 1
                // When canLoop is on, this stub jumps from the last page straight back to page 0
                // with no animation, unlike the library, which keeps turning smoothly through its
                // repeated virtual pages so no jump is seen.
                if (next < count) viewPager.currentItem = next
                else if (canLoop) viewPager.setCurrentItem(0, false)
            }
            handler.postDelayed(this, interval)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Auto play on or off. */
    fun i1ilIl11IIllI(autoPlay: Boolean): BannerViewPager<T> = apply { this.autoPlay = autoPlay }

    /** Turning from the last page back to the first. */
    fun iiIilI11llii(canLoop: Boolean): BannerViewPager<T> = apply { this.canLoop = canLoop }

    /** Page orientation (ViewPager2's ORIENTATION_HORIZONTAL or ORIENTATION_VERTICAL). */
    fun Iil1lll11l1i11iI(orientation: Int): BannerViewPager<T> = apply {
        this.orientation = orientation
        viewPager.orientation = orientation
    }

    /** Whether the user may swipe between pages. */
    fun IliIll1iI1l1I111(enabled: Boolean): BannerViewPager<T> = apply {
        userInputEnabled = enabled
        viewPager.isUserInputEnabled = enabled
    }

    /** Time each page stays, in milliseconds. */
    fun IlIiill11lIlIl1l(interval: Int): BannerViewPager<T> = apply { this.interval = interval.toLong() }

    fun lIIilI1iliiliI(visibility: Int): BannerViewPager<T> = apply { indicatorVisibility = visibility }

    // Indicator and page-style settings: taken, not drawn.
    fun iiII11liIiii(value: Int): BannerViewPager<T> = this
    fun IIillll11i1(value: Int): BannerViewPager<T> = this
    fun i1iIIlI1I1lIili1(value: Int): BannerViewPager<T> = this
    fun III1lIIii1lIII(value: Int): BannerViewPager<T> = this
    fun lIillll1lI11I(color: Int): BannerViewPager<T> = this
    fun Ii1Ii1iIiiIii1I(normalColor: Int, checkedColor: Int): BannerViewPager<T> = this
    fun lii1iliiIiI11i1(normalWidth: Int, checkedWidth: Int): BannerViewPager<T> = this
    fun lIIIIl1I1i1liIl(first: Int, second: Int): BannerViewPager<T> = this
    fun l1lI11I1i1I(value: Int): BannerViewPager<T> = this
    fun iiIi1II1ilIli(value: Int): BannerViewPager<T> = this
    fun liIlilii1i1liliI(left: Int, top: Int, right: Int, bottom: Int): BannerViewPager<T> = this
    fun lI11lliIi1I11i11(value: Int): BannerViewPager<T> = this
    fun l1liI1IlillIlli(value: Int): BannerViewPager<T> = this

    // The VIP centre's text carousel calls the same settings under these names.
    fun iM9F3j03PJV9BLyc0MMa(orientation: Int): BannerViewPager<T> = Iil1lll11l1i11iI(orientation)
    fun yVVQ990EBe30nC9niCJM(autoPlay: Boolean): BannerViewPager<T> = i1ilIl11IIllI(autoPlay)
    /**
     * The scroll duration is ignored here, so page turns keep ViewPager2's own speed, unlike the
     * library, which uses the value for the duration of each page turn.
     */
    fun Xeau3akEkgPJivq0BPP0(scrollDuration: Int): BannerViewPager<T> = this
    fun iu0YF9LvMiYQqQvcQPjV(interval: Int): BannerViewPager<T> = IlIiill11lIlIl1l(interval)
    fun Ivin0X3Vljj9FkBMuPvi(enabled: Boolean): BannerViewPager<T> = IliIll1iI1l1I111(enabled)
    fun gPJEBquXaPyCCEHilnHq(visibility: Int): BannerViewPager<T> = lIIilI1iliiliI(visibility)
    fun kQjXyVJcggjeFVPEyeva(first: Int, second: Int): BannerViewPager<T> = this
    fun LjeFCeknEceBLLnvnaqQ(lifecycle: Lifecycle): BannerViewPager<T> = setLifecycleRegistry(lifecycle)
    fun JEcMQV0c9FFcQJCLuC9X(adapter: BaseBannerAdapter<T>): BannerViewPager<T> = setAdapter(adapter)
    fun Qy3Q3lQVvMleikeiJHIL() = Il1ll11I111()
    fun jqCFIajCMuQjeYe3lcEy(list: List<T?>?) = IllllIlil1l(list)

    fun lIi1iIIiliIIiII(adapter: BaseBannerAdapter<T>): BannerViewPager<T> = setAdapter(adapter)
    fun iii1llii11I1(lifecycle: Lifecycle): BannerViewPager<T> = setLifecycleRegistry(lifecycle)
    fun I1llIIi11Il11(lifecycle: Lifecycle): BannerViewPager<T> = setLifecycleRegistry(lifecycle)
    fun lliil1i111II1I1(listener: OnPageClickListener?): BannerViewPager<T> = setOnPageClickListener(listener)

    // The same builder under the other version's renamed names.
    fun unQY9yevMPvknMcMgMQg(autoPlay: Boolean) = i1ilIl11IIllI(autoPlay)
    fun PggacHM3e3niBqgnIkuc(value: Int): BannerViewPager<T> = this
    fun vl99IaHu9kBHayH0ukEa(value: Int): BannerViewPager<T> = this
    fun ncnkH0LikjBFEgQLqCBY(value: Int): BannerViewPager<T> = this
    fun nciIQMXQvnuvaJgQV9jL(normalColor: Int, checkedColor: Int): BannerViewPager<T> = this
    fun FiMiIe0H9FI30uPuu90E(normalWidth: Float, checkedWidth: Float): BannerViewPager<T> = this
    fun BXMCV0lVXaJjBlXqH33H(radius: Float): BannerViewPager<T> = this
    fun XYqFvLcgQ0PHHILIlel0(gap: Float): BannerViewPager<T> = this
    fun jPuuXFvIqvlLgiB9CVVc(left: Int, top: Int, right: Float, bottom: Float): BannerViewPager<T> = this
    fun jaYFnvFvcLIPYilvviMy(margin: Int): BannerViewPager<T> = this
    fun EqLieB3JXIqkEVYVv3iE(width: Int): BannerViewPager<T> = this

    /** Stops the timer while the owner is stopped and for good when it is destroyed. */
    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> = apply {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> startLoop()
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> stopLoop()
                else -> {}
            }
        })
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> = apply {
        bannerAdapter = adapter
        adapter.pageClickListener = pageClickListener
    }

    fun getAdapter(): BaseBannerAdapter<T>? = bannerAdapter

    fun setOnPageClickListener(listener: OnPageClickListener?): BannerViewPager<T> = apply {
        pageClickListener = listener
        bannerAdapter?.pageClickListener = listener
    }

    /** Builds the pager with no data yet. */
    fun Il1ll11I111() {
        viewPager.adapter = bannerAdapter
        startLoop()
    }

    /** Builds the pager (if not yet built) and shows this data from the first page. */
    fun IllllIlil1l(list: List<T?>?) {
        if (viewPager.adapter !== bannerAdapter) viewPager.adapter = bannerAdapter
        bannerAdapter?.setData(list?.filterNotNull())
        viewPager.setCurrentItem(0, false)
        startLoop()
    }

    fun refreshData(list: List<T>?) = IllllIlil1l(list)

    val data: List<T> get() = bannerAdapter?.data ?: emptyList()

    fun getCurrentItem(): Int = viewPager.currentItem

    fun setCurrentItem(item: Int) {
        viewPager.currentItem = item
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem(item, smoothScroll)
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): BannerViewPager<T> = apply {
        viewPager.registerOnPageChangeCallback(callback)
    }

    fun startLoop() {
        handler.removeCallbacks(turnPage)
        if (autoPlay && (bannerAdapter?.itemCount ?: 0) > 1) handler.postDelayed(turnPage, interval)
    }

    fun stopLoop() {
        handler.removeCallbacks(turnPage)
    }

    /**
     * Nothing in this stub starts the timer again when the view is attached again, unlike the
     * library, which resumes the loop on reattach. Here the timer runs again only after startLoop
     * is called directly or through a resume event, create or new data.
     */
    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }
}
