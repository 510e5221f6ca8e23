package oblabex.hpp.common.base;

import android.os.Bundle;
import android.view.View;

/**
 * A fragment that loads its data only when first shown: loadData() runs once its view exists
 * and it is visible to the user (in a pager, when its page is selected). A new view loads again.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean isViewCreated;
    private boolean isLoaded;

    public abstract void loadData();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        if (isViewCreated && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        isViewCreated = false;
        isLoaded = false;
        super.onDestroyView();
    }
}
