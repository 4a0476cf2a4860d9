/*
 * Hilt injection entry for CountResultActivity, installed in ActivityComponent so the base
 * activity can cast its component to this type.
 */
package ui.count;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.autocount.count.CountResultActivity;

import dagger.internal.DaggerGenerated;

@OriginatingElement(topLevelClass = CountResultActivity.class)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CountResultInjector {
    void injectCountResult(CountResultActivity data);
}
