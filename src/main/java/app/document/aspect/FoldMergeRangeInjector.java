package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.FoldMergeRangeActivity;

import dagger.internal.DaggerGenerated;

/**
 * Implemented by generated code. DocumentBindingActivity.inject calls injectMembers once per
 * activity to fill its fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FoldMergeRangeActivity.class
)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface FoldMergeRangeInjector {
    /**
     * Injects dependencies into the given activity.
     *
     * @param activity target receiving the injected members
     */
    void injectMembers(FoldMergeRangeActivity activity);
}
