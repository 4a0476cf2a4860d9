/*
 * Declares the hook installed in the activity component; HiltMd5BaseActivity casts its component
 * to this type to inject a ToolsMd5Activity.
 */
package app.toolbox.injection;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.scan.toolbox.activity.ToolsMd5Activity;

import dagger.internal.DaggerGenerated;

@OriginatingElement(topLevelClass = ToolsMd5Activity.class)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface Md5ActivityInjector {
    void injectMd5Activity(ToolsMd5Activity toolsMd5Activity);
}
