/*
 * Hilt entry point installed in ActivityComponent; DocumentSearchHiltBase casts the activity
 * component to it and calls inject() on the search activity.
 */
package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSearchActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = DocumentSearchActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DocumentSearchInjector {
    void inject(DocumentSearchActivity activity);
}
