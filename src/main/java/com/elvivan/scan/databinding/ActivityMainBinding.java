/*
 * Holds typed references into the main layout, all under a LinearLayout root. It has a ViewPager2
 * vp_home, then five tab views, each followed by a LottieAnimationView with the same suffix (home,
 * document, scan, tools, mine), then a FrameLayout fl_overlay. bind, reached directly or through
 * either inflate method, resolves the twelve children by ID in that order and builds the instance
 * only when every one is found. A missing view stops the search at once, and the exception names
 * its ID.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.activity_main
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.vp_home
     */
    @NonNull
    public final ViewPager2 vpHome;

    /**
     * A view for resource R.id.tab_home
     */
    @NonNull
    public final View tabHome;

    /**
     * A view for resource R.id.lottie_home
     */
    @NonNull
    public final LottieAnimationView lottieHome;

    /**
     * A view for resource R.id.tab_document
     */
    @NonNull
    public final View tabDocument;

    /**
     * A view for resource R.id.lottie_document
     */
    @NonNull
    public final LottieAnimationView lottieDocument;

    /**
     * A view for resource R.id.tab_scan
     */
    @NonNull
    public final View tabScan;

    /**
     * A view for resource R.id.lottie_scan
     */
    @NonNull
    public final LottieAnimationView lottieScan;

    /**
     * A view for resource R.id.tab_tools
     */
    @NonNull
    public final View tabTools;

    /**
     * A view for resource R.id.lottie_tools
     */
    @NonNull
    public final LottieAnimationView lottieTools;

    /**
     * A view for resource R.id.tab_mine
     */
    @NonNull
    public final View tabMine;

    /**
     * A view for resource R.id.lottie_mine
     */
    @NonNull
    public final LottieAnimationView lottieMine;

    /**
     * A view for resource R.id.fl_overlay
     */
    @NonNull
    public final FrameLayout flOverlay;

    /**
     * Stores the thirteen references unchanged; tab and animation views alternate in the parameter
     * list, so a caller building an instance directly has to keep each tab next to its own
     * animation.
     */
    public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vpHome, @NonNull View tabHome, @NonNull LottieAnimationView lottieHome, @NonNull View tabDocument, @NonNull LottieAnimationView lottieDocument, @NonNull View tabScan, @NonNull LottieAnimationView lottieScan, @NonNull View tabTools, @NonNull LottieAnimationView lottieTools, @NonNull View tabMine, @NonNull LottieAnimationView lottieMine, @NonNull FrameLayout flOverlay) {
        this.rootView = rootView;
        this.vpHome = vpHome;
        this.tabHome = tabHome;
        this.lottieHome = lottieHome;
        this.tabDocument = tabDocument;
        this.lottieDocument = lottieDocument;
        this.tabScan = tabScan;
        this.lottieScan = lottieScan;
        this.tabTools = tabTools;
        this.lottieTools = lottieTools;
        this.tabMine = tabMine;
        this.lottieMine = lottieMine;
        this.flOverlay = flOverlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment; the root then has no container to
        // take layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView rather than by the inflater, because inflating with
        // true returns the parent and bind needs the inflated root; a null parent with true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // vp_home is resolved first, so a tree lacking it fails before any tab is checked.
            id = R.id.vp_home;
            ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
            if (vpHome == null) {
                break missingId;
            }

            // Each tab view is fetched as a plain View, and the next step fetches its
            // LottieAnimationView; the same pair pattern repeats for document, scan, tools and
            // mine.
            id = R.id.tab_home;
            View tabHome = ViewBindings.findChildViewById(rootView, id);
            if (tabHome == null) {
                break missingId;
            }

            id = R.id.lottie_home;
            LottieAnimationView lottieHome = ViewBindings.findChildViewById(rootView, id);
            if (lottieHome == null) {
                break missingId;
            }

            id = R.id.tab_document;
            View tabDocument = ViewBindings.findChildViewById(rootView, id);
            if (tabDocument == null) {
                break missingId;
            }

            id = R.id.lottie_document;
            LottieAnimationView lottieDocument = ViewBindings.findChildViewById(rootView, id);
            if (lottieDocument == null) {
                break missingId;
            }

            id = R.id.tab_scan;
            View tabScan = ViewBindings.findChildViewById(rootView, id);
            if (tabScan == null) {
                break missingId;
            }

            // For example, if lottie_scan is absent, the break after its lookup leaves id at
            // R.id.lottie_scan, and tab_tools onward are never searched.
            id = R.id.lottie_scan;
            LottieAnimationView lottieScan = ViewBindings.findChildViewById(rootView, id);
            if (lottieScan == null) {
                break missingId;
            }

            id = R.id.tab_tools;
            View tabTools = ViewBindings.findChildViewById(rootView, id);
            if (tabTools == null) {
                break missingId;
            }

            id = R.id.lottie_tools;
            LottieAnimationView lottieTools = ViewBindings.findChildViewById(rootView, id);
            if (lottieTools == null) {
                break missingId;
            }

            id = R.id.tab_mine;
            View tabMine = ViewBindings.findChildViewById(rootView, id);
            if (tabMine == null) {
                break missingId;
            }

            id = R.id.lottie_mine;
            LottieAnimationView lottieMine = ViewBindings.findChildViewById(rootView, id);
            if (lottieMine == null) {
                break missingId;
            }

            // fl_overlay is the last lookup, so it is reported only when all eleven earlier views
            // exist.
            id = R.id.fl_overlay;
            FrameLayout flOverlay = ViewBindings.findChildViewById(rootView, id);
            if (flOverlay == null) {
                break missingId;
            }

            // The root cast runs after all lookups; a non-LinearLayout root fails here with
            // ClassCastException, not with the missing-view exception.
            return new ActivityMainBinding((LinearLayout) rootView, vpHome, tabHome, lottieHome, tabDocument, lottieDocument, tabScan, lottieScan, tabTools, lottieTools, tabMine, lottieMine, flOverlay);
        }
        // getResourceName renders the stored ID as package:type/entry so the message identifies
        // the absent view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
