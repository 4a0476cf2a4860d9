// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background): the called Builder members,
// building a rounded solid GradientDrawable, or a selected/unselected StateListDrawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class DrawableCreator {
    private DrawableCreator() {
    }

    public static class Builder {
        private Float cornersRadius;
        private Integer solidColor;
        private Drawable selectedDrawable;
        private Drawable unSelectedDrawable;

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setSelectedDrawable(Drawable drawable) {
            selectedDrawable = drawable;
            return this;
        }

        public Builder setUnSelectedDrawable(Drawable drawable) {
            unSelectedDrawable = drawable;
            return this;
        }

        public Drawable build() {
            if (selectedDrawable != null || unSelectedDrawable != null) {
                StateListDrawable states = new StateListDrawable();
                if (selectedDrawable != null) {
                    states.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
                }
                if (unSelectedDrawable != null) {
                    states.addState(new int[]{-android.R.attr.state_selected}, unSelectedDrawable);
                }
                return states;
            }
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            if (cornersRadius != null) {
                shape.setCornerRadius(cornersRadius);
            }
            if (solidColor != null) {
                shape.setColor(solidColor);
            }
            return shape;
        }
    }
}
