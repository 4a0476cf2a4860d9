/*
 * Dagger members injector that fills DocumentSingleDetailActivity's mDocumentSingleAdapter field.
 * create wraps a provider, and each injectMembers call takes one adapter from that provider and
 * assigns it through the static injectAdapter.
 */
package documentsingle;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity;
import com.elvivan.implement_module_function.pack_document.adapter.DocumentSingleAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the DocumentSingleAdapter into a DocumentSingleDetailActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class DocumentSingleAdapterInjector implements MembersInjector<DocumentSingleDetailActivity> {
    private final Provider<DocumentSingleAdapter> adapterProvider;

    public DocumentSingleAdapterInjector(Provider<DocumentSingleAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<DocumentSingleDetailActivity> create(Provider<DocumentSingleAdapter> adapterProvider) {
        return new DocumentSingleAdapterInjector(adapterProvider);
    }

    @Override
    public void injectMembers(DocumentSingleDetailActivity instance) {
        // get is called on every injection, so whether activities share one adapter depends on the
        // provider's binding scope.
        injectAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity.mDocumentSingleAdapter")
    public static void injectAdapter(DocumentSingleDetailActivity instance, DocumentSingleAdapter adapter) {
        instance.mDocumentSingleAdapter = adapter;
    }
}
