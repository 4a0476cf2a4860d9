// Stand-in for XPopup's com.lxj.xpopup.core.ImageViewerPopupView (the dialog library, not on Maven
// Central): a full-screen pager of images, each loaded by the XPopupImageLoader; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images in a ViewPager whose plain ImageViews are filled by the image loader and
 * dismiss on a tap. Unlike XPopup's viewer, images here cannot be pinch-zoomed or dragged away.
 * The source view is only stored, so no transition plays from it.
 */
public class ImageViewerPopupView extends BasePopupView {

    protected final List<Object> urls = new ArrayList<>();
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected OnImageViewerLongPressListener longPressListener;
    protected ImageView srcView;
    protected int position;
    protected boolean isInfinite;
    protected int bgColor = 0xFF000000;
    protected ViewPager pager;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public ImageViewerPopupView setImageUrls(List<?> urls) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.urls.clear();
        this.urls.add(url);
        return setSrcView(srcView, 0);
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    /**
     * Stored but never read in this stub, so paging stops at the first and last image, unlike
     * XPopup, which pages around endlessly when this is set.
     */
    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public ImageViewerPopupView setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    /** The image in the calling screen that stands for the current image. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    /** updateSrcView under its renamed name. */
    public void lIillii1ill11(ImageView srcView) {
        updateSrcView(srcView);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ViewGroup container = (ViewGroup) getPopupContentView();
        container.setBackgroundColor(bgColor);
        pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int index) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                image.setOnLongClickListener(v -> {
                    if (longPressListener != null) {
                        longPressListener.onLongPressed(ImageViewerPopupView.this, index);
                    }
                    return longPressListener != null;
                });
                if (imageLoader != null) {
                    imageLoader.loadImage(index, urls.get(index), image);
                }
                parent.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int index, @NonNull Object object) {
                parent.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
                }
            }
        });
        container.addView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (position >= 0 && position < urls.size()) {
            pager.setCurrentItem(position, false);
        }
    }
}
