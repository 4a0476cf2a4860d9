package bean

/**
 * One page of a pager of fragments (me.charity.core.adapter.InnerMultipleFragmentAdapter): its type picks the
 * fragment that shows it.
 */
interface FragmentItem {
    fun getFragmentType(): Int
}
