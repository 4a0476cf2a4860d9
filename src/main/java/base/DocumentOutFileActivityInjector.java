package base;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentOutFileActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of the other version's DocumentOutFileActivity asks its
 * component to fill the injected members.
 */
@OriginatingElement(topLevelClass = DocumentOutFileActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DocumentOutFileActivityInjector {
    void injectActivity(DocumentOutFileActivity documentOutFileActivity);
}
