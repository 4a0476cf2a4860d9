/*
 * Hilt entry point installed in the activity component, with a single method that fills a
 * DocumentSingleDetailActivity's dependencies when the component is cast to this interface.
 */
package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = DocumentSingleDetailActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DocumentSingleDetailInjector {
    void inject(DocumentSingleDetailActivity activity);
}
