/*
 * Takes one course purchase through steps, each started by a button or a presenter callback. The
 * checked recommended courses are priced with fetchCoupons, a coupon choice sets the amount,
 * placeOrder sends the courses with that amount, and a PAID gateway result leads to
 * purchaseCourse. State shared between steps lives in fields: total and amount from the price,
 * couponCode and redemptionId from the chosen coupon, orderId from the order status, and stateName
 * from the overview. Changing any course checkbox clears the price and coupon and hides the order
 * button, which only showCoupons shows again.
 */
package co.classplus.app.ui.common.recommendcourse;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.ui.bundle.purchase.BundlePurchaseContract;
import app.ui.bundle.purchase.BundlePurchaseView;
import co.classplus.app.data.model.bundlerecommendation.BaseBundleModel;
import co.classplus.app.data.model.videostore.overview.CourseCouponsModel;
import co.classplus.app.data.model.videostore.overview.GetOverviewModel;
import co.classplus.app.ui.base.BaseActivity;
import co.loki.vibm.R;
import payment.PaymentGateway;

/**
 * Buying a course with the courses recommended with it: the saved state, the recommended courses
 * to add, the price with the coupons claimed for them, the order, the payment and the purchase.
 * Extras: "courseId" Int or String, the course the bundle is recommended for.
 */
public class RecommendBundleCourseActivity extends BaseActivity implements BundlePurchaseView {

    @Inject
    BundlePurchaseContract<BundlePurchaseView> presenter;

    private String courseId;
    private String stateName;
    private int total;
    private int amount;
    private String couponCode;
    private String redemptionId;
    private String orderId;

    private TextView state, bundleTitle, totalView, amountView, order, purchase;
    private LinearLayout bundleCourses;
    private RadioGroup coupons;
    private Button placeOrder, pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field is set by this injection, so it must run before any presenter call
        // below.
        getActivityComponent().injectRecommendBundleCourseActivity(this);
        setContentView(R.layout.activity_recommend_bundle_course);
        state = findViewById(R.id.tv_state);
        bundleTitle = findViewById(R.id.tv_bundle);
        bundleCourses = findViewById(R.id.ll_bundle_courses);
        totalView = findViewById(R.id.tv_total);
        coupons = findViewById(R.id.rg_coupons);
        amountView = findViewById(R.id.tv_amount);
        placeOrder = findViewById(R.id.btn_order);
        order = findViewById(R.id.tv_order);
        pay = findViewById(R.id.btn_pay);
        purchase = findViewById(R.id.tv_purchase);

        // The extra may be an Int or a String; String.valueOf turns either into text, so 42 and
        // "42" both give "42". Null extras or a missing key give null.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("courseId");
        courseId = id == null ? null : String.valueOf(id);
        // Attached before the null check so onDestroy's onDetach pairs with an attach even when
        // the screen stops here.
        presenter.onAttach(this);
        // With no course, no listeners are set and nothing is fetched; the screen only shows the
        // error.
        if (courseId == null) {
            showError("No course given");
            return;
        }

        // Only the checked recommended courses go in the set; the main course is passed separately
        // as courseId.
        findViewById(R.id.btn_prices).setOnClickListener(v -> presenter.fetchCoupons(courseId, chosenCourses()));
        placeOrder.setOnClickListener(v -> {
            // The order covers the checked courses plus the main one, and Integer.valueOf needs
            // courseId to be numeric text or it throws NumberFormatException. The last argument is
            // 1 when a coupon is chosen and 0 otherwise, and amount is widened to long.
            HashSet<Integer> courses = chosenCourses();
            courses.add(Integer.valueOf(courseId));
            presenter.placeOrder(courses, null, redemptionId, (long) amount, couponCode, couponCode == null ? 0 : 1);
        });
        pay.setOnClickListener(v -> pay());

