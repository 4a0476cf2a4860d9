package presenter;

import app.http.HttpClient;

import java.util.List;

import bean.ToolGroup;

import contract.InjectField;

import lifecycle.AutoDispose;

import mvp.BaseMvpPresenter;

/**
 * Loads the toolbox's tool groups as soon as the tab's view is attached, and hands them to the
 * view.
 */
public class ToolBoxPresenter extends BaseMvpPresenter<InjectField.ToolBoxView> {

    @Override
    public void attachView(InjectField.ToolBoxView view) {
        super.attachView(view);
        loadTools();
    }

    public void loadTools() {
        HttpClient.get("/index/index/tool_all_list")
                .asList(ToolGroup.class)
                .setTag(AutoDispose.bindLifecycle(getView().getLifecycleOwner()))
                .subscribe(this::onToolsLoaded, this::onToolsError);
    }

    private void onToolsLoaded(List<ToolGroup> toolGroups) throws Throwable {
        // The answer may come after the page has gone.
        if (isViewAttached()) {
            getView().filterRemovedTools(toolGroups);
        }
    }

    /** A failed load keeps whatever the tab shows already. */
    private void onToolsError(Throwable throwable) throws Throwable {
    }
}
