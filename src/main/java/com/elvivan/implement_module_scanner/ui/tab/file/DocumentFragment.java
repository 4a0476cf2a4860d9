/*
 * Builds the root level of the user's document list from Realm and routes taps, imports and folder
 * actions to other screens. loadDocuments reads the saved sort choice, then runs queryDocuments
 * inside an async Realm transaction, which turns the isFolder=true folder rows and the non-folder,
 * import, Word and external-file records into DocumentNewBean items. updateView then publishes
 * that list to the adapter. The click handlers look up items in that shared documents list by
 * adapter position. Folder create, rename, move and delete, sorting, gallery and file-picker
 * imports, and WeChat mini-program uploads each end by calling loadDocuments again. The WeChat
 * uploads come back as CS_WX_1 events.
 */
package com.elvivan.implement_module_scanner.ui.tab.file;

import database.RealmHelper;
import app.document.data.RealmTransactionHelper;

import marker.ClassMarker;

import reactive.ReactiveStream;

import io.realm.RealmResults;
import io.realm.Sort;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import me.charity.core.base.fragment.BaseBindingFragment;

import navigation.NavigationHelper;

import app.resource.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.common.bean.WxFilesBean.Data;
import com.elvivan.module.common.bean.WxFilesBean;
import com.elvivan.implement_module_scanner.databinding.FragmentDocumentBinding;
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity;
import com.elvivan.implement_module_function.document_change.fromwx.GoWxXPopup;
import com.elvivan.module.common.widget.dialog.CreateFolderXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.FoldOperationNewXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.FoldRangeNewXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.ImportFileXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.ImportImageXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup;
import com.elvivan.module.bean.DocumentNewBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.bean.arealm.RealmMyImportBean;
import com.elvivan.module.common.bean.RealmOutFileBean;
import com.elvivan.module.common.bean.RealmWordBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import listener.ItemChildClickListener;

import toast.ToastUtil;
import purchase.PurchaseManager;

import helper.FolderDeleter;
import helper.SpUtils;

import download.ImageDownloader;
import download.ImageDownloader.ResultCallback;

import io.realm.QCCYEen0FluCyuIgV3L3_2;

import permission.PermissionCallback;
import permission.PermissionRequester;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import utils.FileUtils;
import json.JsonUtils;

import app.util.ShareHelper;
import storage.StoragePaths;

import app.util.ImageLoaderEngine;

import photolimit.PhotoLimit;

import wechat.MiniProgramRequest;
import wechat.WeChatHelper;

import popup.PopupFactory;

import aop.Permissions;
import aop.SingleClick;

import event.MessageEvent;


import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


/**
 * Registered under this route path so other modules can open the fragment by path instead of by
 * class.
 */
@ClassMarker
@Route(path = "/scanner/fragment/DocumentFragment")
public class DocumentFragment extends BaseBindingFragment<FragmentDocumentBinding> {
    /**
     * Number of non-folder items from the last load, shown in tvCount. Folder rows are not
     * counted.
     */
    public int count = 0;
    /**
     * Same list object the adapter holds after updateView; click handlers and
     * showFoldOperationPopup index it by adapter position, so it must not be replaced without also
     * calling adapter.setList.
     */
    public List<DocumentNewBean> documents = new ArrayList<>();
    /**
     * Written at the end of queryDocuments inside the transaction callback and read in updateView.
     * It is volatile so the finished list is seen when the write and the read happen on different
     * threads.
     */
    private volatile List<DocumentNewBean> loadedDocuments = new ArrayList<>();
    /**
     * Companion of loadedDocuments, copied into count by updateView.
     */
    private volatile int loadedCount = 0;
    public DocumentNewAdapter adapter;
    /**
     * These popups are created lazily on first use and kept for reuse. Each show builds a new
     * PopupFactory with destroyOnDismiss(true).
     */
    public FoldOperationNewXPopup foldOperationPopup;
    public CreateFolderXPopup createFolderPopup;
    public RenameFolderXPopup renameFolderPopup;
    /**
     * Current sort key, one of updateTime, createTime or title. It is overwritten from preferences
     * at the start of every loadDocuments.
     */
    public String sortField = "updateTime";
    /**
     * Applied twice. It is passed to the folder query, and compareDocuments negates its result for
     * the other items when this is DESCENDING.
     */
    public Sort sortOrder = Sort.DESCENDING;
    public ImportImageXPopup importImagePopup;
    public ImportFileXPopup importFilePopup;
    public GoWxXPopup goWxPopup;
    public FoldRangeNewXPopup foldRangePopup;
    /**
     * Lets onResume skip the very first resume, because initView has already started a load.
     */
    public boolean firstResume = true;
    /**
     * Request code passed to the file picker and matched again in onActivityResult; both must use
     * this same field.
     */
    public int fileRequestCode = 1000;

