/*
 * Feeds a list of documents to a RecyclerView, with six item types sharing four bind routines:
 * folders, typed scan folders, imported files and result files. The full convert picks a bind
 * method by view type, while the payload convert redraws only the progress bar of import rows.
 * startPendingImports starts a timed progress animation for each import row still at zero, tracked
 * by importingIds, animators and pendingCount. Each finished animation writes completion to Realm,
 * and the last one of a batch shows a toast. Callers set itemType and checkVisible before rows are
 * bound, because the bind methods read them.
 */
package com.elvivan.implement_module_scanner.ui.tab.file;

import app.document.data.RealmTransactionHelper;

import io.realm.RealmResults;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.bean.DocumentNewBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.bean.arealm.RealmMyImportBean;
import com.elvivan.module.common.bean.RealmOutFileBean;
import com.elvivan.module.common.bean.RealmWordBean;

import imageloader.ImageLoader;

import io.realm.Realm;

import toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Holds no item list of its own; rows come from the base adapter's data, which findPositionById
 * searches.
 */
public class DocumentNewAdapter extends BaseMultiItemQuickAdapter<DocumentNewBean, BaseViewHolder> {
    /**
     * Adapter-wide mode, separate from each item's type; when it equals 1, bindFolderItem hides
     * the folder check view.
     */
    public  int itemType;
    /**
     * Read by the file, typed-folder and import binds only; folder rows ignore it.
     */
    public boolean checkVisible = true;


    /**
     * Only stores the flag and triggers no refresh, so rows already on screen change only when
     * they are bound again.
     */
    public void setCheckVisible(boolean isShow) {
        this.checkVisible = isShow;
    }


    /**
     * Maps view types 1 to 6 to layouts; types 4 and 6 share one result layout, but types 1 and 5
     * use different folder layouts.
     */
    public DocumentNewAdapter(Context context) {
        this.context = context;
        addItemType(1, R.layout.item_common_document_folder_new);
        addItemType(2, R.layout.item_common_document_file_new);
        addItemType(3, R.layout.item_common_document_import_new);
        addItemType(4, R.layout.item_common_document_resault_new);
        addItemType(5, R.layout.item_common_document_folder_new_two);
        addItemType(6, R.layout.item_common_document_resault_new);
        // Registers these child views so their taps reach the adapter's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.view_check_fold, R.id.view_check, R.id.container, R.id.cons_change, R.id.cons_import);
    }




    /**
     * Handles partial rebinds that carry payloads; only the "progress" payload on import rows
     * (type 3) does anything, and every other payload binds nothing.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, DocumentNewBean item, @NonNull List<?> payloads) {
        if (!payloads.isEmpty() && payloads.contains("progress")) {
            if (holder.getItemViewType() == 3) {
                ProgressBar progressBar = holder.getView(R.id.seek_bar);
                // 10000 is the full-scale value used everywhere in this adapter, so progress 5000
                // fills half the bar.
                progressBar.setMax(10000);
                progressBar.setProgress(item.getProgress());
                // The bar hides once progress reaches 10000, matching the rule in bindImportItem.
                holder.setVisible(R.id.seek_bar, item.getProgress() < 10000);
            }
        }
    }

    /**
     * Full bind: types 1 and 5 both go to bindFolderItem and types 4 and 6 to bindFileItem; any
     * other view type is left unbound.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, DocumentNewBean foldBean) {
        if (holder.getItemViewType() == 1) {
            bindFolderItem(holder, foldBean);
        } else if (holder.getItemViewType() == 2) {
            bindFolderTypeItem(holder, foldBean);
        } else if (holder.getItemViewType() == 3) {
            bindImportItem(holder, foldBean);
        } else if (holder.getItemViewType() == 4) {
            bindFileItem(holder, foldBean);
        } else if (holder.getItemViewType() == 5) {
            bindFolderItem(holder, foldBean);
        } else if (holder.getItemViewType() == 6) {
            bindFileItem(holder, foldBean);
        }
    }

    /**
     * Used for image loading, resources and the dp-to-pixel density in the bind methods.
     */
    public final Context context;
    /**
     * One static formatter shared by all adapters, using the default locale and time zone, minute
     * precision.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Guesses the unit from the digit count: 1700000000 has 10 digits, so it becomes 1700000000000
     * ms, while a 13-digit millisecond value passes through unchanged. Zero or small values also
     * count as seconds.
     */
    public static String formatTime(long time) {
        // Timestamps of up to 10 digits are in seconds
        if (String.valueOf(time).length()<=10) {
            time=time*1000L;
        }
        return dateTimeFormat.format(time);
    }

