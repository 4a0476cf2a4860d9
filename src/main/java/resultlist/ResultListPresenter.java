package resultlist;

/**
 * The presenter that the generated component creates for ResultListFragment, which declares its
 * presenter as ResultListPresenter.
 */
public class ResultListPresenter extends mvp.ResultListPresenter {
}
