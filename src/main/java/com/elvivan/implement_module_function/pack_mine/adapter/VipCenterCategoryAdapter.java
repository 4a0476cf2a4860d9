/*
 * Shows VIP packages as selectable cards. convert fills in the name, tag, description and the
 * current and original prices of each VIPPackageBean. onBindViewHolder then applies selected or
 * unselected colours and backgrounds, chosen by Integer payloads. selectedPosition is the one
 * shared piece of selection state. setSelectedPosition updates it and sends a partial rebind only
 * to the previously selected row and the newly selected one.
 */
package com.elvivan.implement_module_function.pack_mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.VIPPackageBean;

import java.util.Collections;
import java.util.List;

public class VipCenterCategoryAdapter extends BaseQuickAdapter<VIPPackageBean, BaseViewHolder> {
    /**
     * onBindViewHolder compares each payload only with selectPayload, so any Integer other than
     * 101 gets the unselected styling.
     */
    public int selectPayload = 101;
    public int deselectPayload = 100;
    public final Context context;
    /**
     * -1 means no package is selected, so every full bind styles its row as unselected until
     * setSelectedPosition is called.
     */
    public int selectedPosition = -1;

    public VipCenterCategoryAdapter(Context context) {
        super(R.layout.item_common_vip_package);
        this.context = context;
        ii11IIIIii(R.id.item);
    }

    public void setSelectedPosition(int position) {
        // For example, with row 2 selected, setSelectedPosition(5) sends 100 to row 2 and 101 to
        // row 5, then stores 5. Re-selecting the same row sends both payloads to it, and the later
        // select payload decides its look.
        notifyItemChanged(selectedPosition, deselectPayload);
        notifyItemChanged(position, selectPayload);
        selectedPosition = position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VIPPackageBean item) {
        LogUtils.d(holder.getView(R.id.item).isSelected());
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_most_select, item.getTag());
        holder.setText(R.id.tv_des, item.getDescription());
        // TextUtils.isEmpty treats a null tag the same as an empty one, so the badge is hidden in
        // both cases.
        holder.setVisible(R.id.tv_most_select, !TextUtils.isEmpty(item.getTag()));
        var tv_price = (TextView) holder.getView(R.id.tv_price);
        var tv_price_old = (TextView) holder.getView(R.id.tv_price_old);
        var oldPrice = item.getOriginal_price();
        // Throws NumberFormatException for a non-numeric original price. A value such as "0" or
        // "0.00" parses to 0 and hides the old price, and INVISIBLE keeps its space in the layout.
        var oldPriceDouble = Double.parseDouble(oldPrice);
        tv_price_old.setVisibility(oldPriceDouble == 0 ? View.INVISIBLE : View.VISIBLE);

        // The current price begins with the ¥ sign followed by the sale amount, and its sizes come
        // from the sp_12 and sp_24 dimension resources.
        SpanUtils.IiiIlI1111iI(tv_price)
                .il11iiIIl1I("¥") // 开头
                .iililIlI1IiII(context.getResources().getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                .il11iiIIl1I(item.getSalesprice()) // 金额
                .iI1iI1I1iiIl()
                .iililIlI1IiII(context.getResources().getDimensionPixelSize(me.charity.core.R.dimen.sp_24))
                .i1I1lIIIlliili1();
        SpanUtils.IiiIlI1111iI(tv_price_old)
                .il11iiIIl1I(item.getOriginal_price())
                .i1ilIl11IIllI()
                .i1I1lIIIlliili1();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The full bind runs first, then the selection styling. A bind without payloads (a new or
        // recycled holder) styles the row by selectedPosition.
        super.onBindViewHolder(holder, position, payloads);
        // For example, a fresh bind of position 3 while selectedPosition is 3 is treated as
        // payload 101, so a recycled holder never keeps the styling of its previous row.
        if (payloads.isEmpty()) payloads = Collections.singletonList(position == selectedPosition ? selectPayload : deselectPayload);
        // When several payloads are merged into one bind, each one is applied in order, and the
        // last one decides the final colours and backgrounds.
        for (var payload : payloads) {
            var color = ((Integer) payload).intValue() == selectPayload ? R.color.c_432010 : R.color.c_EFCAA2;
            holder.setTextColorRes(R.id.tv_name, color);
            holder.setTextColorRes(R.id.tv_price, color);
            holder.setTextColorRes(R.id.tv_price_old, color);
            holder.setTextColorRes(R.id.tv_des, color);
            var drawable = ((Integer) payload).intValue() == selectPayload ? R.mipmap.ic_common_vip_package_select : R.mipmap.ic_common_vip_package_unselect;
            holder.setBackgroundResource(R.id.cons_bg, drawable);

            var drawable2 = ((Integer) payload).intValue() == selectPayload ? R.mipmap.ic_common_vip_package_select2 : R.mipmap.ic_common_vip_package_unselect2;
            holder.setBackgroundResource(R.id.tv_name, drawable2);
        }
    }
}
