// Stand-in for the maker's base library (not served): a screen whose layout includes view_toolbar.
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {

    public void initToolBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    public View getToolBar() {
        return (View) findViewById(R.id.tv_title).getParent();
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.iv_title_left);
    }
}