        presenter.loadOverview();
        presenter.fetchBundle(courseId);
    }

    @Override
    public void showOverviewStates(GetOverviewModel.States prefCourseStates) {
        // Kept in a field because purchaseCourse sends it at pay time.
        stateName = prefCourseStates.getName();
        state.setText(stateName == null || stateName.isEmpty() ? "State: not chosen" : "State: " + stateName);
    }

    @Override
    public void showBundle(BaseBundleModel bundleList) {
        bundleTitle.setText("Recommended with this course");
        bundleCourses.removeAllViews();
        // data["courses"] must be a list of maps with id, name and price. id and price are read as
        // Number and cut to int, so 1499.0 shows as 1499.
        for (Object item : (List<?>) bundleList.getData().get("courses")) {
            Map<?, ?> course = (Map<?, ?>) item;
            CheckBox box = new CheckBox(this);
            // The tag holds the course id as an Integer, which chosenCourses reads back.
            box.setTag(((Number) course.get("id")).intValue());
            box.setText(course.get("name") + " · ₹" + ((Number) course.get("price")).intValue());
            // Any check change drops the old price, since that price was for a different set of
            // courses.
            box.setOnCheckedChangeListener((button, checked) -> clearPrices());
            bundleCourses.addView(box);
        }
    }

    @Override
    public void showNoBundles() {
        bundleTitle.setText("No bundles for this course");
        // With the list empty, chosenCourses returns an empty set, so prices and orders cover the
        // main course alone.
        bundleCourses.removeAllViews();
    }

    private HashSet<Integer> chosenCourses() {
        HashSet<Integer> chosen = new HashSet<>();
        // Each child must be a CheckBox tagged with an Integer, as showBundle builds them, or the
        // casts throw.
        for (int i = 0; i < bundleCourses.getChildCount(); i++) {
            CheckBox box = (CheckBox) bundleCourses.getChildAt(i);
            if (box.isChecked()) chosen.add((Integer) box.getTag());
        }
        return chosen;
    }

    /** A changed choice of courses needs its price asked again before an order. */
    private void clearPrices() {
        totalView.setText(null);
        coupons.removeAllViews();
        amountView.setText(null);
        // Only showCoupons makes the order button visible again, so a new price is needed before
        // another order.
        placeOrder.setVisibility(View.GONE);
        couponCode = null;
        redemptionId = null;
    }

    @Override
    public void showCoupons(CourseCouponsModel response) {
        // Clearing first removes the previous coupon buttons and choice, so repeated price answers
        // do not stack.
        clearPrices();
        if (response == null || response.getData() == null) {
            totalView.setText("No price for these courses");
            return;
        }
        JsonObject data = response.getData();
        // data must hold total, a courses array and a coupons array; the courses count is only
        // displayed.
        total = data.get("total").getAsInt();
        totalView.setText("Total ₹" + total + " for " + data.getAsJsonArray("courses").size() + " courses");
        RadioButton none = new RadioButton(this);
        none.setText("No coupon");
        // Choosing no coupon makes amount equal to total.
        none.setOnClickListener(v -> chooseCoupon(null, null, 0));
        coupons.addView(none);
        for (JsonElement entry : data.getAsJsonArray("coupons")) {
            // Each coupons entry wraps its details in a coupon object with code, name, discount
            // and redeemId.
            JsonObject coupon = entry.getAsJsonObject().getAsJsonObject("coupon");
            int discount = coupon.get("discount").getAsInt();
            RadioButton button = new RadioButton(this);
            button.setText(coupon.get("code").getAsString() + " · " + coupon.get("name").getAsString() + " · −₹" + discount);
            button.setOnClickListener(v -> chooseCoupon(coupon.get("code").getAsString(), coupon.get("redeemId").getAsString(), discount));
            coupons.addView(button);
        }
        // setChecked does not fire the click listener, so the default choice is applied by the
        // explicit chooseCoupon call that follows.
        none.setChecked(true);
        chooseCoupon(null, null, 0);
        placeOrder.setVisibility(View.VISIBLE);
    }

    private void chooseCoupon(String code, String redeemId, int discount) {
        couponCode = code;
        redemptionId = redeemId;
        // For example, a total of 1500 with a 200 discount gives an amount of 1300; the order and
        // the payment both use this value.
        amount = total - discount;
        amountView.setText("To pay: ₹" + amount);
    }

    @Override
    public void showOrderStatus(String orderId, String status) {
        // orderId is kept for pay(); a null orderId hides the pay button, so no payment starts
        // without an order.
        this.orderId = orderId;
        order.setText("Order " + orderId + ": " + status);
        // The label uses the amount as it stands when the status arrives.
        pay.setText("Pay ₹" + amount);
        pay.setVisibility(orderId == null ? View.GONE : View.VISIBLE);
    }

    /** Pays through the payment gateway first; only a paid order is purchased. */
    private void pay() {
        PaymentGateway.Result payment = PaymentGateway.pay(orderId, amount);
        // Only a PAID status continues; any other status is shown and nothing is sent to the
        // presenter.
        if (payment.status != PaymentGateway.Status.PAID) {
            purchase.setText("Payment not completed (" + payment.status + ")");
            return;
        }
        purchase.setText("Paid, confirming the purchase");
        // Sends the current amount, coupon fields and stateName with the gateway's transaction id;
        // the coupon flag is 1 only when a coupon code is set.
        presenter.purchaseCourse(orderId, payment.transactionId, amount, stateName,
                couponCode == null ? 0 : 1, redemptionId, couponCode);
    }

    @Override
    public void showPurchaseSuccess() {
        purchase.setText("Purchase complete");
        // Hiding pay stops a second payment for the same order from this screen.
        pay.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Mirrors the onAttach in onCreate and runs before the activity itself is torn down.
        presenter.onDetach();
        super.onDestroy();
    }
}
