/*
 * Provides the drag behaviour for a RecyclerView: items can be long-pressed and dragged in any
 * direction, while swiping is turned off. onMove reorders the shared items list in place, notifies
 * the adapter, and reports the new order to the listener when the items are RealmFileBean. The
 * items list must be the same list the adapter displays, or the data and the rows fall out of
 * step. A dragged row is tinted while selected and reset to white when released.
 */
package com.elvivan.implement_module_function.pack_document.adapter;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFileBean;

import java.util.ArrayList;
import java.util.Collections;

public class MyItemTouchHelper<T> extends ItemTouchHelper.Callback {

    /**
     * Defaults to true, so long-press dragging works until setLongPressDragEnabled(false) is
     * called.
     */
    public boolean dragEnabled = true;
    public ArrayList<T> items;
    public RecyclerView.Adapter<?> adapter;


    public MyItemTouchHelper(ArrayList<T> items, RecyclerView.Adapter<?> adapter) {
        this.items = items;
        this.adapter = adapter;
    }

    public OnOrderChangedListener onOrderChangedListener;

    public void setOnOrderChangedListener(OnOrderChangedListener onOrderChangedListener) {
        this.onOrderChangedListener = onOrderChangedListener;
    }


    /**
     * Swipe flags are 0, so onSwiped is never triggered and can stay empty.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        //得到拖拽的标记
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        //得到滑动的标记
        int swipeFlags = 0;
        //将拖拽和滑动的标记封装
        return makeMovementFlags(dragFlags, swipeFlags);
    }


    public void setLongPressDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    public void setItems(ArrayList<T> items) {
        this.items = items;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Stops a scrolling parent from taking over the touch stream while a row is being dragged.
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition();
        // Adjacent swaps shift every item in between by one place. For example, moving from 1 to 4
        // on [A,B,C,D,E] swaps (1,2), (2,3) and (3,4), giving [A,C,D,E,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }

        //通知RecyclerView
        ((RecyclerView.Adapter) adapter).notifyItemMoved(fromPosition, toPosition);
        // The element type is checked through the first item. The listener is called without a
        // null check, so it must be set before RealmFileBean items are dragged.
        if (items.get(0) instanceof RealmFileBean) {
            onOrderChangedListener.onOrderChanged((ArrayList<RealmFileBean>) items);
        }

        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * 当ItemView的选中状态发生改变时调用
     *
     * @param viewHolder viewHolder
     * @param actionState actionState
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Tints the row only when a drag starts. The idle state is left to clearView, which resets
        // the colour.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.c_fafafa));
        }
        super.onSelectedChanged(viewHolder, actionState);

    }

    /**
     * 当一个Item从拖拽/swip中恢复的时候调用
     *
     * @param recyclerView recyclerView
     * @param viewHolder viewHolder
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs after the superclass reset, returning the released row to the normal white
        // background.
        viewHolder.itemView.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.white));
    }

    /**
     * 顺移完成后调用
     */
    public interface OnOrderChangedListener {
        /**
         * 顺移完成后调用
         *
         * @param items 顺移后的数据
         */
        void onOrderChanged(ArrayList<RealmFileBean> items);
    }
}
