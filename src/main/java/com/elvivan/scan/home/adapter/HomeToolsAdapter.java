/*
 * Binds each ImageItem to an item_fragment_home_tools row: the image URL loads into the image
 * view, the name goes into tv_name, and a tap on the content view passes that item to the listener
 * given at construction.
 */
package com.elvivan.scan.home.adapter;

import imageloader.ImageLoader;
import model.ImageItem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.scan.R;

public class HomeToolsAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public interface OnToolClickListener {
        void onToolClick(ImageItem item);
    }
    public final Context context;
    public OnToolClickListener listener;

    public HomeToolsAdapter(Context context, OnToolClickListener listener) {
        super(R.layout.item_fragment_home_tools);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImageItem item) {
        ImageLoader.with(getContext())
                .load(item.getImageUrl())
                .into((ImageView) helper.getView(R.id.image));
        // A new click listener is set on every bind, so a reused row reports the item it shows
        // now; listener must not be null or a tap throws NullPointerException.
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onToolClick(item);
            }
        });
        helper.setText(R.id.tv_name, item.getName());

    }
}
