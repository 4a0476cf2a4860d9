/*
 * Shows the items of one folder as a multi-select list and runs batch actions on the chosen ones:
 * share, copy or move, merge, delete, save to gallery, open details and rename. loadFolders fills
 * the shared folderList from Realm and hands it to the adapter. Item clicks and select-all flip
 * each bean's selected flag, and updateTitle then recounts them. Most actions first call
 * checkSelectCount, which also stores the selected ids as a comma-joined string in selectedIds for
 * the merge, details and rename paths. Sharing and saving go through collectSelectedImages, which
 * copies the original images to the document temp dir off the main thread and then returns the
 * paths on the main thread.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import javax.inject.Inject;

import app.util.ARouterHelper;
import app.util.FileStorage;
import util.GallerySaver;
import app.util.ShareHelper;
import app.util.ImageToWordConverter;

import aop.SingleClick;

import io.realm.RealmResults;
import io.realm.Sort;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_function.pack_document.adapter.DocumentAdapter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ChangeToWordImageBean;
import com.elvivan.module.common.bean.CommonItemBean;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.databinding.ActivityDocumentSelectBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.CommonListBottomXPopup;
import com.elvivan.module.common.widget.dialog.FoldCopyMoveXPopup;
import com.elvivan.module.common.widget.dialog.FoldMergeXPopup;
import com.elvivan.module.common.widget.dialog.FoldOperationMoreXPopup;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.luck.picture.lib.utils.DateUtils;

import app.export.ImageMergeTask;
import task.PdfTask;

import utils.FileUtils;

import app.document.aspect.DocumentSelectMvpActivity;

import app.document.data.RealmTransactionHelper;

import listener.ItemClickListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import popup.aspect.PopupDismisser;
import defaults.RenameDismisser;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.entrypoint.KeepAnnotation;

import order.OrderCheck;

import contract.DocumentSelectContract;

import presenter.DocumentSelectPresenter;

import callback.MergeCallback;
import callback.PdfTaskCallback;

import io.reactivex.Observable;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import popup.PopupFactory;

@Route(path = "/common/document/ActivityDocumentSelect")
@KeepAnnotation
public class DocumentSelectActivity extends DocumentSelectMvpActivity<ActivityDocumentSelectBinding,
        DocumentSelectContract.View, DocumentSelectPresenter> implements DocumentSelectContract.View {

    /**
     * Names the folder whose items are listed; the query matches it against the "folderId" field.
     * It is also sent as "parentId" to the merge screen and as "currentId" to the copy/move
     * screen.
     */
    @Inject
    @Autowired(name = "foldId")
    public String foldId;
    /**
     * Id of an item to mark as selected when the list loads. updateTitle clears it, so later
     * reloads compare item ids against an empty string instead.
     */
    @Inject
    @Autowired(name = "currentId")
    public String currentId;

    private DocumentAdapter adapter;
    /**
     * The same list is handed to the adapter, so adapter positions index into it; loadFolders
     * clears and refills it on every reload.
     */
    private List<RealmFoldBean> folderList = new ArrayList<>();

    /**
     * Flipped only by the select-all button and not recomputed from single-item clicks, so it can
     * disagree with the real selection.
     */
    private boolean allSelected;
    /**
     * Comma-joined ids of the selected items, for example "a,b". Only checkSelectCount writes it,
     * and only when at least one item is selected, so otherwise it keeps its previous value.
     */
    private String selectedIds;
    /**
     * These popups are created once and reused, while listPopup is rebuilt on each share.
     */
    private FoldOperationMoreXPopup moreOperationPopup;
    private FoldCopyMoveXPopup copyMovePopup;
    private RenameFolderXPopup renamePopup;
    private FoldMergeXPopup mergePopup;
    private ChangeToWordXpopup changeToWordPopup;
    private CommonListBottomXPopup listPopup;
    /*分享格式对应的图标*/
    private int[] iconResIds = {R.mipmap.ic_common_document_pdf, R.mipmap.ic_common_document_word,
            R.mipmap.ic_common_document_long_picture, R.mipmap.ic_common_document_picture};

    /**
     * Returns the opposite of the base class answer for this screen.
     */
    @Override
    public boolean isTitleBarLayout(){
        return !super.isTitleBarLayout();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> params = new HashMap<>();
        params.put("page_name","page_from");
        // The tracker gets a map with page_name set to "page_from", and the lambda then sets
        // page_name to "document_select" on the map it is given.
        Tracker.IIiI1i1Iiii(this, params, p -> {
            p.put("page_name","document_select");
        });
        // Passes the transparent and black colour resources, a true flag and the title bar view to
        // ImmersionBar, which styles the status bar around this screen's title bar.
        ImmersionBar.with(this)
                .IlIIllIilll11I(R.color.transparent)
                .lllIi1iII1l11ll(true)
                .i1iIIlI1I1lIili1(R.color.black)
                .IIl11i1lIi1ll(getViewBinding().titleBar)
                .Iil1l11lI1lIl1l1();
        //设置onClick
        setOnClickListeners(getViewBinding().tvShare,getViewBinding().tvMoveCopy,getViewBinding().tvCombine,
                getViewBinding().tvDelete,getViewBinding().tvMore,getViewBinding().tvCancel,getViewBinding().tvSelectAll);

        //设置不允许上拉加载更多
        getViewBinding().refreshLayout.setEnableLoadMore(false);
        //设置下拉刷新监听
        getViewBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh indicator is closed right after loadFolders is called, without
                // waiting on a result from it.
                loadFolders();
                getViewBinding().refreshLayout.finishRefresh();
            }

            // Left empty because load-more is turned off above.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            }
        });

        // The adapter has to exist before loadFolders, because its success callback hands the list
        // to the adapter.
        initAdapter();
        loadFolders();
    }

    private void initAdapter(){
        adapter = new DocumentAdapter(this);
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getViewBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked position indexes folderList directly, which relies on the adapter
                // showing that same list in the same order.
                RealmFoldBean mFolder = folderList.get(position);
                mFolder.setSelected(!mFolder.isSelected());
                DocumentSelectActivity.this.adapter.notifyItemChanged(position);
                // Recounts the selection so the title matches the flags just toggled.
                updateTitle();
            }
        });
    }

    /**
     * Each button checks its own minimum selection before opening a dialog: one item for share,
     * move/copy and delete, and two for merge. More checks its count inside its popup, and cancel
     * simply closes the screen.
     */
    @Override
    @SingleClick//防快速点击注解
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.tv_share){
            // Besides checking the count, this call refreshes selectedIds for the dialog that
            // follows.
            if (checkSelectCount(1)){
                // The number of selected items is passed in, and it decides how many share formats
                // are offered.
                showShareDialog(getSelectedFolders().size());
            }else {
                ToastUtils.showShort("请至少选择一项！");
            }
        } else if (v.getId() == R.id.tv_move_copy){
            if (checkSelectCount(1)){
                showCopyMoveDialog();
            }else {
                ToastUtils.showShort("请至少选择一项！");
            }
        } else if (v.getId() == R.id.tv_combine){
            // Merging needs at least two selected items. This call also leaves selectedIds holding
            // every selected id for the merge screen.
            if (checkSelectCount(2)){
                showMergeDialog();
            }else {
                ToastUtils.showShort("请至少选择两项！");
            }
        } else if (v.getId() == R.id.tv_delete){
            if (checkSelectCount(1)){
                showDeleteConfirm();
            }else {
                ToastUtils.showShort("请至少选择一项！");
            }
        } else if (v.getId() == R.id.tv_more){
            showMoreOperations();
        } else if (v.getId() == R.id.tv_cancel){
            finish();
        } else if (v.getId() == R.id.tv_select_all){
            toggleSelectAll();
        }
    }

    /**
     * Applies the new state to each item whose isFolder is false, while items with isFolder true
     * keep their flag, and then redraws the whole list.
     */
    private void toggleSelectAll(){
        allSelected = !allSelected;
        getViewBinding().tvSelectAll.setText(allSelected ? "取消全选" : "全选");
        for (RealmFoldBean f : folderList){
            if (!f.isFolder()) f.setSelected(allSelected);
        }
        adapter.notifyDataSetChanged();
        updateTitle();
    }


    /**
     * 检测选框中个数
     */
    private boolean checkSelectCount(int selectSize){
        // Collects the selected ids followed by commas, removes the trailing comma, stores the
        // result in selectedIds and counts the pieces. For example, with ids a and b selected it
        // builds "a,b,", stores "a,b", counts 2, and a minimum of 2 passes. With nothing selected
        // it returns false before touching selectedIds.
        StringBuilder stringBuilder = new StringBuilder();
        for (RealmFoldBean f : folderList){
            if (f.isSelected()){
                stringBuilder.append(f.getId()).append(",");
            }
        }
        if (TextUtils.isEmpty(stringBuilder.toString())){
            return false;
        }else {
            if (stringBuilder.toString().endsWith(",")){
                selectedIds = stringBuilder.substring(0,stringBuilder.length() - 1);
            }else {
                selectedIds = stringBuilder.toString();
            }
            return selectedIds.split(",").length >= selectSize;
        }
    }

    /**
     * 底部展示分享的格式
     * @param share_type 选中的文件个数
     */
    private void showShareDialog(int share_type){
        final List<CommonItemBean> commonItemBeans = new ArrayList<>();
        String[] titles = getResources().getStringArray(R.array.common_xpopup_share_category);
        // With more than one item selected only the first two formats are built, so 3 items give 2
        // entries. With one item, one entry is built per title, so the title array must have no
        // more entries than iconResIds, which has 4.
        int dataSizes = (share_type > 1 ? 2 : titles.length);
        for (int i = 0;i < dataSizes;i++) {
            // Entries 0 and 1 get the flag value 1 and the rest get 0.
            int isVip = (i == 0 || i == 1 ? 1 : 0);
            CommonItemBean bean = new CommonItemBean(iconResIds[i], titles[i], isVip);
            commonItemBeans.add(bean);
        }
        listPopup = new CommonListBottomXPopup(this, commonItemBeans);
        listPopup.setListener(new CommonListBottomXPopup.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // The chosen format runs only after the selected images have been copied to the
                // temp dir; the lambda gets the copied paths.
                collectSelectedImages(list -> dispatch(position,list));
            }

            // Maps the popup row to an action: 0 makes and shares a PDF, 1 makes and shares a Word
            // file, 2 merges the images into one picture and shares it, and 3 shares the images as
            // they are.
            private void dispatch(int position,List<String> imageList){
                if (position == 0){
                    sharePdf(imageList);
                }else if (position == 1){
                    imageToWordShare(imageList);
                }else if (position == 2){
                    createPdf(imageList);
                }else if (position == 3){
                    ShareHelper.shareImages(DocumentSelectActivity.this, imageList);
                }
            }

        });
        listPopup.setTitle("选择要分享的格式");
        new PopupFactory.Builder(this).color(Color.parseColor("#000000"))
                .destroyOnDismiss(true).asCustom(listPopup).show();
    }

    /**
     * The cast holds because collectSelectedImages always hands back an ArrayList. The PDF is
     * named with a fixed prefix plus the formatted current date and is written to the document
     * temp dir.
     */
    @OrderCheck("order_from_pdf")
    private void sharePdf(List<String> imageList){
        new PdfTask(this, (ArrayList<String>) imageList,
                FileStorage.getDocumentTempDir(),"示例应用-" + DateUtils.getYearDataFormat(System.currentTimeMillis()),new PdfCallback(this)).execute();
    }

    @OrderCheck("order_from_word")
    private void imageToWordShare(List<String> imageList){
        // Ten images or fewer are converted at once. Larger sets open a popup whose listener
        // receives the images to convert.
        if (imageList.size() <= 10){
            createWord(imageList);
        }else {
            // Each path is wrapped with its flag set to false before the popup gets the data.
            ArrayList<ChangeToWordImageBean> dataList = new ArrayList<>();
            for (int a = 0;a < imageList.size();a ++){
                String str = imageList.get(a);
                ChangeToWordImageBean imageBean = new ChangeToWordImageBean(str,false);
                dataList.add(imageBean);
            }
            if (changeToWordPopup == null){
                changeToWordPopup = new ChangeToWordXpopup(this);
            }
            // The listener and data are set again on every call, so the reused popup always works
            // with the current images.
            changeToWordPopup.setMListener(this::createWordFrom);
            changeToWordPopup.setData(dataList);
            new PopupFactory.Builder(this).color(Color.parseColor("#000000"))
                    .asCustom(changeToWordPopup).show();
        }
    }

    /**
     * Lets the popup listener be passed as a method reference; it simply forwards to createWord.
     */
    private void createWordFrom(final List<String> imageList){
        createWord(imageList);
    }

    /**
     * The loading view shows from onStart until success or failure. On success the generated Word
     * file path is shared, and on failure the converter's message is shown as a toast.
     */
    private void createWord(List<String> imageList){
        ImageToWordConverter converter = new ImageToWordConverter(this,imageList);
        converter.setCallback(new ImageToWordConverter.ConversionCallback() {

            @Override
            public void onStart() {
                showLoading("制作中");
            }

            @Override
            public void onSuccess(String wordFilePath) {
                dismissLoadingView();
                ShareHelper.shareWordFile(DocumentSelectActivity.this, wordFilePath);
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingView();
                ToastUtils.showShort(msg);
            }
        });
        converter.start();
    }

    private void createPdf(List<String> dataList){
        // Merges the copied images into one file in the document temp dir, named with the same
        // prefix plus the date. On success that single path is shared through shareImages;
        // otherwise a retry toast is shown.
        new ImageMergeTask(this,"示例应用-" + DateUtils.getYearDataFormat(System.currentTimeMillis()),FileStorage.getDocumentTempDir(),new MergeCallback() {
            @Override
            public void onStart() {
                showLoading("制作中");
            }

            @Override
            public void onComplete(boolean isSuccess, String resultPath) {
                dismissLoadingView();
                if (isSuccess){
                    ArrayList<String> stringList = new ArrayList<>();
                    stringList.add(resultPath);
                    ShareHelper.shareImages(DocumentSelectActivity.this, stringList);
                }else {
                    ToastUtils.showShort("制作异常，请重试");
                }
            }
        }).execute(dataList.toArray(new String[0]));
    }

    /**
     * 获取选中文件的ID
     */
    private ArrayList<String> getSelectedFolders(){
        // Returns the ids of all items whose selected flag is set, in list order. Here only its
        // size is used, to pick the share formats.
        ArrayList<String> files = new ArrayList<>();
        for (RealmFoldBean f : folderList){
            if (f.isSelected()) {
                files.add(f.getId());
            }
        }
        return files;
    }

    /**
     * Deletion runs only after the user confirms; cancelling hands the listener to PopupDismisser.
     */
    private void showDeleteConfirm(){
        MessageXPopup popup = new MessageXPopup(this);
        popup.setContent("提示", "您确定要删除吗？", "取消", "确定");
        popup.setOnMessageClickListener(new MessageXPopup.MessageClickListener() {
            @Override
            public void onConfirm() {
                deleteSelected();
            }
            @Override
            public void onCancel() {
                PopupDismisser.onCancel(this);
            }
        });
        new PopupFactory.Builder(this).color(Color.parseColor("#000000"))
                .destroyOnDismiss(true).asCustom(popup).show();
    }

    /**
     * 展示更多操作
     */
    private void showMoreOperations(){
        // The operation listener is attached only when the popup is first created, and the same
        // listener is used on every later show.
        if (moreOperationPopup == null) {
            moreOperationPopup = new FoldOperationMoreXPopup(this);
            moreOperationPopup.setListener(new FoldOperationMoreXPopup.OnOperationListener() {
                @Override
                public void onSelect(int position) {
                    // Checks the count again when a row is picked, because the selection may have
                    // changed, and refreshes selectedIds for the details and rename branches.
                    if (!checkSelectCount(1)){
                        ToastUtils.showShort("请至少选择一项！");
                        return;
                    }
                    if (position == 0){
                        collectSelectedImages(list -> {
                            // Every copied image is saved even if an earlier one fails; the flag
                            // only records whether any save failed.
                            boolean allSaved = true;
                            for (String str : list){
                                if (!GallerySaver.save(DocumentSelectActivity.this,str)) {
                                    allSaved = false;
                                }
                            }
                            // Shown once after the loop: success only when every save succeeded.
                            ToastUtils.showShort(allSaved ? "保存至本地成功" : "图片保存失败");
                        });
                    }else if (position == 1){
                        Bundle mBundle = new Bundle();
                        // With several items selected, this passes the whole comma-joined list,
                        // such as "a,b", as currentId.
                        mBundle.putString("currentId",selectedIds);
                        ARouterHelper.startActivity("/common/document/DocumentDetailActivity",mBundle);
                    }else {
                        showRenameDialog(selectedIds);
                    }
                }
            });
        }
        // checkSelectCount(2) tells the popup whether two or more items are selected, and it also
        // refreshes selectedIds as a side effect.
        moreOperationPopup.setMultiUI(checkSelectCount(2));
        new PopupFactory.Builder(this).color(Color.parseColor("#000000"))
                .destroyOnDismiss(true).asCustom(moreOperationPopup).show();
    }

    /**
     * 展示重命名的Dialog
     */
    private void showRenameDialog(String foldId){
        if (renamePopup == null) {
            renamePopup = new RenameFolderXPopup(this);
        }
        // The listener is replaced on every call; a confirmed name only triggers a reload of the
        // list from Realm.
        renamePopup.setOnMessageClickListener(new RenameFolderXPopup.FolderRenameListener() {
            @Override
            public void onNameConfirmed(String newName) {
                loadFolders();
            }

            @Override
            public void onLeftButtonClick() {
                RenameDismisser.onCancel(this);
            }
        });
        // The id comes from selectedIds, so it is the comma-joined list when more than one item is
        // selected.
        renamePopup.setFoldId(foldId);
        new PopupFactory.Builder(this).color(Color.parseColor("#000000"))
                .destroyOnDismiss(true).asCustom(renamePopup).show();
    }

    /**
     * 删除多个文件
     */
    private void deleteSelected(){
        // For each selected item with isFolder false, queries RealmFoldBean by "id" and deletes
        // all the results in its own transaction. The list is then reloaded, which also clears the
        // selection flags in the UI.
        Realm realm = RealmTransactionHelper.getInstance().getRealm();
        for (int x = 0;x < folderList.size();x++){
            if (folderList.get(x).isSelected() && !folderList.get(x).isFolder()) {
                RealmResults<RealmFoldBean> foldBeanFolderQuery = realm.where(RealmFoldBean.class)
                        .IilI1i111IiI("id", folderList.get(x).getId()).Il11ilIiI11i();
                realm.llillii1iIliliI(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        foldBeanFolderQuery.deleteAllFromRealm();
                    }
                });
            }
        }
        loadFolders();
    }

    /**
     * 展示合并的弹窗
     */
    private void showMergeDialog(){
        if (mergePopup == null){
            mergePopup = new FoldMergeXPopup(this);
        }
        mergePopup.setListener(new FoldMergeXPopup.Listener() {
            @Override
            public void onSelect(int pos) {
                Intent mIntent = new Intent(DocumentSelectActivity.this, FoldMergeRangeActivity.class);
                // selectedIds was filled by checkSelectCount(2) when the merge button was pressed,
                // so it holds at least two ids.
                mIntent.putExtra("selectIds", selectedIds);
                mIntent.putExtra("position", pos);
                mIntent.putExtra("parentId", foldId);
                // This screen closes only when the range screen returns RESULT_OK; any other
                // result leaves the selection in place.
                resultLauncher.launch(mIntent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        finish();
                    }
                });
            }
        });
        new PopupFactory.Builder(this).color(Color.parseColor("#000000"))
                .destroyOnDismiss(true).asCustom(mergePopup).show();
    }

    /**
     * 复制到和移动到文件夹
     */
    private void showCopyMoveDialog(){
        if (copyMovePopup == null) {
            copyMovePopup = new FoldCopyMoveXPopup(this);
        }
        copyMovePopup.setListener(new FoldCopyMoveXPopup.Listener() {
            @Override
            public void onSelect(int position) {
                // Builds ids with a leading comma, so selecting a and b gives ",a,b".
                String originIds = "";
                for (RealmFoldBean f : folderList) {
                    if (f.isSelected()) {
                        originIds += "," + f.getId();
                    }
                }
                Bundle mBundle = new Bundle();
                mBundle.putBoolean("isRoot", true);
                // Row 1 means copy and any other row means move. The current folder is passed as
                // the starting id, with isRoot set to true.
                mBundle.putBoolean("isCopy", position == 1);
                mBundle.putString("originId", originIds);
                mBundle.putString("currentId", foldId);
                ARouterHelper.startActivity("/common/document/CopyMoveActivity", mBundle);
            }
        });
        new PopupFactory.Builder(this).color(Color.parseColor("#000000"))
                .destroyOnDismiss(true).asCustom(copyMovePopup).show();
    }

    /**
     * 获取到图片的资源
     * @param imageListCallback 复制到临时目录后的图片路径回调
     */
    private void collectSelectedImages(ImageListCallback imageListCallback){
        // Gathers the original image path of every image under each selected item whose isFolder
        // is false. It looks up each item by "id" and reads its images through the Realm instance.
        Realm realm = RealmTransactionHelper.getInstance().getRealm();
        ArrayList<String> imageList = new ArrayList<>();
        for (int index = 0;index < folderList.size();index ++){
            if (folderList.get(index).isSelected() && !folderList.get(index).isFolder()) {
                RealmFoldBean foldBean = realm.where(RealmFoldBean.class).IilI1i111IiI(
                        "id", folderList.get(index).getId()).l1lI11I1i1I();
                List<RealmFileBean> fileBeans = realm.lIillll1lI11I(foldBean.getImages());
                for (RealmFileBean file : fileBeans){
                    imageList.add(file.getOriginalImage());
                }
            }
        }
        // Each path is copied on the io scheduler. The results are gathered into one list and
        // delivered on the main thread, so the callback runs once per call.
        Observable.fromIterable(imageList)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String url) throws Exception {
                        String fileName = FileUtils.getFileName(url);
                        // The copy keeps the source file name, so "/x/a.jpg" becomes the temp dir
                        // path followed by "a.jpg".
                        String filePath = FileStorage.getDocumentTempDir() + fileName;
                        if (FileUtils.copy(FileUtils.getFileByPath(url), FileUtils.getFileByPath(filePath))) {
                            return filePath;
                        } else {
                            // A failed copy maps to an empty string so the list keeps one entry
                            // per source; these entries are dropped below.
                            return "";
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()).toList().subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> downloadImageList) throws Exception {
                        // Only successful copies go forward, so the callback can get fewer paths
                        // than were selected, or none.
                        List<String> copiedList = new ArrayList<>();
                        for (String path : downloadImageList) {
                            if (!TextUtils.isEmpty(path)) copiedList.add(path);
                        }
                        imageListCallback.onImagesReady(copiedList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any error the callback still runs, with an empty list, after the
                        // error text is shown as a toast.
                        ToastUtils.showShort(throwable.toString());
                        imageListCallback.onImagesReady(new ArrayList<>());
                    }
                });
    }

    private void loadFolders(){
        // The old beans are cleared before the query so the list holds only the fresh results.
        folderList.clear();
        RealmTransactionHelper.executeTransaction(new RealmTransactionHelper.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Filters on "folderId" equal to foldId and on "isCountFolder" and "isFolder"
                // being false, with the newest "updateTime" first.
                RealmResults<RealmFoldBean> foldBeanFolderQuery =
                        realm.where(RealmFoldBean.class).IilI1i111IiI("folderId", foldId)
                                .i11l11i1I11("isCountFolder", false)
                                .i11l11i1I11("isFolder", false)
                                .lIIi1Ii111("updateTime", Sort.DESCENDING).Il11ilIiI11i();
                folderList.addAll(realm.lIillll1lI11I(foldBeanFolderQuery));
            }
        }, new RealmTransactionHelper.SuccessCallback() {
            @Override
            public void onSuccess() {
                // Marks the item whose id equals currentId; after updateTitle clears currentId,
                // only the first load does this.
                for (RealmFoldBean folderBean : folderList) {
                    if (folderBean.getId().equals(currentId)) {
                        folderBean.setSelected(true);
                    }
                }
                // The adapter receives the shared folderList, which keeps click positions lined up
                // with folderList.
                adapter.lll1lII1IIIi1lIi(folderList);
                updateTitle();
            }
        });
    }

    private void updateTitle(){
        // Clearing currentId here stops later reloads from selecting the launch item again.
        currentId = "";
        int selectCurrent = 0;
        for (RealmFoldBean f : folderList){
            if (f.isSelected()){
                selectCurrent ++;
            }
        }
        getViewBinding().tvTitle.setText(String.format("已选择%d项", selectCurrent));
    }

    /**
     * Left empty, since loading starts from onCreate and from refresh.
     */
    @Override
    public void initData() {
    }

    /**
     * Receives the temp-dir paths of the copies made; failed copies are left out, and the list is
     * empty after an error.
     */
    public interface ImageListCallback {
        void onImagesReady(List<String> images);
    }

    /**
     * Shows loading while the PDF is built. On success the file is shared with the type "pdf"; on
     * failure a retry toast is shown.
     */
    public static class PdfCallback implements PdfTaskCallback {
        /**
         * Holds a strong reference to the activity for the whole task, so UI calls go to that
         * instance.
         */
        private final DocumentSelectActivity activity;

        public PdfCallback(DocumentSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart() {
            activity.showLoading("制作中");
        }

        @Override
        public void onComplete(boolean isSuccess, String resultPath) {
            activity.dismissLoadingView();
            if (isSuccess) {
                ShareHelper.shareFile(activity, resultPath, "pdf");
            } else {
                ToastUtils.showShort("制作异常，请重试");
            }
        }
    }
}
