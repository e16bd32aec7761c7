/*
 * Chooses the first screen from the stored access token. With no token it stays on a bare text
 * view asking the user to sign in. Otherwise it opens HomeActivity and finishes, so back does not
 * return here.
 */
package co.classplus.app.ui.common.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import javax.inject.Inject;

import app.data.repository.AbstractDataManager;
import co.classplus.app.ui.base.BaseActivity;
import co.classplus.app.ui.tutor.home.HomeActivity;

/**
 * The launcher: a signed-in user goes on to home; anyone else is told to sign in.
 */
public class KSplashActivity extends BaseActivity {
    @Inject
    AbstractDataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectKSplashActivity(this);
        TextView text = new TextView(this);
        setContentView(text);
        // TextUtils.isEmpty treats a null token and an empty one alike, and both mean signed out.
        if (TextUtils.isEmpty(dataManager.getAccessToken())) {
            text.setText("Please sign in to continue");
            return;
        }
        text.setText("Welcome back");
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
