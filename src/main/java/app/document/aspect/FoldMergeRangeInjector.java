package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.FoldMergeRangeActivity;

import dagger.internal.DaggerGenerated;

/**
 * Implemented by generated code. DocumentBindingActivity.inject calls injectMembers once per
 * activity to fill its fields.
 */
@Ill1il1i1II.il11iiIIl1I_2(
    topLevelClass = FoldMergeRangeActivity.class
)
@DaggerGenerated
@ili11i1lll1.Ill1illli111_2(l1I11Ii1lI1iIil.il11iiIIl1I_2.class)
public interface FoldMergeRangeInjector {
    /**
     * Injects dependencies into the given activity.
     *
     * @param activity target receiving the injected members
     */
    void injectMembers(FoldMergeRangeActivity activity);
}
