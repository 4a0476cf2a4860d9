package listener;

/**
 * The item click of a BaseQuickAdapter, under the name the screens use.
 */
public interface OnItemClickListener extends ItemClickListener {
}
