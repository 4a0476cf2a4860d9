package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.CopyMoveActivity;

import internal.ComponentEntryMarker;

/**
 * Entry point the Hilt base casts its component to for injecting CopyMoveActivity.
 */
@codegen.OriginatingElement(
        topLevelClass = CopyMoveActivity.class
)
@ComponentEntryMarker
@install.InstallInComponentAnnotation(dagger.hilt.android.components.ActivityComponent.class)
public interface CopyMoveInjector {
    void inject(CopyMoveActivity activity);
}
