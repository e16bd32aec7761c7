/*
 * Shows who is signed in and offers one action, removing that user, which the injected
 * RemoveUserViewModel carries out. onCreate injects first, reads the name through the view model's
 * base data manager and wires the button. It then observes two streams: the base stream fills the
 * message view, and the state stream calls restart once its restart flag is true.
 */
package co.classplus.app.ui.common.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import javax.inject.Inject;

import app.network.config.RemoveUserViewModel;
import co.classplus.app.ui.base.BaseActivity;
import co.classplus.app.ui.common.splash.KSplashActivity;
import co.loki.vibm.R;

/**
 * Settings of the signed-in user: "Remove user" runs RemoveUserViewModel; once it posts a restart
 * the app starts again at the launcher in a fresh task and this screen closes.
 */
public class SettingsActivity extends BaseActivity {
    public static final String PURPOSE_REMOVE_USER = "REMOVE_USER";

    @Inject
    RemoveUserViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The viewModel field is empty until injection, so this must come before any line that
        // reads it.
        getActivityComponent().injectSettingsActivity(this);
        setContentView(R.layout.activity_settings);
        setTitle("Settings");
        // A null name means nobody is signed in, and the label then reads "Not signed in".
        String name = viewModel.getBase().getDataManager().getCurrentUserName();
        ((TextView) findViewById(R.id.tv_user)).setText(name == null ? "Not signed in" : "Signed in as " + name);
        findViewById(R.id.btn_remove_user).setOnClickListener(v -> viewModel.removeUser(PURPOSE_REMOVE_USER));

        observeBase(viewModel.getBase(), findViewById(R.id.tv_message), null);
        observe(viewModel.getState(), state -> {
            if (state.getRestart()) restart();
        });
    }

    private void restart() {
        Intent intent = new Intent(this, KSplashActivity.class);
        // NEW_TASK with CLEAR_TASK drops the whole current task, so back cannot lead to screens of
        // the removed user.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

}
