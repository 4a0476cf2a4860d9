package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentDetailActivity;

import dagger.internal.DaggerGenerated;

/**
 * Implemented by generated code. It is the single entry point for filling DocumentDetailActivity's
 * injected fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DocumentDetailActivity.class
)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DocumentDetailInjector {
    /**
     * Performs dependency injection for the document detail activity.
     *
     * @param activity target activity receiving injected members
     */
    void injectDocumentDetailActivity(DocumentDetailActivity activity);
}
