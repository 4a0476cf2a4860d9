/*
 * Hilt injection entry for CountEditActivity, installed in ActivityComponent so the base activity
 * can cast its component to this type.
 */
package ui.count;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.autocount.count.CountEditActivity;

import dagger.internal.DaggerGenerated;

@OriginatingElement(topLevelClass = CountEditActivity.class)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CountEditInjector {
    void injectCountEdit(CountEditActivity data);
}
