package toolboxpresenter;

/**
 * The presenter that the generated component creates for ToolBoxFragment, which declares its
 * presenter as ToolBoxPresenter.
 */
public class ToolBoxPresenter extends presenter.ToolBoxPresenter {
}
