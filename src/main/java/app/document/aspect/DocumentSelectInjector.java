/*
 * Hilt entry point installed in the activity component, exposing one method that injects a
 * DocumentSelectActivity's dependencies when called on that component.
 */
package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSelectActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = DocumentSelectActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DocumentSelectInjector {
    void inject(DocumentSelectActivity activity);
}
