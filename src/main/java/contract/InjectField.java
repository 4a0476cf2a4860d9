package contract;

import java.util.List;

import bean.ToolGroup;

/** The toolbox tab's contract. */
public interface InjectField {

    interface ToolBoxView extends mvp.BaseView {

        /** Shows the tool groups, less the entries that the current settings hide. */
        void filterRemovedTools(List<ToolGroup> toolGroupList);
    }
}
