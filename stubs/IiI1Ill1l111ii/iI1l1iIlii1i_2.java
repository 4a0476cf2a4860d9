// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener),
// called under this renamed name: liiliiliI1ilill1 = onRefresh, ii11IIIIii = onLoadMore.
package IiI1Ill1l111ii;

public interface iI1l1iIlii1i_2 {

    void liiliiliI1ilill1(llil1IIlllill.iiii1ll1I1iillll_2 refreshLayout);

    void ii11IIIIii(llil1IIlllill.iiii1ll1I1iillll_2 refreshLayout);
}
