package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentDetailActivity;

import dagger.internal.DaggerGenerated;

/**
 * Implemented by generated code. It is the single entry point for filling DocumentDetailActivity's
 * injected fields.
 */
@Ill1il1i1II.il11iiIIl1I_2(
    topLevelClass = DocumentDetailActivity.class
)
@DaggerGenerated
@ili11i1lll1.Ill1illli111_2(l1I11Ii1lI1iIil.il11iiIIl1I_2.class)
public interface DocumentDetailInjector {
    /**
     * Performs dependency injection for the document detail activity.
     *
     * @param activity target activity receiving injected members
     */
    void injectDocumentDetailActivity(DocumentDetailActivity activity);
}
