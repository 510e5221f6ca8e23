package oblabex.hpp.order.list;

import oblabex.hpp.common.base.BaseAppCompatActivity;

/**
 * Pull-to-refresh list of the team-buy orders the user started ("发团订单") for one status tab:
 * the joined orders' list, from the started orders' path.
 */
public class FtOrderTabList extends JtOrderTabList {

    public FtOrderTabList(BaseAppCompatActivity activity, int status) {
        super(activity, status);
    }

    @Override
    public String fillUrl() {
        return "/api/pt-master-log/list";
    }
}
