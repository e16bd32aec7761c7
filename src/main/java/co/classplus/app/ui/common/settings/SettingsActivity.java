package co.classplus.app.ui.common.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import app.network.config.RemoveUserViewModel;
import app.ui.base.BasePresenter2;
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

    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectSettingsActivity(this);
        setContentView(R.layout.activity_settings);
        setTitle("Settings");
        message = findViewById(R.id.tv_message);
        String name = viewModel.getBase().getDataManager().getCurrentUserName();
        ((TextView) findViewById(R.id.tv_user)).setText(name == null ? "Not signed in" : "Signed in as " + name);
        findViewById(R.id.btn_remove_user).setOnClickListener(v -> viewModel.removeUser(PURPOSE_REMOVE_USER));

        BasePresenter2 base = viewModel.getBase();
        observe(base.getLoading(), loading -> {
            if (Boolean.TRUE.equals(loading)) showLoading(); else hideLoading();
        });
        observe(base.getEvents(), this::onEvent);
        observe(viewModel.getState(), state -> {
            if (state.getRestart()) restart();
        });
    }

    private void onEvent(BasePresenter2.Event event) {
        if (event instanceof BasePresenter2.Event.Ui.ShowMessage) {
            String text = ((BasePresenter2.Event.Ui.ShowMessage) event).getMessage();
            message.setText(text);
            message.setVisibility(View.VISIBLE);
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        } else if (event instanceof BasePresenter2.Event.Ui.ShowError) {
            showError(((BasePresenter2.Event.Ui.ShowError) event).getMessage());
        }
    }

    private void restart() {
        Intent intent = new Intent(this, KSplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

}
