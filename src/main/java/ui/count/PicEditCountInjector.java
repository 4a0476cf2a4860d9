/*
 * Hilt injection entry for PicEditCountActivity, installed in ActivityComponent so the base
 * activity can cast its component to this type.
 */
package ui.count;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.autocount.count.PicEditCountActivity;

import dagger.internal.DaggerGenerated;

@OriginatingElement(topLevelClass = PicEditCountActivity.class)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PicEditCountInjector {
    void injectPicEditCount(PicEditCountActivity data);
}
