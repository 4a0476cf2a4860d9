package com.elvivan.implement_module_function.document_change;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.implement_module_function.R;
import com.elvivan.implement_module_function.bean.ChangePageBean;
import com.elvivan.implement_module_function.databinding.ActivityDocumentChangeBinding;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

import app.entrypoint.KeepAnnotation;
import app.viewpager.base.LegacyItemHandler;

/**
 * The document conversion screen. Extras: "type" (1 to PDF, 2 to Word, 3 to Excel, 4 to PPT),
 * "file_from_type", "tabPos" (the page to open), and for a file handed in from outside
 * "file_name_change" and "file_path_change". Its pages list the converted files (page 0) and pick
 * the files to convert from scans, from WeChat and from other apps; each page gets its
 * ChangePageBean through handleItem.
 */
@Route(path = "/common/DocumentChangeActivity")
@KeepAnnotation
public class DocumentChangeActivity extends Hilt_DocumentChangeActivity<ActivityDocumentChangeBinding> {

    public static final int PAGE_FINISH = 0;
    public static final int PAGE_SCAN = 1;
    public static final int PAGE_WX = 2;
    public static final int PAGE_OTHER_APP = 3;

    /**
     * The page fragments by page type; created through the fragment factory so that a page is
     * built the same way when the fragment manager restores it.
     */
    private static final String[] PAGE_FRAGMENTS = {
            "com.elvivan.implement_module_function.document_change.finish.ChangeFinishFragment",
            "com.elvivan.implement_module_function.document_change.scan.ChangeScanFragment",
            "com.elvivan.implement_module_function.document_change.fromwx.ChangeFromWxFragment",
            "com.elvivan.implement_module_function.document_change.other.ChangeOtherAppFragment"
    };

    public int type = 1;
    public int fileFromType = 0;
    /** The page to open: "tabPos" (0 the converted files, 1 the scans), or -1 when not given. */
    public int tabPos = -1;
    public String fileName;
    public String filePath;
    public final List<ChangePageBean> pages = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getInt("type", 1);
            fileFromType = extras.getInt("file_from_type", 0);
            fileName = extras.getString("file_name_change");
            filePath = extras.getString("file_path_change");
            tabPos = extras.getInt("tabPos", -1);
        }
        getViewBinding().txtTitle.setText(titleOf(type));
        for (int page = PAGE_FINISH; page <= PAGE_OTHER_APP; page++) {
            // The file handed in goes to the other-app page, which preselects it.
            boolean handedIn = page == PAGE_OTHER_APP;
            pages.add(new ChangePageBean(page, type, handedIn ? fileName : null, handedIn ? filePath : null));
        }
        initViewPager();
        setOnClickListener(getViewBinding().imgBack, getViewBinding().txtCarm, getViewBinding().txtWx,
                getViewBinding().txtOtherApp, getViewBinding().txtFinish);
        // A page asked for by "tabPos" opens first; else a file handed in from outside opens on the
        // other-app page, and otherwise the scans come first.
        if (tabPos >= 0 && tabPos < pages.size()) {
            selectPage(tabPos);
        } else {
            selectPage(TextUtils.isEmpty(fileName) ? PAGE_SCAN : PAGE_OTHER_APP);
        }
    }

    @Override
    public boolean isTitleBarLayout() {
        // This screen lays out its own title row.
        return false;
    }

    private static String titleOf(int type) {
        switch (type) {
            case 1:
                return "转PDF";
            case 2:
                return "PDF转Word";
            case 3:
                return "PDF转Excel";
            default:
                return "PDF转PPT";
        }
    }

    private void initViewPager() {
        ViewPager2 viewPager = getViewBinding().viewPager2;
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                ChangePageBean bean = pages.get(position);
                Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), PAGE_FRAGMENTS[bean.getFragmentType()]);
                if (fragment instanceof LegacyItemHandler) {
                    ((LegacyItemHandler) fragment).handleItem(bean);
                }
                return fragment;
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
    }

    /**
     * A page of this screen asks for the screen by its route with only "tabPos" (a finished
     * conversion, the empty finished list): this screen, already open, shows that page.
     */
    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        if (intent.getComponent() != null && getClass().getName().equals(intent.getComponent().getClassName())) {
            selectPage(intent.getIntExtra("tabPos", PAGE_FINISH));
        } else {
            super.startActivity(intent, options);
        }
    }

    public void selectPage(int page) {
        getViewBinding().viewPager2.setCurrentItem(page, false);
        markTab(page);
    }

    private void markTab(int page) {
        TextView[] tabs = {getViewBinding().txtFinish, getViewBinding().txtCarm, getViewBinding().txtWx,
                getViewBinding().txtOtherApp};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == page);
            tabs[i].setTextColor(i == page ? Color.parseColor("#2B7CFF") : Color.parseColor("#333333"));
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        onViewClickAroundBody(this, view, null);
    }

    /**
     * The click body that the single-click advice runs (DocumentChangeAroundClosure).
     */
    public static final void onViewClickAroundBody(DocumentChangeActivity activity, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.img_back) {
            activity.finish();
        } else if (id == R.id.txt_carm) {
            activity.selectPage(PAGE_SCAN);
        } else if (id == R.id.txt_wx) {
            activity.selectPage(PAGE_WX);
        } else if (id == R.id.txt_other_app) {
            activity.selectPage(PAGE_OTHER_APP);
        } else if (id == R.id.txt_finish) {
            activity.selectPage(PAGE_FINISH);
        }
    }
}
