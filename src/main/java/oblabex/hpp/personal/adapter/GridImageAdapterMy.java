package oblabex.hpp.personal.adapter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import oblabex.hpp.personal.bean.LocalMediaMy;

/**
 * GridImageAdapter whose pictures may already be stored on the server (LocalMediaMy with a netUrl).
 */
public class GridImageAdapterMy extends GridImageAdapter {

    public GridImageAdapterMy(Context context, onAddPicClickListener addListener, boolean unused) {
        super(context, addListener, unused);
    }

    @Override
    protected String source(LocalMedia media) {
        if (media instanceof LocalMediaMy && ((LocalMediaMy) media).getNetUrl() != null) {
            return ((LocalMediaMy) media).getNetUrl();
        }
        return super.source(media);
    }
}
