/*
 * Fills the mDocumentSingleAdapter field of a DocumentSingleDetailActivity. injectMembers takes an
 * adapter from the provider and passes it to the static setter, which writes the field directly.
 * The create method builds an injector around a given provider.
 */
package app.document.aspect;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity;
import com.elvivan.implement_module_function.pack_document.adapter.DocumentSingleAdapter;

@DaggerGenerated
@QualifierMetadata
public final class DocumentSingleActivityInjector implements dagger.MembersInjector<DocumentSingleDetailActivity> {
  public final Provider<DocumentSingleAdapter> adapterProvider;

  public DocumentSingleActivityInjector(Provider<DocumentSingleAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(DocumentSingleDetailActivity instance) {
    // The provider is queried on every call, so whether each activity gets a new adapter depends
    // on how the provider is bound.
    injectAssignedValidate(instance, adapterProvider.get());
  }

  public static dagger.MembersInjector<DocumentSingleDetailActivity> create(
      Provider<DocumentSingleAdapter> adapterProvider) {
    return new DocumentSingleActivityInjector(adapterProvider);
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @dagger.internal.InjectedFieldSignature("com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity.mDocumentSingleAdapter")
  public static void injectAssignedValidate(DocumentSingleDetailActivity instance,
      DocumentSingleAdapter assignedValidate) {
    instance.mDocumentSingleAdapter = assignedValidate;
  }
}
