/*
 * Hilt entry point in the activity component; DocumentInnerHiltBase casts that component to this
 * interface and calls inject() to fill a DocumentInnerActivity.
 */
package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentInnerActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = DocumentInnerActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DocumentInnerInjector {
    void inject(DocumentInnerActivity activity);
}
