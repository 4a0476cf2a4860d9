/*
 * Hilt injection entry for AutoCountActivity, installed in ActivityComponent so the base activity
 * can cast its component to this type.
 */
package ui.count;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.autocount.count.AutoCountActivity;

import dagger.internal.DaggerGenerated;

@OriginatingElement(topLevelClass = AutoCountActivity.class)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AutoCountInjector {
    void injectAutoCount(AutoCountActivity data);
}