    @Override
    public void initView() {
        super.initView();
        // Registers the root-screen buttons with this fragment's onClick, which dispatches on view
        // id.
        setClickListeners(getBinding().layerOutFile, getBinding().ivCreateFile, getBinding().ivCreateFold,
                getBinding().ivOrder, getBinding().importImageBtn, getBinding().importFileBtn,
                getBinding().ivSelect, getBinding().ivVip, getBinding().topSearch, getBinding().ivOrder);
        // The list is loaded in one pass with no paging, so only pull-to-refresh is enabled and
        // onLoadMore is left empty.
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                loadDocuments();
                // Ends the refresh animation at once. The async load started on the previous line
                // still completes later through updateView.
                getBinding().refreshLayout.finishRefresh();
            }
        });
        // Must run before loadDocuments, since updateView calls adapter.setList and a null adapter
        // would fail.
        initRecyclerView();
        loadDocuments();
    }

    @Override
    public void initData() {
        com.gyf.immersionbar.MCeyq9gI3ceVjlBnMEjl_2.vEQngqIYJBPqaggQCEHF(this).ji9ga9M9kLvXlkYC9Ce0(true)
                .iy9PgBVFYQPcViJyjuJH(getBinding().titleBar).eH90lnLXEYvYPVyBiYec();
    }

    @Override
    public void onFirstResume() {

    }

    /**
     * Maps the DOCUMENT_SORT preference to sortField and sortOrder. The mapping must stay
     * identical to the one in showSortPopup, which writes the same preference.
     */
    public final void loadSortSettings() {
        int sortType = 0;
        // A missing or empty preference leaves sortType at 0, which is newest update first. The
        // stored value is the sort type written by showSortPopup as a decimal string.
        if (SpUtils.getString("DOCUMENT_SORT") != null && !SpUtils.getString("DOCUMENT_SORT").equals("")) {
            sortType = Integer.parseInt(SpUtils.getString("DOCUMENT_SORT"));
        }
        // Even types sort descending and odd types ascending for the two time fields; for example,
        // type 3 is createTime ASCENDING, so the oldest item comes first.
        switch (sortType) {
            case 0:
                sortField = "updateTime";
                sortOrder = Sort.DESCENDING;
                break;
            case 1:
                sortField = "updateTime";
                sortOrder = Sort.ASCENDING;
                break;
            case 2:
                sortField = "createTime";
                sortOrder = Sort.DESCENDING;
                break;
            case 3:
                sortField = "createTime";
                sortOrder = Sort.ASCENDING;
                break;
            case 4:
                sortField = "title";
                sortOrder = Sort.ASCENDING;
                break;
            // Any type outside 0 to 4, including 5 from the sort popup, means title descending.
            default:
                sortField = "title";
                sortOrder = Sort.DESCENDING;
                break;
        }
    }

    /**
     * Re-reads the persisted sort before querying, so a sort chosen in showSortPopup also survives
     * a fragment restart.
     */
    public final void loadDocuments() {
        loadSortSettings();
        // The async query fills a new list. updateView then swaps it into documents and hands
        // that same list to the adapter, and the click handlers index it by adapter position.
        // queryDocuments fills that list in the transaction callback, and updateView runs after
        // it.
        RealmTransactionHelper.executeAsync(realm -> queryDocuments(realm), () -> updateView());
    }

    /**
     * Runs inside the Realm transaction started by loadDocuments. It copies every record into a
     * plain DocumentNewBean, so the UI list holds no live Realm objects after the transaction
     * ends. It only assigns the result to loadedDocuments and loadedCount and leaves the views to
     * updateView.
     */
    private void queryDocuments(QCCYEen0FluCyuIgV3L3_2 realm) {
        // Only this folder query receives sortField and sortOrder. Folder rows never go through
        // compareDocuments, so their order comes from this query alone.
        RealmResults<RealmFoldBean> foldQuery = realm.L3yLiXHjkcXFuMcckyag(RealmFoldBean.class)
                .n3JY0MgVIcEjVugFel0B("folderId", "")
                .BXMCV0lVXaJjBlXqH33H("isFolder", true)
                .lEHPg0H3lkVaPljeL9Pu(sortField, sortOrder)
                .PLvIecFMaEICMikCIM9a();
        // Same folderId condition as above but with isFolder false. It is given no ordering,
        // because these rows are sorted later together with the other record types.
        RealmResults<RealmFoldBean> folderQuery = realm.L3yLiXHjkcXFuMcckyag(RealmFoldBean.class)
                .n3JY0MgVIcEjVugFel0B("folderId", "")
                .BXMCV0lVXaJjBlXqH33H("isFolder", false)
                .PLvIecFMaEICMikCIM9a();
        //导入文档
        RealmResults<RealmMyImportBean> importQuery = realm.L3yLiXHjkcXFuMcckyag(RealmMyImportBean.class)
                .n3JY0MgVIcEjVugFel0B("folderId", "")
                .PLvIecFMaEICMikCIM9a();
        //Word文档
        RealmResults<RealmWordBean> wordQuery = realm.L3yLiXHjkcXFuMcckyag(RealmWordBean.class)
                .n3JY0MgVIcEjVugFel0B("folderId", "")
                .PLvIecFMaEICMikCIM9a();
        //外部文件
        RealmResults<RealmOutFileBean> outFileQuery = realm.L3yLiXHjkcXFuMcckyag(RealmOutFileBean.class)
                .n3JY0MgVIcEjVugFel0B("folderId", "")
                .PLvIecFMaEICMikCIM9a();
        // Folder items go into this list first, and the sorted non-folder items are appended after
        // them, so folders always lead the list whatever the sort order.
        List<DocumentNewBean> loaded = new ArrayList<>();
        //文件夹
        for (RealmFoldBean folder : realm.Yvn39ECnQgMulVcLe93c(foldQuery)) {
            DocumentNewBean document = new DocumentNewBean();
            document.setId(folder.getId());
            document.setFolderType(folder.getFolderType());
            document.setImages(folder.getImages());
            document.setTitle(folder.getTitle());
            document.setCoverImage(folder.getCoverImage());
            document.setSelected(folder.isSelected());
            document.setCreateTime(folder.getCreateTime());
            document.setUpdateTime(folder.getUpdateTime());
            document.setFolder(folder.isFolder());
            document.setItemType(folder.getItemType());
            loaded.add(document);
        }
        //文档
        List<DocumentNewBean> lists2 = new ArrayList<>();
        for (RealmFoldBean folder : realm.Yvn39ECnQgMulVcLe93c(folderQuery)) {
            DocumentNewBean document = new DocumentNewBean();
            document.setId(folder.getId());
            document.setFolderType(folder.getFolderType());
            document.setImages(folder.getImages());
            document.setTitle(folder.getTitle());
            document.setCoverImage(folder.getCoverImage());
            document.setSelected(folder.isSelected());
            document.setCreateTime(folder.getCreateTime());
            document.setUpdateTime(folder.getUpdateTime());
            document.setFolder(folder.isFolder());
            document.setItemType(folder.getItemType());
            // Every non-folder item is marked with root 1, while folder items keep the bean's
            // default.
            document.setRoot(1);
            lists2.add(document);
        }
        //导入文件
        List<DocumentNewBean> lists3 = new ArrayList<>();
        for (RealmMyImportBean folder : realm.Yvn39ECnQgMulVcLe93c(importQuery)) {
            DocumentNewBean document = new DocumentNewBean();
            document.setId(folder.getId());
            document.setTitle(folder.getTitle());
            document.setCreateTime(folder.getCreateTime());
            document.setUpdateTime(folder.getUpdateTime());
            document.setFileType(folder.getFileType());
            document.setPath(folder.getPath());
            document.setProgress(folder.getProgress());
            // Fixed item types 3, 4 and 6 mark imported files, Word files and external files. The
            // click handler sends any type other than 1 or 2 to the copy-and-open branch.
            document.setItemType(3);
            document.setRoot(1);
            lists3.add(document);
        }
        //Word文档
        List<DocumentNewBean> lists4 = new ArrayList<>();
        for (RealmWordBean folder : realm.Yvn39ECnQgMulVcLe93c(wordQuery)) {
            DocumentNewBean document = new DocumentNewBean();
            document.setId(folder.getId());
            document.setTitle(folder.getTitle());
            document.setSelected(folder.isSelected());
            document.setCreateTime(folder.getCreateTime());
            document.setUpdateTime(folder.getUpdateTime());
            document.setFileType(folder.getFileType());
            document.setPath(folder.getWordPath());
            document.setItemType(4);
            document.setRoot(1);
            lists4.add(document);
        }
        //外部文件
        List<DocumentNewBean> lists5 = new ArrayList<>();
        for (RealmOutFileBean folder : realm.Yvn39ECnQgMulVcLe93c(outFileQuery)) {
            DocumentNewBean document = new DocumentNewBean();
            document.setId(folder.getId());
            document.setTitle(folder.getTitle());
            document.setCreateTime(folder.getCreateTime());
            document.setUpdateTime(folder.getUpdateTime());
            document.setFileType(folder.getFileType());
            document.setPath(folder.getPath());
            document.setItemType(6);
            document.setRoot(1);
            lists5.add(document);
        }
        // Uses compareDocuments, which reads sortField and sortOrder as they stand when the sort
        // runs.
        Comparator<DocumentNewBean> comparator = (bean2, bean3) -> compareDocuments(bean2, bean3);
        List<DocumentNewBean> mergeList = new ArrayList<>();
        mergeList.addAll(lists2);
        mergeList.addAll(lists3);
        mergeList.addAll(lists4);
        mergeList.addAll(lists5);
        // A failing comparison is only logged. The merged list is then used in whatever order the
        // sort left it.
        try {
            Collections.sort(mergeList, comparator);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: 2 folders and 3 other records give a 5-item list with the folders at positions
        // 0 and 1, while loadedCount becomes 3.
        loaded.addAll(mergeList);
        loadedCount = mergeList.size();
        loadedDocuments = loaded;
    }

    /**
     * Collator for the CHINA locale. It orders two Chinese-initial titles and is also the
     * yardstick in getPinyinInitial.
     */
    public final Collator chineseCollator = Collator.getInstance(Locale.CHINA);

    /**
     * 比较两个 DocumentNewBean 的排序规则：
     * <p>
     * 按 sortField 比较更新时间、创建时间或标题，降序时结果取反。
     * <p>
     * 标题排序分组：
     * 0. 空标题或其他字符开头
     * 1. 数字开头
     * 2. 字母或中文开头
     * <p>
     * 同一分组内：
     * - 其他、数字：按字符串忽略大小写排序
     * - 字母、中文：按首字母排序（中文取拼音首字母），首字母相同时字母开头在前
     *
     * @param doc1 第一个文档
     * @param doc2 第二个文档
     * @return 负数表示 doc1 在前，正数表示 doc2 在前
     */
    private int compareDocuments(DocumentNewBean doc1, DocumentNewBean doc2) {
        // Builds an ascending comparison first; the descending flip is applied once at the return.
        int result;

        // Long.compare on timestamps. For example, update times 100 and 200 give -1, so the older
        // item comes first before any flip.
        if ("updateTime".equals(sortField)) {
            result = Long.compare(doc1.getUpdateTime(), doc2.getUpdateTime());
        } else if ("createTime".equals(sortField)) {
            result = Long.compare(doc1.getCreateTime(), doc2.getCreateTime());
        } else if ("title".equals(sortField)) {
            // A null title is treated as empty, which getTitleKind puts in group 0.
            String title1 = doc1.getTitle() == null ? "" : doc1.getTitle();
            String title2 = doc2.getTitle() == null ? "" : doc2.getTitle();

            int firstKind = getTitleKind(title1);
            int secondKind = getTitleKind(title2);
            // Different groups decide the order outright. An empty title (group 0) precedes "3
            // notes" (group 1), which precedes "Alpha" (group 2) when ascending.
            if (firstKind != secondKind) {
                result = Integer.compare(firstKind, secondKind);
            } else if (firstKind == 0) {
                result = title1.compareToIgnoreCase(title2);
                if (result == 0) {
                    result = title1.compareTo(title2);
                }
            } else if (firstKind == 1) {
                result = title1.compareToIgnoreCase(title2);
                if (result == 0) {
                    result = title1.compareTo(title2);
                }
            } else {
                // Both titles start with a letter or a Chinese character here, so each initial is
                // a lowercase letter taken from the first letter or from getPinyinInitial.
                char first = getSortInitial(title1);
                char second = getSortInitial(title2);
                if (first != second) {
                    result = Character.compare(first, second);
                } else {
                    boolean firstLetter = startsWithLetter(title1);
                    boolean secondLetter = startsWithLetter(title2);
                    // With equal initials, a Latin-letter title precedes a Chinese-initial title
                    // in ascending order. The final negation reverses this for descending sorts.
                    if (firstLetter != secondLetter) {
                        result = firstLetter ? -1 : 1;
                    } else if (firstLetter) {
                        result = title1.compareToIgnoreCase(title2);
                        if (result == 0) {
                            result = title1.compareTo(title2);
                        }
                    } else {
                        // Two Chinese-initial titles sharing a pinyin initial fall back to the
                        // CHINA-locale collator.
                        result = chineseCollator.compare(title1, title2);
                    }
                }
            }
        } else {
            // Any other sortField value compares like updateTime.
            result = Long.compare(doc1.getUpdateTime(), doc2.getUpdateTime());
        }
        // Negating the result turns the ascending rule into the descending one. The sign flip
        // works here because the comparisons return small values such as -1, 0, 1 or a string
        // difference.
        return sortOrder == Sort.DESCENDING ? -result : result;
    }

    /**
     * Classifies a title by its first non-whitespace character: 1 for a digit, 2 for an ASCII
     * letter or a Chinese character, otherwise 0.
     */
    public final int getTitleKind(String title) {
        if (title == null) {
            return 0;
        }
        // Leading whitespace is skipped, so "  7 days" falls in group 1.
        for (int i = 0; i < title.length(); i++) {
            char c = title.charAt(i);
            if (Character.isWhitespace(c)) {
                continue;
            }
            if (Character.isDigit(c)) {
                return 1;
            }
            if (isLetter(c) || isChinese(c)) {
                return 2;
            }
            // Any other first character, such as punctuation or an emoji surrogate, ends the scan
            // with group 0.
            return 0;
        }
        // Reached for an empty or all-whitespace title, which therefore groups with titles that
        // start with other characters.
        return 0;
    }

    /**
     * Reports whether the first letter, Chinese character or digit after leading whitespace is an
     * ASCII letter. Other characters are skipped rather than ending the scan.
     */
    public final boolean startsWithLetter(String title) {
        if (title == null) {
            return false;
        }
        for (int i = 0; i < title.length(); i++) {
            char c = title.charAt(i);
            if (Character.isWhitespace(c)) {
                continue;
            }
            if (isLetter(c)) {
                return true;
            }
            if (isChinese(c)) {
                return false;
            }
            if (Character.isDigit(c)) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the lowercase sort initial, taken from the first ASCII letter or, for a Chinese
     * character, from its pinyin initial. Null, or a title with neither, yields 'z'. Digits and
     * symbols are skipped, but compareDocuments only calls this for group-2 titles.
     */
    public final char getSortInitial(String title) {
        if (title == null) {
            return 'z';
        }
        for (int i = 0; i < title.length(); i++) {
            char c = title.charAt(i);
            if (Character.isWhitespace(c)) {
                continue;
            }
            if (isLetter(c)) {
                return Character.toLowerCase(c);
            }
            if (isChinese(c)) {
                return Character.toLowerCase(getPinyinInitial(c));
            }
        }
        return 'z';
    }

    /**
     * Chinese is detected only by this single UTF-16 code-unit range, so characters outside it
     * count as neither letter nor Chinese.
     */
    public final boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FFF;
    }

    /**
     * ASCII letters only. Accented or full-width Latin letters fall in the other-character group.
     */
    public final boolean isLetter(char c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }

    // 与各拼音首字母的边界汉字比较，得到汉字的拼音首字母
    public final char getPinyinInitial(char chinese) {
        // The boundaries are walked in ascending collation order. The first boundary that sorts
        // after the character marks the end of its letter's range, so the preceding letter is
        // returned.
        String chineseStr = String.valueOf(chinese);
        for (int i = 0; i < pinyinInitialBoundaries.length; i++) {
            // Example: a character that sorts after the boundary at index 2 but before the one at
            // index 3 stops the loop at i = 3 and returns letters[2], which is 'C'. A character
            // before the very first boundary maps to letters[0].
            if (chineseCollator.compare(chineseStr, pinyinInitialBoundaries[i]) < 0) {
                return letters[i == 0 ? 0 : i - 1];
            }
        }
        // A character that sorts at or after every boundary falls into the last range and gets
        // 'Z'.
        return 'Z';
    }

    /**
     * Parallel to pinyinInitialBoundaries: both hold 23 entries, and entry i of this array is the
     * initial for characters from boundary i up to boundary i + 1. The two arrays must keep the
     * same length and order.
     */
    public static final char[] letters = new char[]{
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K',
            'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W',
            'X', 'Y', 'Z'
    };
    /**
     * Each entry is the boundary character for the letter at the same index in letters. The
     * entries must stay in ascending collation order for the scan in getPinyinInitial to work.
     */
    public static final String[] pinyinInitialBoundaries = new String[]{
            "阿", "芭", "擦", "搭", "蛾", "发", "噶", "哈", "机", "喀",
            "垃", "妈", "拿", "哦", "啪", "期", "然", "撒", "塌", "挖",
            "昔", "压", "匝"
    };

    /**
     * Publishes the list built by queryDocuments and refreshes the count and empty state. It runs
     * as the completion callback of the transaction started in loadDocuments.
     */
    private void updateView() {
        documents = loadedDocuments;
        count = loadedCount;
        // The adapter receives the documents list itself. The adapter position and the index into
        // documents therefore refer to the same item.
        adapter.setList(documents);
        adapter.startPendingImports(documents);
        // Exactly one of the list and the empty view is visible, based on the total including
        // folders. A root holding only folders still shows the list, although tvCount reads "(0)".
        getBinding().recyclerView.setVisibility(documents.size() > 0 ? View.VISIBLE : View.GONE);
        getBinding().emptyView.setVisibility(documents.size() > 0 ? View.GONE : View.VISIBLE);
        getBinding().tvCount.setText("(" + count + ")");
    }

    /**
     * Creates the adapter and the linear layout. It sets up one child-click listener that
     * dispatches on the tapped view id and then on the item's type fields.
     */
    public final void initRecyclerView() {
        adapter = new DocumentNewAdapter(requireActivity());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LogUtils.d("文件页面点击事件", "0000");
                // Valid only while documents is the list the adapter shows, which updateView keeps
                // true.
                DocumentNewBean document = documents.get(position);
                if (view.getId() == R.id.cons_change) {
                    LogUtils.d("文件页面点击事件", "1111");
                    NavigationHelper.navigate(DocumentFragment.this, "/scanner/fragment/DocumentResultsActivity", null, false);
                } else if (view.getId() == R.id.view_check_fold) {
                    LogUtils.d("文件页面点击事件", "2222");
                    showFoldOperationPopup(position);
                } else if (view.getId() == R.id.view_check) {
                    LogUtils.d("文件页面点击事件", "3333");
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", document.getId());
                    bundle.putInt("position", position);
                    bundle.putString("foldId", "");
                    RouteNavigator.open(DocumentFragment.this, "/scanner/fragment/DocumentSelectNewActivity", bundle, false);
                } else {
                    // Item types 1 and 2 are rows built from folder records. folderType picks a
                    // result screen, and other folder types open either the folder or the document
                    // detail, depending on isFolder.
                    if (document.getItemType() == 1 || document.getItemType() == 2) {
                        if (document.getFolderType() == 2) {
                            LogUtils.d("文件页面点击事件", "4444");
                            Bundle bundle = new Bundle();
                            bundle.putString("foldId", document.getId());
                            RouteNavigator.open(DocumentFragment.this, "/scanner/activity/CountResultActivity", bundle, false);
                        } else if (document.getFolderType() == 3) {
                            LogUtils.d("文件页面点击事件", "5555");
                            Bundle bundle = new Bundle();
                            // Folder types 3 and 4 read their data from the first image only, so
                            // these records are expected to carry at least one image.
                            bundle.putString("origin_image", document.getImages().get(0).getOriginalImage());
                            bundle.putString("result_image", document.getImages().get(0).getImage());
                            bundle.putString("result", document.getImages().get(0).getContentStr());
                            NavigationHelper.navigate(DocumentFragment.this, "/measure/activity/AreaPhotoResultActivity", bundle, false);
                        } else if (document.getFolderType() == 7) {
                            LogUtils.d("文件页面点击事件", "6666");
                            Bundle bundle = new Bundle();
                            bundle.putString("currentId", document.getId());
                            NavigationHelper.navigate(DocumentFragment.this, "/scanner/document/DocumentDetailActivity", bundle, false);
                        } else if (document.getFolderType() == 4) {
                            LogUtils.d("文件页面点击事件", "7777");
                            Bundle bundle = new Bundle();
                            bundle.putString("imagePath", document.getImages().get(0).getOriginalImage());
                            // For folder type 4 the first image's contentStr holds a number that
                            // is parsed and passed on as height.
                            bundle.putDouble("height", Double.parseDouble(document.getImages().get(0).getContentStr()));
                            bundle.putString("foldId", document.getId());
                            NavigationHelper.navigate(DocumentFragment.this, "/measure/activity/CameraMeasureResultActivity", bundle, false);
                        } else {
                            // Folder types other than 2, 3, 4 and 7 fall through here, where
                            // isFolder decides between the folder screen and the document detail.
                            if (document.isFolder()) {
                                LogUtils.d("文件页面点击事件", "9999");
                                Bundle bundle = new Bundle();
                                bundle.putString("currentId", document.getId());
                                bundle.putString("title", document.getTitle());
                                NavigationHelper.navigate(DocumentFragment.this, "/scanner/fragment/DocumentFolderActivity", bundle, false);
                            } else {
                                LogUtils.d("文件页面点击事件", "88888");
                                Bundle bundle = new Bundle();
                                bundle.putString("currentId", document.getId());
                                NavigationHelper.navigate(DocumentFragment.this, "/scanner/document/DocumentDetailActivity", bundle, false);
                            }
                        }
                    } else {
                        // Import, Word and external-file rows are copied into the cache dir under
                        // their title and then opened. For example, path "/x/report.pdf" with
                        // title "Q1" gives the extension ".pdf" and the new path cacheDir +
                        // "Q1.pdf".
                        String filePath = FileUtils.getFileName(document.getPath());
                        String fileName = filePath.substring(filePath.lastIndexOf("."));
                        //新路径
                        String newPath = StoragePaths.getCacheDir() + document.getTitle() + fileName;
                        //复制文件到新路径
                        boolean success = isInsideDir(StoragePaths.getCacheDir(), newPath)
                                && FileUtils.copy(FileUtils.getFileByPath(document.getPath()), FileUtils.getFileByPath(newPath));
                        hideLoadingDialog();
                        if (success) {
                            ShareHelper.openFile(getContext(), newPath);
                        } else {
                            ToastUtil.showToast("当前数据异常，请稍后再试");
                        }
                    }
                }
            }
        });

    }

    public final void showRenameDialog(String id) {
        // Created once and reused; the listener and the folder id are set on every call, as the
        // popup drops its listener when it is destroyed on dismiss.
        if (renameFolderPopup == null) {
            renameFolderPopup = new RenameFolderXPopup(requireContext());
        }
        renameFolderPopup.setOnMessageClickListener(new RenameFolderXPopup.FolderRenameListener() {
            @Override
            public void onNameConfirmed(String name) {
                loadDocuments();
            }
        });
        // The target folder id is also set on every call, since one popup instance serves every
        // folder row.
        renameFolderPopup.setFoldId(id);
        new PopupFactory.Builder(requireContext())
                .destroyOnDismiss(true)
                .asCustom(renameFolderPopup).show();

    }

    /**
     * Shows the shared create-folder popup. It reattaches the listener on each call because the
     * popup is destroyed on dismiss.
     */
    public final void showCreateFolderPopup() {
        if (createFolderPopup == null) {
            createFolderPopup = new CreateFolderXPopup(requireContext());
        }
        // The list is reloaded from the onCancel callback, while onConfirm does nothing here.
        createFolderPopup.setOnMessageClickListener(new CreateFolderXPopup.FolderListener() {
            @Override
            public void onCancel() {
                loadDocuments();
            }

            @Override
            public void onConfirm() {
            }
        });
        // Touching outside or pressing back does not close the popup, so it closes only through
        // its own buttons.
        new PopupFactory.Builder(requireContext())
                .destroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(createFolderPopup).show();
    }

    /**
     * Opens the actions popup for the row at this position. The chosen action and the row id come
     * back through onFoldOperation.
     */
    public final void showFoldOperationPopup(int position) {
        if (foldOperationPopup == null) {
            foldOperationPopup = new FoldOperationNewXPopup(requireContext());
        }
        foldOperationPopup.setListener(new FoldOperationNewXPopup.NewFoldOperationListener() {
            @Override
            public void onFoldOperation(int type, String id) {
                // Type 0 opens copy/move with both originId and currentId set to this row and
                // isRoot true. Type 1 renames, and any other type asks before deleting.
                if (type == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isRoot", true);
                    bundle.putString("originId", id);
                    bundle.putString("currentId", id);
                    NavigationHelper.navigate(DocumentFragment.this, "/scanner/fragment/CopyMoveNewActivity", bundle, false);
                } else if (type == 1) {
                    showRenameDialog(id);
                } else {
                    //删除文件夹
                    showDeleteFolderDialog(id);
                }
            }
        });
        // The popup gets the bean itself from documents, so position must still match the list
        // that is showing.
        foldOperationPopup.setContentData(documents.get(position));
        new PopupFactory.Builder(requireContext())
                .destroyOnDismiss(true).asCustom(foldOperationPopup).show();
    }

    /**
     * Confirmation is required before deleting, because the message warns that every document
     * inside the folder is deleted as well. Only the right-hand button triggers the deletion.
     */
    public final void showDeleteFolderDialog(String id) {
        SmartMsgXPopup dialog = new SmartMsgXPopup(requireContext());
        dialog.setMessage("提示", "删除文件夹将同时删除文件夹内的所有文档。您确定要删除吗？", "取消", "确定");
        dialog.setOnMessageClickListener(new SmartMsgXPopup.OnMessageClickListener() {
            @Override
            public void onRightButtonClick() {
                deleteFolderAsync(id);
            }
        });
        new PopupFactory.Builder(requireContext()).destroyOnDismiss(true).asCustom(dialog).show();
    }

    public final void deleteFolderAsync(String id) {
        // Deletion runs in an async Realm transaction. The success path then shows a toast and
        // reloads the list.
        RealmTransactionHelper.executeAsync(realm -> deleteFolderFromRealm(id, realm), () -> postDeleteSuccess());
    }

    private void postDeleteSuccess() {
        // onDeleteSuccess shows a toast and starts a reload, so it is posted to the UI thread
        // rather than run directly from the transaction callback.
        ThreadUtils.runOnUiThread(() -> onDeleteSuccess());
    }

    private void onDeleteSuccess() {
        ToastUtil.showToast("删除成功");
        loadDocuments();
    }

    /**
     * Static and tied only to the given realm, so it can run inside the transaction lambda without
     * touching fragment state.
     */
    public static void deleteFolderFromRealm(String id, QCCYEen0FluCyuIgV3L3_2 realm) {
        FolderDeleter.deleteFolder(realm, id, true);
    }


    /**
     * Has an effect only while the adapter has no data, so it can never hide the empty view over a
     * visible list or show it above items.
     */
    public void setEmptyVisible(boolean emptyVisible) {
        if (adapter.getData().isEmpty()) {
            getBinding().emptyView.setVisibility(emptyVisible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * The listener is attached only once, when the popup is first created. Type 0 sends images
     * through the WeChat mini program, and type 1 opens the gallery.
     */
    public final void showImportImagePopup() {
        if (importImagePopup == null) {
            importImagePopup = new ImportImageXPopup(requireContext());
            importImagePopup.setListener(new ImportImageXPopup.OnSelectListener() {
                @Override
                public void onSelect(int type) {
                    if (type == 0) {
                        launchWxUpload(0);
                    } else if (type == 1) {
                        // The maximum selection count comes from PhotoLimit for the document-scan
                        // function, and the minimum is 1.
                        selectImage(PhotoLimit.getLimit(CameraExActivity.FUNCTION_SCAN_DOCUMENT, true, false, false, false, null), 1);
                    }
                }
            });
        }
        new PopupFactory.Builder(requireContext()).destroyOnDismiss(true).asCustom(importImagePopup).show();
    }


    /**
     * Type 0 uploads documents through the WeChat mini program. Type 1 opens the library file
     * picker, limited to Word, PDF and Excel extensions, once MANAGE_EXTERNAL_STORAGE is granted.
     */
    public final void showImportFilePopup() {
        if (importFilePopup == null) {
            importFilePopup = new ImportFileXPopup(requireContext());
            importFilePopup.setListener(new ImportFileXPopup.OnSelectListener() {
                @Override
                public void onSelect(int type) {
                    if (type == 0) {
                        launchWxUpload(1);
                    } else if (type == 1) {
                        // Without the storage permission the picker is not opened. The user is
                        // asked first, and the same picker is launched from the grant callback.
                        if (PermissionRequester.isGranted(getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            new com.leon.lfilepickerlibrary.HklIiuMM3MQQiuv3cge3_2()
                                    .yalXeqjCBFv9gJMXlE9M(DocumentFragment.this)
                                    .lyaV0Puvaan9jnXBQQHl(fileRequestCode)
                                    .qQiggPCegLYeBHB3ccYF(new String[]{".doc", ".docx", ".pdf", ".xls", ".xlsx"})
                                    .VH3FQnaCQQPVyieciJjL(true)
                                    .jqCFIajCMuQjeYe3lcEy(1)
                                    .PI03QJLXyveEFu0e3aXu(true)
                                    .QCCYEen0FluCyuIgV3L3();
                        } else {
                            showStoragePermissionDialog();
                        }

                    }
                }
            });
        }
        new PopupFactory.Builder(requireContext()).destroyOnDismiss(true).asCustom(importFilePopup).show();
    }


    //去往微信小程序
    public void launchWxUpload(int type) {
        // Opens the upload page of the WeChat mini program. The type goes into the page query, and
        // its results arrive later as a CS_WX_1 message event.
        MiniProgramRequest config = new MiniProgramRequest();
        config.setAppId("YOUR_WECHAT_APP_ID");
        config.setOriginalId("YOUR_MINI_PROGRAM_ID");
        // Type 0 is the image upload and any other value the document upload.
        if (type == 0) {
            config.setPath("pages/uploadFile/uploadFile?type=0");
        } else {
            config.setPath("pages/uploadFile/uploadFile?type=1");
        }
        WeChatHelper.INSTANCE.launchMiniProgram(requireActivity(), config);
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Handles files uploaded through the WeChat mini program. Word, PDF and Excel files are
     * downloaded to the cache and saved as imports, while images are downloaded and opened in the
     * image editor.
     */
    @Override
    @SuppressLint("CheckResult")
    public void messageEventBusBackground(MessageEvent event) {
        // Any other event code is ignored.
        if (event.getCode().equals("CS_WX_1")) {
            LogUtils.i("文件页导入文件+图片", event.getData().toString());
            WxFilesBean wxFilesBean = JsonUtils.fromJson(event.getData().toString(), WxFilesBean.class);
            imagePaths = new ArrayList<>();
            int images = 0;
            // The images are counted first, so the download callbacks below know when the last
            // image has arrived.
            for (Data item : wxFilesBean.getData()) {
                String u = item.getUrl();
                if (u.endsWith(".png") || u.endsWith(".jpeg") || u.endsWith(".jpg")) {
                    images++;
                }
            }
            final int imageCount = images;
            for (Data data : wxFilesBean.getData()) {
                // Type starts at 1, so a URL with an unlisted or upper-case extension is handled
                // as a Word import. Only .png, .jpeg and .jpg lead to the image branch.
                int type = 1;
                if (data.getUrl().endsWith(".doc") || data.getUrl().endsWith(".docx")) {
                    type = 1;
                } else if (data.getUrl().endsWith(".pdf")) {
                    type = 2;
                } else if (data.getUrl().endsWith(".xls") || data.getUrl().endsWith(".xlsx")) {
                    type = 3;
                } else if (data.getUrl().endsWith(".png") || data.getUrl().endsWith(".jpeg") || data.getUrl().endsWith(".jpg")) {
                    type = 4;
                }
                int finalType = type;
                LogUtils.i("文件页导入文件+图片", "文件类型：" + finalType);
                if (type == 1 || type == 2 || type == 3) {
                    // The download runs on the io scheduler and the save on the main thread.
                    // saveImportedFile stores the URL itself when downloadFile returns an empty
                    // path.
                    ReactiveStream.fromCallable(() -> downloadFile(data))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(filePath -> saveImportedFile(data, finalType, filePath));
                } else {
                    String url = data.getUrl();
                    ImageDownloader.download(requireContext(), url, new ResultCallback<String>() {
                        @Override
                        public void onCall(String entity) {
                            // A failed image download keeps the remote URL in its place, so the
                            // count still reaches imageCount.
                            if (entity != null && entity.length() > 0) {
                                imagePaths.add(entity);
                            } else {
                                imagePaths.add(url);
                            }
                            // The editor opens only when the number of collected image paths
                            // equals the number of images in the batch.
                            if (imagePaths.size() == imageCount) {
                                if (imagePaths.size() == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putStringArrayList("imagePaths", imagePaths);
                                    bundle.putInt("mFunctionId", CameraExActivity.FUNCTION_SCAN_DOCUMENT);
                                    bundle.putBoolean("isSingle", true);
                                    RouteNavigator.open(DocumentFragment.this, "/scanner/fragment/PicEditActivity", bundle, false);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putStringArrayList("imagePaths", imagePaths);
                                    bundle.putInt("mFunctionId", CameraExActivity.FUNCTION_SCAN_DOCUMENT);
                                    RouteNavigator.open(DocumentFragment.this, "/scanner/fragment/PicEditMutipleNewActivity", bundle, false);
                                }
                            }
                        }
                    });
                }
            }
            LogUtils.i("文件页导入文件+图片", "开始查询数据库");
            // The reload fires 1000 ms after the loop has only scheduled the downloads and saves.
            // It does not wait for them to finish.
            ReactiveStream.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> reloadDocumentsDelayed(aLong));

        }
    }

    /**
     * Saves the URL's content to the cache dir under the uploaded name. It returns the local path
     * on success, and an empty string when the name leaves the cache dir, the download fails or
     * the write fails.
     */
    public static String downloadFile(Data data) throws Exception {
        String title = data.getName();
        String path = StoragePaths.getCacheDir() + title;
        // A name such as "../x" resolves outside the cache dir, so nothing is written.
        if (!isInsideDir(StoragePaths.getCacheDir(), path)) {
            return "";
        }
        // try-with-resources closes the stream on both success and failure. Any exception is
        // turned into an empty result instead of reaching the subscriber.
        try (InputStream inputStream = new java.net.URL(data.getUrl()).openStream()) {
            boolean saved = FileUtils.writeToFile(path, inputStream);
            return saved ? path : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Checks that path resolves inside base, comparing canonical forms so that ".." segments and
     * symlinks are resolved first. An IOException counts as outside.
     */
    private static boolean isInsideDir(String base, String path) {
        try {
            String basePath = new File(base).getCanonicalPath();
            // The trailing separator keeps a sibling such as "/cache2/a" from matching the base
            // "/cache".
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return new File(path).getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Records a downloaded WeChat file as an import. The name, path, size and type all come from
     * the event data, except the path when no local copy exists.
     */
    public static void saveImportedFile(Data data, int type, String filePath) throws Throwable {
        // Falls back to the remote URL when the download produced no local file, so the record is
        // still created.
        String localPath = filePath == null || filePath.length() <= 0 ? data.getUrl() : filePath;
        LogUtils.i("文件页导入文件+图片", "开始添加数据库(文档)");
        RealmHelper.saveImportFile(data.getName(), localPath, data.getSize(), type, 1);
    }

    /**
     * Reloads on every resume after the first, so changes made on screens opened from here show up
     * on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume) {
            loadDocuments();
        }
        firstResume = false;
    }

    /**
     * Handles the file picker result. It saves each chosen path as an import after a short delay
     * and reloads the list once after a longer one.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == fileRequestCode) {
                // The picker returns its selection under the "paths" extra.
                List<String> pathList = data.getStringArrayListExtra("paths");
                for (String path : pathList) {
                    LogUtils.i("文件页导入文件+图片", "系统文件选择完成：" + path);
                    // As in the WeChat handler, type defaults to 1, so every returned path is
                    // saved. The picker's extension filter already limits what can come back.
                    int type = 1;
                    if (path.endsWith(".doc") || path.endsWith(".docx")) {
                        type = 1;
                    } else if (path.endsWith(".pdf")) {
                        type = 2;
                    } else if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
                        type = 3;
                    }
                    int finalType = type;
                    LogUtils.i("文件页导入文件+图片", "文件类型：" + finalType);
                    if (type == 1 || type == 2 || type == 3) {
                        String title = FileUtils.getFileName(path);
                        // Each save is delayed 500 ms and the shared reload 1000 ms, so the reload
                        // normally starts after the saves have been scheduled.
                        ReactiveStream.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> saveImportedFileDelayed(title, path, finalType, aLong));

                    }
                }
                LogUtils.i("文件页导入文件+图片", "开始查询数据库");
                // A single reload covers every path in this result.
                ReactiveStream.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> reloadDocumentsAfterImport(aLong));
            }
        }
    }

    /**
     * Same import save as the WeChat path, but with an empty size string. The timer value is not
     * used.
     */
    public static void saveImportedFileDelayed(String title, String path, int type, Long aLong) throws Throwable {
        LogUtils.i("文件页导入文件+图片", "开始添加数据库");
        RealmHelper.saveImportFile(title, path, "", type, 1);
    }

    /**
     * Timer target for the WeChat import flow; the tick value is ignored.
     */
    private void reloadDocumentsDelayed(Long aLong) throws Throwable {
        loadDocuments();
    }

    /**
     * Timer target for the file picker flow; it also ignores the tick value.
     */
    private void reloadDocumentsAfterImport(Long aLong) throws Throwable {
        loadDocuments();
    }


    /**
     * Explains why file management access is needed before asking for it. Only the right-hand
     * button starts the request.
     */
    public void showStoragePermissionDialog() {
        SmartMsgXPopup dialog = new SmartMsgXPopup(requireContext());
        dialog.setMessage("提示", "获取文件管理权限，用于导入系统文档", "取消", "确定");
        dialog.setOnMessageClickListener(new SmartMsgXPopup.OnMessageClickListener() {
            @Override
            public void onRightButtonClick() {
                PermissionRequester.with(getContext())
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // Uses the same picker setup and the same request code as
                                // showImportFilePopup, so the result comes back to
                                // onActivityResult the same way.
                                new com.leon.lfilepickerlibrary.HklIiuMM3MQQiuv3cge3_2()
                                        .yalXeqjCBFv9gJMXlE9M(DocumentFragment.this)
                                        .lyaV0Puvaan9jnXBQQHl(fileRequestCode)
                                        .qQiggPCegLYeBHB3ccYF(new String[]{".doc", ".docx", ".pdf", ".xls", ".xlsx"})
                                        .VH3FQnaCQQPVyieciJjL(true)
                                        .jqCFIajCMuQjeYe3lcEy(1)
                                        .PI03QJLXyveEFu0e3aXu(true)
                                        .QCCYEen0FluCyuIgV3L3();
                            }
                        });
            }
        });
        new PopupFactory.Builder(requireContext()).destroyOnDismiss(true).asCustom(dialog).show();
    }

    /**
     * The popup and its listener are created once and reused. Each choice sets the sort fields,
     * persists the type and reloads the list.
     */
    public final void showSortPopup() {
        if (foldRangePopup == null) {
            foldRangePopup = new FoldRangeNewXPopup(requireContext());
            foldRangePopup.setListener(new FoldRangeNewXPopup.OnSortListener() {
                @Override
                public void onSortSelected(int type) {
                    if (type == 0) {
                        sortField = "updateTime";
                        sortOrder = Sort.DESCENDING;
                    } else if (type == 1) {
                        sortField = "updateTime";
                        sortOrder = Sort.ASCENDING;
                    } else if (type == 2) {
                        sortField = "createTime";
                        sortOrder = Sort.DESCENDING;
                    } else if (type == 3) {
                        sortField = "createTime";
                        sortOrder = Sort.ASCENDING;
                    } else if (type == 4) {
                        sortField = "title";
                        sortOrder = Sort.ASCENDING;
                    } else {
                        sortField = "title";
                        sortOrder = Sort.DESCENDING;
                    }
                    // Stored as a decimal string, which loadSortSettings parses back on the next
                    // load.
                    SpUtils.putString("DOCUMENT_SORT", type + "");
                    // loadDocuments re-reads this preference first, so the mapping above and the
                    // one in loadSortSettings must agree or the choice would be replaced.
                    loadDocuments();
                }
            });
        }
        new PopupFactory.Builder(requireContext()).destroyOnDismiss(true).asCustom(foldRangePopup).show();
    }

    /**
     * 选择图片
     */
    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void selectImage(int maxSelect, int minSelect) {
        // Clears the list shared with the WeChat image flow before collecting the gallery result.
        imagePaths = new ArrayList<>();
        PictureSelector.create(DocumentFragment.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxSelect)
                .setMinSelectNum(minSelect)
                .setImageEngine(ImageLoaderEngine.Companion.create())
                .isDisplayCamera(false)
                .setImageSpanCount(5)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> results) {
                        for (LocalMedia media : results) {
                            imagePaths.add(media.getAvailablePath());
                        }
                        // One picked image opens the single-image editor with isSingle set. Any
                        // other count opens the multi-image editor.
                        if (imagePaths.size() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("imagePaths", imagePaths);
                            bundle.putInt("mFunctionId", CameraExActivity.FUNCTION_SCAN_DOCUMENT);
                            bundle.putBoolean("isSingle", true);
                            RouteNavigator.open(DocumentFragment.this, "/scanner/fragment/PicEditActivity", bundle, false);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("imagePaths", imagePaths);
                            bundle.putInt("mFunctionId", CameraExActivity.FUNCTION_SCAN_DOCUMENT);
                            RouteNavigator.open(DocumentFragment.this, "/scanner/fragment/PicEditMutipleNewActivity", bundle, false);
                        }
                    }


                    @Override
                    public void onCancel() {

                    }
                });
    }


    @Override
    @SingleClick
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.layer_outFile) {
            NavigationHelper.navigate(DocumentFragment.this, "/scanner/fragment/DocumentMyImportActivity", null, false);
        } else if (v.getId() == R.id.cons_change) {
            NavigationHelper.navigate(DocumentFragment.this, "/scanner/fragment/DocumentResultsActivity", null, false);
        } else if (v.getId() == R.id.iv_create_file) {
            // Starts the camera in document-scan mode, the same function id the gallery and WeChat
            // image imports pass to the editor.
            CameraExActivity.Companion.start(requireContext(), CameraExActivity.FUNCTION_SCAN_DOCUMENT);
        } else if (v.getId() == R.id.iv_create_fold) {
            showCreateFolderPopup();
        } else if (v.getId() == R.id.iv_order) {
            showSortPopup();
        } else if (v.getId() == R.id.import_image_btn) {
            showImportImagePopup();
        } else if (v.getId() == R.id.import_file_btn) {
            showImportFilePopup();
        } else if (v.getId() == R.id.iv_select) {
            Bundle bundle = new Bundle();
            bundle.putString("currentId", "");
            bundle.putString("foldId", "");
            NavigationHelper.navigate(DocumentFragment.this, "/scanner/fragment/DocumentSelectNewActivity", bundle, false);
        } else if (v.getId() == R.id.iv_vip) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "Vipicon");
            // Opens the VIP dialog, passing Vipicon as the orderFrom value.
            PurchaseManager.openVipDialog(bundle, null);
        } else if (v.getId() == R.id.top_search) {
            Bundle bundle = new Bundle();
            bundle.putString("currentId", "");
            NavigationHelper.navigate(DocumentFragment.this, "/scanner/fragment/DocumentSearchNewActivity", bundle, false);
        }
    }

}
