package documentresults;

import com.elvivan.implement_module_function.document_results.DocumentOutFileActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of DocumentOutFileActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = DocumentOutFileActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityInjector {
    void injectActivity(DocumentOutFileActivity documentOutFileActivity);
}
