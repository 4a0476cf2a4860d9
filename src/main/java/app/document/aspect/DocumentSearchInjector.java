package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSearchActivity;

import internal.ComponentEntryMarker;

/**
 * Entry point the DocumentSearch base casts its generated component to before injecting.
 */
@codegen.OriginatingElement(
        topLevelClass = DocumentSearchActivity.class
)
@ComponentEntryMarker
@install.InstallInComponentAnnotation(dagger.hilt.android.components.ActivityComponent.class)
public interface DocumentSearchInjector {
    void inject(DocumentSearchActivity activity);
}
