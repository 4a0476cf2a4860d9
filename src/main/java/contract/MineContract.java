package contract;

/** The Mine tab's contract under the name the page uses: MineContract.View is MemberContract.View. */
public interface MineContract extends MemberContract {
}
