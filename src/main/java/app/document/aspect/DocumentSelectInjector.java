package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSelectActivity;

import internal.ComponentEntryMarker;

/**
 * Entry point installed in the activity component for injecting DocumentSelectActivity fields.
 */
@codegen.OriginatingElement(
        topLevelClass = DocumentSelectActivity.class
)
@ComponentEntryMarker
@install.InstallInComponentAnnotation(dagger.hilt.android.components.ActivityComponent.class)
public interface DocumentSelectInjector {
    void inject(DocumentSelectActivity activity);
}
