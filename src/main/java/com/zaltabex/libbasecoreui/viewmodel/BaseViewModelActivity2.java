/*
 * Base screen that links a view binding and a view model and mirrors the model's loading state as
 * a dialog. onCreate sets the binding's root as content before creating the model, subscribes to
 * the loading and finish streams with the activity as lifecycle owner, and calls initView last, so
 * subclasses can already use both binding and model there.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.dialog.LoadingDialog;

/**
 * Screen that creates its model and binding, shows the binding's root, then calls initView.
 */
public abstract class BaseViewModelActivity2<VM extends BaseViewModel2, VB extends ViewBinding>
        extends AppCompatActivity {
    protected VM model;
    protected VB binding;
    private LoadingDialog loadingDialog;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createViewBinding();
        setContentView(binding.getRoot());
        model = createViewModel();
        model.getLoadingViewData().observe(this, data -> {
            // Status 1001 shows the dialog with the message; any other status hides it, which does
            // nothing if no dialog was ever shown.
            if (data.getStatus() == 1001) {
                showLoadingDialog(data.getMsg());
            } else {
                hideLoadingDialog();
            }
        });
        model.getFinishData().observe(this, finish -> finish());
        initView();
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(msg);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }
}
