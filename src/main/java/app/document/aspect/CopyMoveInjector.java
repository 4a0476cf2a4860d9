/*
 * Hilt entry point installed in the activity component; CopyMoveHiltBase casts that component to
 * this interface and calls inject() with the activity.
 */
package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.CopyMoveActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = CopyMoveActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CopyMoveInjector {
    void inject(CopyMoveActivity activity);
}
