package app.aspect.closure;

import codegen.OriginatingElement;

import com.elvivan.implement_module_function.document_change.DocumentChangeActivity;

import internal.ComponentEntryMarker;

/**
 * Entry point that fills the injected members of a DocumentChangeActivity instance.
 */
@OriginatingElement(topLevelClass = DocumentChangeActivity.class)
@ComponentEntryMarker
@install.InstallInto(dagger.hilt.android.components.ActivityComponent.class)
public interface DocumentChangeComponent {
    void inject(DocumentChangeActivity activity);
}
