package app.document.aspect;

import javax.inject.Provider;

import IiliIIllIIIi.Ill1illli111_2;
import IiliIIllIIIi.iIIIl11i1ii;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity;
import com.elvivan.implement_module_function.pack_document.adapter.DocumentSingleAdapter;

/**
 * Fills DocumentSingleDetailActivity.mDocumentSingleAdapter from the provider. The provider
 * decides whether each injection gets a new adapter.
 */
@Ill1illli111_2
@iIIIl11i1ii
public final class DocumentSingleActivityInjector implements lii1I1i1IIiI1l.ii11IIIIii_2<DocumentSingleDetailActivity> {
  public final Provider<DocumentSingleAdapter> adapterProvider;

  public DocumentSingleActivityInjector(Provider<DocumentSingleAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void il11iiIIl1I(DocumentSingleDetailActivity instance) {
    // The provider is asked each time an instance is injected, not once per injector.
    injectAssignedValidate(instance, adapterProvider.get());
  }

  public static lii1I1i1IIiI1l.ii11IIIIii_2<DocumentSingleDetailActivity> create(
      Provider<DocumentSingleAdapter> adapterProvider) {
    return new DocumentSingleActivityInjector(adapterProvider);
  }

  /**
   * The annotation string names the target field, so renaming the field needs this string changed
   * too. The field must be public because it is written from another package.
   */
  @IiliIIllIIIi.Il1ll11I111_2("com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity.mDocumentSingleAdapter")
  public static void injectAssignedValidate(DocumentSingleDetailActivity instance,
      DocumentSingleAdapter assignedValidate) {
    instance.mDocumentSingleAdapter = assignedValidate;
  }
}
