// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background): the called Builder members,
// building a rounded solid or gradient GradientDrawable, or a selected/unselected StateListDrawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Any gradient angle other than 90, 180 or 270 draws left to right in this stub, after wrapping
 * into 0 to 359 so that -90 gives 270 and 45 gives left to right, whereas the library's builder
 * gives each multiple of 45 its own diagonal orientation.
 */
public final class DrawableCreator {
    private DrawableCreator() {
    }

    public static class Builder {
        private Float cornersRadius;
        private float[] cornerRadii;
        private int[] gradientColors;
        private int gradientAngle;
        private Integer solidColor;
        private Drawable selectedDrawable;
        private Drawable unSelectedDrawable;

        public Builder setCornersRadius(int radius) {
            return setCornersRadius((float) radius);
        }

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public Builder setCornersRadius(float bottomLeftRadius, float bottomRightRadius, float topLeftRadius,
                float topRightRadius) {
            cornerRadii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[]{startColor, endColor};
            return this;
        }

        /** 0 runs left to right, 90 bottom to top, 180 right to left, 270 top to bottom. */
        public Builder setGradientAngle(int angle) {
            gradientAngle = angle;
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
            if (cornerRadii != null) {
                shape.setCornerRadii(cornerRadii);
            }
            if (solidColor != null) {
                shape.setColor(solidColor);
            }
            if (gradientColors != null) {
                int angle = ((gradientAngle % 360) + 360) % 360;
                shape.setOrientation(angle == 90 ? GradientDrawable.Orientation.BOTTOM_TOP
                        : angle == 180 ? GradientDrawable.Orientation.RIGHT_LEFT
                        : angle == 270 ? GradientDrawable.Orientation.TOP_BOTTOM
                        : GradientDrawable.Orientation.LEFT_RIGHT);
                shape.setColors(gradientColors);
            }
            return shape;
        }
    }
}
