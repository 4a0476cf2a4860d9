/*
 * Binds the xpopup_firstuse_layout views: a LinearLayout root holding an image, a title and
 * subtitle, a next-step image and two text buttons. Both inflate overloads inflate the layout and
 * hand its root to bind, which collects the six children in a fixed order, image first and
 * skip_button last, and builds the binding only when every one is present. The fields are final
 * and set once in the constructor, so a binding stays tied to the one view tree it was made from.
 */
package com.elvivan.implement_module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_camera.R;

/**
 * A view binding for resource R.layout.xpopup_firstuse_layout
 */
public final class XpopupFirstuseLayoutBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView nextStep;

    @NonNull
    public final TextView secondaryButton;

    @NonNull
    public final TextView skipButton;

    public XpopupFirstuseLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView nextStep,
            @NonNull TextView secondaryButton, @NonNull TextView skipButton) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.nextStep = nextStep;
        this.secondaryButton = secondaryButton;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupFirstuseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the result is detached, and its root gets no LayoutParams from its XML
        // attributes until a container gives it some.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupFirstuseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root unattached when attachToParent is false; when it is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.xpopup_firstuse_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupFirstuseLayoutBinding bind(@NonNull View rootView) {
        // Checks run in field order and stop at the first missing view, so only that one is
        // reported even if later ones are missing too; the message uses getResourceName, a
        // package-qualified name ending, for example, in id/skip_button.
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.subtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.next_step;
                    ImageView nextStep = ViewBindings.findChildViewById(rootView, id);
                    if (nextStep != null) {
                        id = R.id.secondary_button;
                        TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
                        if (secondaryButton != null) {
                            id = R.id.skip_button;
                            TextView skipButton = ViewBindings.findChildViewById(rootView, id);
                            if (skipButton != null) {
                                // Reached only when all six lookups succeeded; a root that is not
                                // a LinearLayout throws ClassCastException at this cast.
                                return new XpopupFirstuseLayoutBinding((LinearLayout) rootView, image, title,
                                        subtitle, nextStep, secondaryButton, skipButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; id then still holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
