/*
 * Lists RealmFoldBean entries in a multi-type list, choosing each row's layout by item type. Type
 * 1 rows show a folder's title and a child count queried from Realm. Type 2 rows show a type
 * label, image count, title, formatted update time, rounded cover and selection state. displayMode
 * and checkVisible are set from outside and only read at bind time, so changing them reaches rows
 * only when those rows are bound again. Taps on the check views, the container and the change area
 * are registered as child clicks for the host to handle.
 */
package com.elvivan.implement_module_function.pack_document.adapter;

import io.realm.RealmResults;

import android.widget.ImageView;
import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.luck.picture.lib.utils.DateUtils;

import imagetransform.ImageTransform;

import app.document.data.RealmTransactionHelper;

import imageloader.ImageLoader;

import transformation.RoundedCornersTransform;

import com.elvivan.module.common.R;

/**
 * 合辑的文件夹
 */
public class DocumentAdapter extends BaseMultiItemQuickAdapter<RealmFoldBean, BaseViewHolder> {

    public final Context context;
    /**
     * Built once in the constructor and reused for every cover load in bindChangeResult.
     */
    public final RoundedCornersTransform spaceItemDecoration;
    /**
     * Read by bindFolder: the value 1 hides the folder check view, and any other value, including
     * the default 0, shows it.
     */
    public int displayMode;

    public DocumentAdapter(Context context) {
        this.context = context;
        spaceItemDecoration = new RoundedCornersTransform(me.charity.core.R.dimen.dp_2, RoundedCornersTransform.CornerType.ALL);

        addItemType(1, R.layout.item_common_document_folder); // 文件夹合辑
        addItemType(2, R.layout.item_common_document_file); // 文件合辑
        addItemType(3, R.layout.item_common_document_change_result); // 更改结果
        addChildClickViewIds(R.id.view_check_fold, R.id.view_check, R.id.container, R.id.cons_change);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * 加载文件夹中的数量
     */
    public final void loadFileCount(BaseViewHolder helper, String folderId) {
        // Runs a Realm query on every bind and counts the RealmFoldBean rows whose folderId equals
        // the given id. Those rows are the folder's children.
        RealmResults folders = RealmTransactionHelper.getInstance()
                .getRealm()
                .where(RealmFoldBean.class)
                .equalTo("folderId", folderId)
                .findAll();
        helper.setText(R.id.tv_num, String.valueOf(folders.size()));
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RealmFoldBean item) {
        // Type 1 goes to bindFolder and type 2 to bindChangeResult. Any other type gets no binding
        // here.
        if (helper.getItemViewType() == 1) {
            bindFolder(helper, item);
        } else if (helper.getItemViewType() == 2) {
            bindChangeResult(helper, item);
        }

    }

    public final void bindChangeResult(BaseViewHolder helper, RealmFoldBean item) {
        // Used when folderType is anything other than 2 to 9, for example 1 or 0.
        String foldType = "文件扫描";
        int folderType = item.getFolderType();
        if (folderType == 2) {
            foldType = "计数";
        } else if (folderType == 3) {
            foldType = "面积测量";
        } else if (folderType == 4) {
            foldType = "高度测量";
        } else if (folderType == 5) {
            foldType = "图片转word";
        } else if (folderType == 6) {
            foldType = "图片转pdf";
        } else if (folderType == 7) {
            foldType = "图片转excel";
        } else if (folderType == 8) {
            foldType = "试卷作业";
        } else if (folderType == 9) {
            foldType = "卡证扫描";
        }

        helper.setVisible(R.id.view_check, checkVisible);
        helper.setText(R.id.tv_fold_type, foldType);
        // Shows the number of images held by this entry, not a count of child folders.
        helper.setText(R.id.tv_num, String.valueOf(item.getImages().size()));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, String.format("修改时间：  %s", DateUtils.getYearDataFormat(item.getUpdateTime())));
        ImageLoader.with(context)
                .load(item.getCoverImage())
                .transform(new ImageTransform(), spaceItemDecoration)
                .into((ImageView) helper.getView(R.id.iv_cover));

        // The selection state and the background are set on every bind because view holders are
        // recycled, and stale states would otherwise show.
        helper.getView(R.id.view_check).setSelected(item.isSelected());
        // Selected rows get the tinted color resource, and all other rows are reset to white.
        helper.setBackgroundColor(R.id.container, item.isSelected() ? context.getResources().getColor(com.elvivan.module.res.R.color.c_3799FF_e8) : context.getResources().getColor(R.color.white));
    }


    /**
     * Defaults to true, so the check view is visible until a caller turns it off.
     */
    public boolean checkVisible = true;

    public void setCheckVisible(boolean checkVisible) {
        this.checkVisible = checkVisible;
    }

    /**
     * 绑定文件夹
     */
    public final void bindFolder(BaseViewHolder helper, RealmFoldBean item) {
        // The check view is hidden only when displayMode is exactly 1.
        helper.setVisible(R.id.view_check_fold, displayMode != 1);
        // Passes this folder's own id, so the count is the number of entries whose folderId points
        // at this folder.
        loadFileCount(helper, item.getId()); // 文件夹中的个数
        helper.setText(R.id.tv_name, item.getTitle());
    }
}
