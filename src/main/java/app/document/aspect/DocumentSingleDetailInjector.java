package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity;

import internal.ComponentEntryMarker;

/**
 * Entry point installed in the activity component for injecting DocumentSingleDetailActivity
 * fields.
 */
@codegen.OriginatingElement(
        topLevelClass = DocumentSingleDetailActivity.class
)
@ComponentEntryMarker
@install.InstallInComponentAnnotation(dagger.hilt.android.components.ActivityComponent.class)
public interface DocumentSingleDetailInjector {
    void inject(DocumentSingleDetailActivity activity);
}