    /**
     * Shared by view types 1 and 5; the number shown comes from live Realm queries, not from the
     * bean.
     */
    public final void bindFolderItem(BaseViewHolder holder, DocumentNewBean foldBean) {
        holder.setVisible(R.id.view_check_fold, this.itemType != 1);
        updateFolderCount(holder, foldBean.getId());
        // The "%s" wrapper returns the formatted date text unchanged.
        holder.setText(R.id.tv_time, String.format("%s", formatTime(foldBean.getUpdateTime())));
        holder.setText(R.id.tv_name, foldBean.getTitle());
    }

    /**
     * Turns folderType 2 to 10 into a fixed label; 1 and any unlisted value keep the default first
     * label.
     */
    public final void bindFolderTypeItem(BaseViewHolder holder, DocumentNewBean foldBean) {
        String typeStr = "文件扫描";
        if (foldBean.getFolderType() == 2) {
            typeStr = "计数";
        } else if (foldBean.getFolderType() == 3) {
            typeStr = "面积测量";
        } else if (foldBean.getFolderType() == 4) {
            typeStr = "高度测量";
        }else if (foldBean.getFolderType() == 5) {
            typeStr = "图片转word";
        }else if (foldBean.getFolderType() == 6) {
            typeStr = "图片转pdf";
        }else if (foldBean.getFolderType() == 7) {
            typeStr = "图片转excel";
        }else if (foldBean.getFolderType() == 8) {
            typeStr = "试卷作业";
        }else if (foldBean.getFolderType() == 9) {
            typeStr = "卡证扫描";
        }else if (foldBean.getFolderType() == 10) {
            typeStr = "拍照识字";
        }
        holder.setVisible(R.id.view_check,checkVisible);
        holder.setText(R.id.tv_fold_type, typeStr);
        // Shows how many images the bean holds, so getImages must return a list.
        holder.setText(R.id.tv_num, String.valueOf(foldBean.getImages().size()));
        holder.setText(R.id.tv_name, foldBean.getTitle());
        holder.setText(R.id.tv_time, String.format("%s", formatTime(foldBean.getUpdateTime())));
        // The cover comes from the bean's cover image source, loaded asynchronously into the cover
        // view.
        ImageLoader.with(context)
                .load(foldBean.getCoverImage())
                .into((ImageView) holder.getView(R.id.iv_cover));
        View checkView = holder.getView(R.id.view_check);
        checkView.setSelected(foldBean.isSelected());
        View leftView = (View) holder.getView(R.id.iv_cover);
        // Converts 13 dp to pixels with rounding; at density 2.75, 13 × 2.75 + 0.5 = 36.25, which
        // becomes 36 px.
        int rightFolderMargin = (int) (13.0f * this.context.getResources().getDisplayMetrics().density + 0.5f);
        // Root items (getRoot() == 1) sit flush with zero margins, and every other item is inset
        // by that 13 dp on the cover's left and the check's right.
        int leftFolderMargin = foldBean.getRoot() == 1 ? 0 : rightFolderMargin;
        int rightCheckMargin = foldBean.getRoot() == 1 ? 0 : rightFolderMargin;
        ViewGroup.LayoutParams layoutParams = leftView.getLayoutParams();
        // Margins change only when the layout gives margin-capable params; otherwise the view
        // keeps its current params.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParam = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParam.leftMargin = leftFolderMargin;
            // Both root and non-root cases write a value, so a recycled holder never keeps the
            // previous item's margin.
            leftView.setLayoutParams(marginLayoutParam);
        }
        ViewGroup.LayoutParams layoutParams2 = checkView.getLayoutParams();
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParam2 = (ViewGroup.MarginLayoutParams) layoutParams2;
            marginLayoutParam2.rightMargin = rightCheckMargin;
            checkView.setLayoutParams(marginLayoutParam2);
        }
        // Selected rows get the highlight colour and others white; both branches are needed
        // because holders are reused.
        holder.setBackgroundColor(R.id.container, foldBean.isSelected() ? context.getResources().getColor(com.elvivan.module.res.R.color.c_3799FF_e8) : context.getResources().getColor(R.color.white));
    }

    /**
     * Used for view types 4 and 6; the icon depends on fileType 1 to 4, and other values load no
     * icon.
     */
    public final void bindFileItem(BaseViewHolder holder, DocumentNewBean foldBean) {
        holder.setText(R.id.tv_name, foldBean.getTitle());
        if (foldBean.getFileType() == 1) {
            ImageLoader.with(context)
                    .loadResource(com.elvivan.module.res.R.mipmap.document_ic_word)
                    .into((ImageView) holder.getView(R.id.iv_cover));
        } else if (foldBean.getFileType() == 2) {
            ImageLoader.with(context)
                    .loadResource(com.elvivan.module.res.R.mipmap.document_ic_pdf)
                    .into((ImageView) holder.getView(R.id.iv_cover));
        } else if (foldBean.getFileType() == 3) {
            ImageLoader.with(context)
                    .loadResource(com.elvivan.module.res.R.mipmap.document_ic_excel)
                    .into((ImageView) holder.getView(R.id.iv_cover));
        } else if (foldBean.getFileType() == 4) {
            ImageLoader.with(context)
                    .loadResource(com.elvivan.module.res.R.mipmap.document_ic_ppt)
                    .into((ImageView) holder.getView(R.id.iv_cover));
        }
        // Same margin, selection and background steps as bindFolderTypeItem, with the same root
        // rule.
        holder.setVisible(R.id.view_check,checkVisible);
        holder.setText(R.id.tv_time, String.format("%s", formatTime(foldBean.getUpdateTime())));
        View checkView = holder.getView(R.id.view_check);
        checkView.setSelected(foldBean.isSelected());
        View leftView = (View) holder.getView(R.id.iv_cover);
        int rightFolderMargin = (int) (13.0f * this.context.getResources().getDisplayMetrics().density + 0.5f);
        int leftFolderMargin = foldBean.getRoot() == 1 ? 0 : rightFolderMargin;
        int rightCheckMargin = foldBean.getRoot() == 1 ? 0 : rightFolderMargin;
        ViewGroup.LayoutParams layoutParams = leftView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParam = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParam.leftMargin = leftFolderMargin;
            leftView.setLayoutParams(marginLayoutParam);
        }
        ViewGroup.LayoutParams layoutParams2 = checkView.getLayoutParams();
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParam2 = (ViewGroup.MarginLayoutParams) layoutParams2;
            marginLayoutParam2.rightMargin = rightCheckMargin;
            checkView.setLayoutParams(marginLayoutParam2);
        }
        holder.setBackgroundColor(R.id.container, foldBean.isSelected() ? context.getResources().getColor(com.elvivan.module.res.R.color.c_3799FF_e8) : context.getResources().getColor(R.color.white));

    }

    /**
     * Like bindFileItem, but adds the import progress bar that the payload convert later updates
     * in place.
     */
    public final void bindImportItem(BaseViewHolder holder, DocumentNewBean foldBean) {
        holder.setText(R.id.tv_name, foldBean.getTitle());
        if (foldBean.getFileType() == 1) {
            ImageLoader.with(context)
                    .loadResource(com.elvivan.module.res.R.mipmap.document_ic_word)
                    .into((ImageView) holder.getView(R.id.iv_cover));
        } else if (foldBean.getFileType() == 2) {
            ImageLoader.with(context)
                    .loadResource(com.elvivan.module.res.R.mipmap.document_ic_pdf)
                    .into((ImageView) holder.getView(R.id.iv_cover));
        } else if (foldBean.getFileType() == 3) {
            ImageLoader.with(context)
                    .loadResource(com.elvivan.module.res.R.mipmap.document_ic_excel)
                    .into((ImageView) holder.getView(R.id.iv_cover));
        } else if (foldBean.getFileType() == 4) {
            ImageLoader.with(context)
                    .loadResource(com.elvivan.module.res.R.mipmap.document_ic_ppt)
                    .into((ImageView) holder.getView(R.id.iv_cover));
        }
        holder.setText(R.id.tv_time, String.format("%s", formatTime(foldBean.getUpdateTime())));
        holder.setVisible(R.id.view_check,checkVisible);
        // Progress below 10000 means the import is still running, so the bar stays visible; at
        // 10000 it disappears.
        holder.setVisible(R.id.seek_bar, foldBean.getProgress() < 10000);
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.seek_bar);
        progressBar.setMax(10000);
        progressBar.setProgress(foldBean.getProgress());
        View checkView = holder.getView(R.id.view_check);
        checkView.setSelected(foldBean.isSelected());
        View leftView = (View) holder.getView(R.id.iv_cover);
        int rightFolderMargin = (int) (13.0f * this.context.getResources().getDisplayMetrics().density + 0.5f);
        int leftFolderMargin = foldBean.getRoot() == 1 ? 0 : rightFolderMargin;
        int rightCheckMargin = foldBean.getRoot() == 1 ? 0 : rightFolderMargin;
        ViewGroup.LayoutParams layoutParams = leftView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParam = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParam.leftMargin = leftFolderMargin;
            leftView.setLayoutParams(marginLayoutParam);
        }
        ViewGroup.LayoutParams layoutParams2 = checkView.getLayoutParams();
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParam2 = (ViewGroup.MarginLayoutParams) layoutParams2;
            marginLayoutParam2.rightMargin = rightCheckMargin;
            checkView.setLayoutParams(marginLayoutParam2);
        }
        holder.setBackgroundColor(R.id.container, foldBean.isSelected() ? context.getResources().getColor(com.elvivan.module.res.R.color.c_3799FF_e8) : context.getResources().getColor(R.color.white));
    }

    /**
     * True from the moment startPendingImports starts at least one animation until pendingCount
     * drops back to zero; it gates the success toast.
     */
    public boolean importActive = false;
    /**
     * Number of import animations started but not yet finished, across all calls to
     * startPendingImports.
     */
    public int pendingCount = 0;
    /**
     * Ids with a running animation, so repeated calls do not start a second animator for the same
     * row.
     */
    public final Set<String> importingIds = new HashSet<>();
    /**
     * Running animators keyed by item id, added before start and removed in onAnimationEnd.
     */
    public final Map<String, ValueAnimator> animators = new HashMap<>();

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Picks rows of item type 3 whose progress is exactly 0, whose id is not null and which are
     * not already animating. For example, import rows at 0, 0 and 10000 start two animations and
     * add 2 to pendingCount.
     */
    public void startPendingImports(List<DocumentNewBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int count = 0;
        for (DocumentNewBean foldBean : data) {
            if (foldBean.getItemType() != 3) {
                continue;
            }
            if (foldBean.getProgress() != 0) {
                continue;
            }
            if (foldBean.getId() == null || importingIds.contains(foldBean.getId())) {
                continue;
            }
            startProgressAnimation(foldBean);
            count++;
        }
        // The flag is set only when something started, so a call that finds no eligible rows
        // cannot arm the toast.
        if (count > 0) {
            pendingCount += count;
            importActive = true;
        }
    }

    /**
     * Linear search by id that skips null items and returns -1 for a null id or no match.
     * Positions are looked up on each call because the list may shift while animations run.
     */
    public final int findPositionById(String id) {
        List<DocumentNewBean> items = getData();
        if (items == null || id == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            DocumentNewBean item = items.get(i);
            if (item == null) {
                continue;
            }
            if (id.equals(item.getId())) {
                return i;
            }
        }
        return -1;
    }

    // Animates the import progress up to 10000 over 1000-1500 ms, then stores it as finished
    public final void startProgressAnimation(final DocumentNewBean foldBean) {
        // Marked as busy before the animator exists, so a nested or repeated start finds it in
        // importingIds.
        importingIds.add(foldBean.getId());
        // Starts from the current progress, clamped to at least 0, and runs to 10000; from
        // startPendingImports this is always 0.
        ValueAnimator animator = ValueAnimator.ofInt(Math.max(0, foldBean.getProgress()), 10000);
        animator.setDuration(1000 + new Random().nextInt(501));
        animator.setInterpolator(new LinearInterpolator());
        // Each animation frame copies the value into the bean and refreshes only that row's bar.
        animator.addUpdateListener(animation -> updateProgress(foldBean, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Forces the final value, so the bean reads complete even if the last frame was
                // not exactly 10000.
                foldBean.setProgress(10000);
                int position = findPositionById(foldBean.getId());
                if (position >= 0) {
                    notifyItemChanged(position, "progress");
                }
                // Saves completion to the Realm import record with the same id; if no record
                // matches, nothing is written.
                RealmTransactionHelper.executeTransaction(realm -> {
                    RealmMyImportBean imported = realm.where(RealmMyImportBean.class)
                            .equalTo("id", foldBean.getId())
                            .findFirst();
                    if (imported != null) {
                        imported.setProgress(10000);
                    }
                });
                // Clears tracking so the id can be animated again by a later call.
                importingIds.remove(foldBean.getId());
                animators.remove(foldBean.getId());
                // Guard keeps the counter from going negative when ends outnumber recorded starts.
                if (pendingCount > 0) {
                    pendingCount--;
                }
                // Only the animation that brings the counter to zero shows the toast, so a batch
                // of three imports shows it once.
                if (pendingCount == 0 && importActive) {
                    importActive = false;
                    ToastUtil.show("导入成功");
                }
            }
        });
        animators.put(foldBean.getId(), animator);
        animator.start();
    }

    /**
     * Sends the "progress" payload so only the bar is redrawn, leaving the cover image and text
     * untouched during animation.
     */
    private void updateProgress(DocumentNewBean foldBean, ValueAnimator animation) {
        foldBean.setProgress((int) animation.getAnimatedValue());
        int position = findPositionById(foldBean.getId());
        if (position >= 0) {
            notifyItemChanged(position, "progress");
        }
    }

    // Counts the folders, imports, word results and output files inside the folder
    public final void updateFolderCount(BaseViewHolder holder, String id) {
        // Four separate queries run on every folder bind, against the Realm instance held by the
        // helper.
        Realm mRealm = RealmTransactionHelper.getInstance().getRealm();
        RealmResults fold = mRealm.where(RealmFoldBean.class)
                .equalTo("folderId", id)
                .findAll();
        RealmResults myImport = mRealm.where(RealmMyImportBean.class)
                .equalTo("folderId", id)
                .findAll();
        RealmResults wordResults = mRealm.where(RealmWordBean.class)
                .equalTo("folderId", id)
                .findAll();
        RealmResults outFileBeans = mRealm.where(RealmOutFileBean.class)
                .equalTo("folderId", id)
                .findAll();
        // The total is the number of matching rows across the four tables. For example, 2
        // subfolders, 1 import, 0 word results and 3 output files show 6.
        int count = fold.size() + myImport.size() + wordResults.size() + outFileBeans.size();
        holder.setText(R.id.tv_num, String.valueOf(count));
    }


}
