package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentInnerActivity;

import internal.ComponentEntryMarker;

/**
 * Entry point that DocumentInnerHiltBase casts its generated component to.
 */
@codegen.OriginatingElement(
        topLevelClass = DocumentInnerActivity.class
)
@ComponentEntryMarker
@install.InstallInComponentAnnotation(dagger.hilt.android.components.ActivityComponent.class)
public interface DocumentInnerInjector {
    void inject(DocumentInnerActivity activity);
}
