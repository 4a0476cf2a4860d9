/*
 * Hilt entry point installed in the activity component; Hilt implements it so that its single
 * inject method fills DocumentChangeActivity's injected fields.
 */
package app.aspect.closure;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_function.document_change.DocumentChangeActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DocumentChangeActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DocumentChangeComponent {
    void inject(DocumentChangeActivity activity);
}
