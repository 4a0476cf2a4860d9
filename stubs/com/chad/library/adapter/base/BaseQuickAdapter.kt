// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), whose members the code calls under obfuscated names: a working replacement of the called members on RecyclerView.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import java.lang.reflect.ParameterizedType

/**
 * A RecyclerView adapter over a list of items: each item is bound by [convert] into a holder
 * made from [layoutResId]; item and child-view clicks go to the listeners set.
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    enum class AnimationType { AlphaIn, ScaleIn, SlideInBottom, SlideInLeft, SlideInRight }

    open var data: MutableList<T> = data ?: arrayListOf()

    private var recyclerViewOrNull: RecyclerView? = null

    val recyclerView: RecyclerView
        get() = checkNotNull(recyclerViewOrNull) { "The adapter is not attached to a RecyclerView" }

    val context: Context
        get() = recyclerView.context

    /** The header views added with [addHeaderView] share one vertical layout, shown as the first row. */
    private var headerLayout: LinearLayout? = null

    val headerLayoutCount: Int
        get() = if ((headerLayout?.childCount ?: 0) > 0) 1 else 0

    var animationEnable: Boolean = false

    private var emptyLayout: FrameLayout? = null
    private var pendingEmptyLayoutRes: Int = 0
    var isUseEmpty: Boolean = true

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null
    private var onItemChildLongClickListener: OnItemChildLongClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    private val childLongClickViewIds = LinkedHashSet<Int>()

    protected abstract fun convert(holder: VH, item: T)

    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    // ---- RecyclerView.Adapter ----

    override fun getItemCount(): Int = if (hasEmptyView()) 1 else headerLayoutCount + getDefItemCount()

    override fun getItemViewType(position: Int): Int = when {
        hasEmptyView() -> EMPTY_VIEW
        position < headerLayoutCount -> HEADER_VIEW
        else -> getDefItemViewType(position - headerLayoutCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == EMPTY_VIEW) {
            val layout = emptyLayout!!
            (layout.parent as? ViewGroup)?.removeView(layout)
            return createBaseViewHolder(layout)
        }
        if (viewType == HEADER_VIEW) {
            val layout = headerLayout!!
            (layout.parent as? ViewGroup)?.removeView(layout)
            return createBaseViewHolder(layout)
        }
        val holder = onCreateDefViewHolder(parent, viewType)
        bindViewClickListener(holder, viewType)
        onItemViewHolderCreated(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == EMPTY_VIEW || holder.itemViewType == HEADER_VIEW) return
        convert(holder, getItem(position - headerLayoutCount))
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (holder.itemViewType == EMPTY_VIEW || holder.itemViewType == HEADER_VIEW) return
        convert(holder, getItem(position - headerLayoutCount), payloads)
    }

    /** The header and the empty view take the whole width in a staggered grid. */
    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == HEADER_VIEW || holder.itemViewType == EMPTY_VIEW) {
            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        }
    }

    /**
     * Unlike BRVAH, which also sets a span-size lookup on a GridLayoutManager so the header and
     * empty rows fill the row, nothing is set here. In a plain grid each of those rows takes one
     * span; only the staggered-grid case in onViewAttachedToWindow gets full width.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewOrNull = recyclerView
        if (pendingEmptyLayoutRes != 0) {
            setEmptyView(pendingEmptyLayoutRes)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewOrNull = null
    }

    // ---- item types and holders ----

    protected open fun getDefItemCount(): Int = data.size

    protected open fun getDefItemViewType(position: Int): Int = super.getItemViewType(position)

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layoutResId)

    protected open fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /** Makes the holder class named by the subclass's type argument, or a plain BaseViewHolder. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        var type: Class<*>? = javaClass
        while (type != null && type != Any::class.java) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                for (argument in generic.actualTypeArguments) {
                    val raw = argument as? Class<*> ?: (argument as? ParameterizedType)?.rawType as? Class<*>
                    if (raw != null && BaseViewHolder::class.java.isAssignableFrom(raw) && raw != BaseViewHolder::class.java) {
                        runCatching {
                            // BRVAH also builds a holder that is a non-static inner class, by
                            // passing the outer adapter along with the view. Here such a class has
                            // no (View) constructor, runCatching drops the failure and the search
                            // goes on, ending in a plain BaseViewHolder.
                            val constructor = raw.getDeclaredConstructor(View::class.java)
                            constructor.isAccessible = true
                            return constructor.newInstance(view) as VH
                        }
                    }
                }
            }
            type = type.superclass
        }
        return BaseViewHolder(view) as VH
    }

    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    protected open fun bindViewClickListener(viewHolder: VH, viewType: Int) {
        // BRVAH attaches the row click and long-click handlers only when that listener is already
        // set as the holder is made. Here every row root gets both, and the listener is read at
        // tap time, so one set later still works and a long press with none set returns false.
        viewHolder.itemView.setOnClickListener { v ->
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickListener?.onItemClick(this, v, position - headerLayoutCount)
        }
        viewHolder.itemView.setOnLongClickListener { v ->
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            onItemLongClickListener?.onItemLongClick(this, v, position - headerLayoutCount) ?: false
        }
        // As in BRVAH, child views take clicks only when a child listener is set; otherwise a tap
        // anywhere in the row (even a row whose root has a child id) is an item click.
        if (onItemChildClickListener != null) for (id in childClickViewIds) {
            viewHolder.itemView.findViewById<View>(id)?.let { child ->
                if (!child.isClickable) child.isClickable = true
                child.setOnClickListener { v ->
                    val position = viewHolder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    onItemChildClickListener?.onItemChildClick(this, v, position - headerLayoutCount)
                }
            }
        }
        if (onItemChildLongClickListener != null) for (id in childLongClickViewIds) {
            viewHolder.itemView.findViewById<View>(id)?.let { child ->
                if (!child.isLongClickable) child.isLongClickable = true
                child.setOnLongClickListener { v ->
                    val position = viewHolder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                    onItemChildLongClickListener?.onItemChildLongClick(this, v, position - headerLayoutCount) ?: false
                }
            }
        }
    }

    // ---- data ----

    open fun getItem(position: Int): T = data[position]

    open fun getItemOrNull(position: Int): T? = data.getOrNull(position)

    /** The view [viewId] of the item shown at [position]; null when that item is not laid out. */
    open fun getViewByPosition(position: Int, @IdRes viewId: Int): View? =
        recyclerViewOrNull?.findViewHolderForLayoutPosition(position)?.itemView?.findViewById(viewId)

    open fun getItemPosition(item: T?): Int = if (item != null && data.isNotEmpty()) data.indexOf(item) else -1

    /** getItemPosition, under the name the obfuscated callers use. */
    fun IiiIlI1111iI(item: T?): Int = getItemPosition(item)

    /** Replaces the items with a copy of [list]. */
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) data.addAll(list)
        } else {
            val copy = if (list.isNullOrEmpty()) emptyList() else ArrayList(list)
            data.clear()
            data.addAll(copy)
        }
        notifyDataSetChanged()
    }

    /** The older name of [setList]: replaces the items with a copy of [list]. */
    open fun setNewData(list: Collection<T>?) = setList(list)

    /** Uses [list] itself as the adapter's data. */
    open fun setNewInstance(list: MutableList<T>?) {
        if (list === data) return
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    open fun setData(index: Int, item: T) {
        if (index >= data.size) return
        data[index] = item
        notifyItemChanged(index + headerLayoutCount)
    }

    open fun addData(item: T) {
        data.add(item)
        notifyItemInserted(data.size + headerLayoutCount)
        compatibilityDataSizeChanged(1)
    }

    open fun addData(position: Int, item: T) {
        data.add(position, item)
        notifyItemInserted(position + headerLayoutCount)
        compatibilityDataSizeChanged(1)
    }

    open fun addData(newData: Collection<T>) {
        data.addAll(newData)
        notifyItemRangeInserted(data.size - newData.size + headerLayoutCount, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    open fun addData(position: Int, newData: Collection<T>) {
        data.addAll(position, newData)
        notifyItemRangeInserted(position + headerLayoutCount, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        val internalPosition = position + headerLayoutCount
        notifyItemRemoved(internalPosition)
        compatibilityDataSizeChanged(0)
        notifyItemRangeChanged(internalPosition, data.size - internalPosition)
    }

    open fun remove(item: T) {
        val index = data.indexOf(item)
        if (index == -1) return
        removeAt(index)
    }

    protected fun compatibilityDataSizeChanged(size: Int) {
        if (data.size == size) notifyDataSetChanged()
    }

    // ---- empty view ----

    fun setEmptyView(emptyView: View) {
        val layout = emptyLayout ?: FrameLayout(emptyView.context).also {
            // BRVAH sizes this frame from the empty view's own layout params when it has them;
            // here it always fills the parent both ways.
            it.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            emptyLayout = it
        }
        layout.removeAllViews()
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        layout.addView(emptyView)
        isUseEmpty = true
        notifyDataSetChanged()
    }

    fun setEmptyView(@LayoutRes layoutResId: Int) {
        val rv = recyclerViewOrNull
        if (rv == null) {
            // BRVAH ignores this call while the adapter is detached; here the id is kept, only the
            // last one, and inflated by onAttachedToRecyclerView.
            pendingEmptyLayoutRes = layoutResId
            return
        }
        pendingEmptyLayoutRes = 0
        setEmptyView(LayoutInflater.from(rv.context).inflate(layoutResId, rv, false))
    }

    fun hasEmptyView(): Boolean = emptyLayout != null && isUseEmpty && data.isEmpty()

    // ---- header ----

    /** Adds [view] to the header row (made on the first call); returns its index there. */
    fun addHeaderView(view: View): Int {
        val layout = headerLayout ?: LinearLayout(view.context).also {
            it.orientation = LinearLayout.VERTICAL
            it.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            headerLayout = it
        }
        val hadHeader = headerLayoutCount == 1
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view)
        if (!hadHeader) notifyItemInserted(0)
        return layout.childCount - 1
    }

    fun hasHeaderLayout(): Boolean = headerLayoutCount == 1

    // ---- listeners ----

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        // BRVAH's setter stores only the item listener; this one may also fill the child-click
        // listener, as below.
        onItemClickListener = listener
        // A listener that is both (the screens' ItemClickListener) also takes the child clicks,
        // which it tells apart by view id.
        if (listener is OnItemChildClickListener && onItemChildClickListener == null) onItemChildClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        onItemLongClickListener = listener
    }

    fun setOnItemChildLongClickListener(listener: OnItemChildLongClickListener?) {
        onItemChildLongClickListener = listener
    }

    fun getOnItemClickListener(): OnItemClickListener? = onItemClickListener

    fun getOnItemChildClickListener(): OnItemChildClickListener? = onItemChildClickListener

    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    fun addChildLongClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childLongClickViewIds.add(it) }
    }

    fun setAnimationWithDefault(animationType: AnimationType) {
        // Unlike BRVAH, the type is dropped and nothing reads animationEnable, so no item
        // animation ever runs.
        animationEnable = true
    }

    // ---- the renamed members the code calls ----

    fun lll1lII1IIIi1lIi(list: Collection<T?>?) = setList(list?.filterNotNull())

    fun ii11IIIIii(@IdRes vararg viewIds: Int) = addChildClickViewIds(*viewIds)

    fun IiI1llI1IIli(list: MutableList<T>?) = setNewInstance(list)

    fun IiI11iill1ili1(newData: Collection<T>) = addData(newData)

    fun iiIi1II1ilIli(position: Int): T = getItem(position)

    fun liii1IlIII1lI(index: Int, item: T) = setData(index, item)

    fun llIIIi11Il1IiI1I(position: Int) = removeAt(position)

    fun III1IIiIIllI111(emptyView: View) = setEmptyView(emptyView)

    fun I1Il1Ii1l1(@LayoutRes layoutResId: Int) = setEmptyView(layoutResId)

    fun iI1iI1I1iiIl(view: View): Int = addHeaderView(view)

    companion object {
        const val EMPTY_VIEW = 0x10000555
        const val HEADER_VIEW = 0x10000111
    }
}
