package co.classplus.app.ui.tutor.couponManagement.coupondetails;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import app.coupon.CouponPresenterContract;
import app.coupon.CouponView;
import co.classplus.app.ui.base.BaseActivity;
import co.classplus.app.ui.tutor.couponManagement.couponModels.CouponBaseModel;
import co.loki.vibm.R;

/**
 * Looks a coupon up by the code typed in: shows the coupon, or that no coupon has that code, or
 * the server's error.
 * Extras: "code" String (optional), a code looked up at once.
 */
public class CouponDetails extends BaseActivity implements CouponView {

    @Inject
    CouponPresenterContract<CouponView> presenter;

    private EditText code;
    private TextView result;
    private String lookedUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectCouponDetails(this);
        setContentView(R.layout.activity_coupon_details);
        code = findViewById(R.id.et_code);
        result = findViewById(R.id.tv_coupon);
        // The presenter must be attached before the apply() call below sends a lookup.
        presenter.onAttach(this);
        findViewById(R.id.btn_apply).setOnClickListener(v -> apply());
        String given = getIntent().getStringExtra("code");
        if (given != null) {
            code.setText(given);
            apply();
        }
    }

    private void apply() {
        // Kept so the answer reports the code that was sent, even if the field is edited while the
        // lookup runs.
        lookedUp = code.getText().toString().trim();
        // Clears the previous answer while the new lookup is pending.
        result.setText(null);
        presenter.applyCoupon(lookedUp);
    }

    /** The server answers an empty coupon list when no coupon has the code. */
    @Override
    public void showCoupon(CouponBaseModel couponBaseModel) {
        JsonElement coupon = couponBaseModel.getData() == null ? null : couponBaseModel.getData().get("coupon");
        // A missing data object, a missing "coupon" key and any non-object value all count as not
        // found.
        if (coupon == null || !coupon.isJsonObject()) {
            showCouponError(lookedUp);
            return;
        }
        JsonObject found = coupon.getAsJsonObject();
        result.setText("Coupon " + lookedUp + " found (id " + found.get("id").getAsString() + ")");
    }

    @Override
    public void showCouponError(String couponCode) {
        result.setText("No coupon has the code " + couponCode);
    }

    @Override
    protected void onDestroy() {
        // Detached before super so the presenter stops calling back into a destroyed view.
        presenter.onDetach();
        super.onDestroy();
    }
}
