/*
 * Creates the view binding named by the subclass's generic type argument and sets its root as the
 * content view. It then calls initView, initData and initListener in that order, all inside
 * onCreate after the base class has applied the language.
 */
package com.miratix.photo.editor.collage.maker.features.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends BaseActivity {
    protected VB binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingReflex.reflexViewBinding(this.getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        if (binding != null) binding = null;
        super.onDestroy();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();
}
