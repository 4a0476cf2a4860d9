// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener),
// called under this renamed name: g9HviL93BVVvFycE3vQv = onRefresh, qQiggPCegLYeBHB3ccYF = onLoadMore.
package FVkVaqkMFJYqeFqekjeL;

public interface PI03QJLXyveEFu0e3aXu_2 {

    void g9HviL93BVVvFycE3vQv(yJiVlvL0Ea0BYlBVJFXC.yiekEMngjaHLFBLMQqC9 refreshLayout);

    void qQiggPCegLYeBHB3ccYF(yJiVlvL0Ea0BYlBVJFXC.yiekEMngjaHLFBLMQqC9 refreshLayout);
}
