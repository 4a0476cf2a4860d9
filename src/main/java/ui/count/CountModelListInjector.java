/*
 * Hilt injection entry for CountModelListActivity, installed in ActivityComponent so the base
 * activity can cast its generated component to this type.
 */
package ui.count;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.autocount.count.CountModelListActivity;

import dagger.internal.DaggerGenerated;

@OriginatingElement(topLevelClass = CountModelListActivity.class)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CountModelListInjector {
    void injectCountModelList(CountModelListActivity data);
}
