package vipactivity;

import androidx.viewbinding.ViewBinding;
import com.elvivan.lib_vip.adapter.BasePackageAdapter;
import com.elvivan.lib_vip.utils.CSPayManager;
import me.charity.core.base.activity.BaseMvpActivity;
import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * Base of the other version's VIP pages: the page the user came from (the "orderFrom" extra), the
 * package list's adapter that the component hands in, the pay manager, and the page hooks
 * (views set up once created, presenters let go when destroyed).
 */
public abstract class VipBaseActivity<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends BaseMvpActivity<VB, V, P> {

  public BasePackageAdapter<?> mPackageAdapter;
  public String mOrderFrom;
  public CSPayManager mPayManager;

  /** Runs once the page's views are set, before its presenter is attached to it. */
  @Override
  public void onContentChanged() {
    super.onContentChanged();
    if (mPayManager != null) return;
    String orderFrom = getIntent().getStringExtra("orderFrom");
    if (orderFrom != null) {
      mOrderFrom = orderFrom;
    }
    mPayManager = new CSPayManager(this);
    initView();
  }

  /** Sets up the page's views, once the page is created. */
  public void initView() {
  }

  /** Lets go of the page's presenters, as it is destroyed. */
  public void releasePresenters() {
  }

  @Override
  public void onDestroy() {
    releasePresenters();
    super.onDestroy();
  }

  /** true: the binding's root sits below the base title bar. */
  public boolean isCreateBaseTitleBar() {
    return true;
  }

  @Override
  protected boolean isTitleBarLayout() {
    return isCreateBaseTitleBar();
  }
}
