/*
 * Lists a folder's contents through ContentListPresenter, which owns paging, the search query and
 * the loading state; the activity only draws each page the presenter hands to showContent. A
 * search resets the presenter's page and the local counters before the first load, and "Load more"
 * requests later pages while the presenter reports more. Each row saves or deletes an offline copy
 * through the presenter and reads the stored status back after every tap. When the extras allow
 * buying, PaymentGateway is paid before the presenter is asked to purchase, and a finished
 * purchase reloads the list from page one.
 */
package co.classplus.app.ui.common.videostore.batchdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.content.list.ContentListPresenter;
import app.content.list.ContentView;
import app.utils.AppEnums;
import co.classplus.app.data.model.videostore.content.ContentBaseModel;
import co.classplus.app.data.model.videostore.content.GetBatchContentModel;
import co.classplus.app.ui.base.BaseActivity;
import co.loki.vibm.R;
import payment.PaymentGateway;

/**
 * A course folder's contents, page by page, with a search, each content's offline copy, and
 * buying the course.
 * Extras: "folderId" Int (absent or -1: the course's every folder), "courseId" Int (optional;
 * opening a content posts its course event only with it), "freeContent" Int (1: free contents
 * only), "search" String (a first search; "Load more" loads the next page). Buying shows with
 * "courseId" and "orderId" String: "price" Int, "state" String and "stateKey" String (the state
 * the purchase is made in).
 */
public class ContentActivity extends BaseActivity implements ContentView {

    @Inject
    ContentListPresenter<ContentView> presenter;

    private int folderId;
    private Integer courseId;
    private Integer freeContent;
    private String orderId;
    private int price;
    private String state;
    private String stateKey;

    /**
     * Item count of each page received since the last search, in arrival order; it is used only to
     * build the summary text.
     */
    private final List<Integer> pageSizes = new ArrayList<>();
    /**
     * Rows added since the last search; it also gives each new row its position for
     * downloadContent.
     */
    private int shown;
    private EditText search;
    private TextView summary, opened, purchaseResult;
    private Button loadMore, buy;
    private CheckBox defaultState;
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectContentActivity(this);
        setContentView(R.layout.activity_content);
        search = findViewById(R.id.et_search);
        summary = findViewById(R.id.tv_summary);
        opened = findViewById(R.id.tv_opened);
        loadMore = findViewById(R.id.btn_load_more);
        list = findViewById(R.id.ll_contents);

        // With no extras an empty Bundle is used, so each lookup below returns its default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        folderId = extras.getInt("folderId", -1);
        // getInt alone returns 0 both for a missing key and for a real 0, so containsKey is what
        // tells an absent courseId (null) from a value. A null courseId turns off both course
        // events and buying.
        courseId = extras.containsKey("courseId") ? extras.getInt("courseId") : null;
        freeContent = extras.containsKey("freeContent") ? extras.getInt("freeContent") : null;
        // The presenter is attached before startSearch at the end of onCreate issues the first
        // load.
        presenter.onAttach(this);

        findViewById(R.id.btn_search).setOnClickListener(v -> startSearch(search.getText().toString()));
        loadMore.setOnClickListener(v -> {
            // Taps do nothing while a page is loading or after the last page, so the same page is
            // not requested twice.
            if (!presenter.isLoading() && presenter.hasMoreContent()) load();
        });
        // setUpPurchase reads courseId, so it has to run after courseId is set above.
        setUpPurchase(extras);
        search.setText(extras.getString("search"));
        startSearch(extras.getString("search"));
    }

    private void startSearch(String query) {
        // A null, empty or whitespace-only query becomes null; any other query is trimmed, so "
        // math " searches "math".
        presenter.setSearchQuery(query == null || query.trim().isEmpty() ? null : query.trim());
        // Resetting the page and clearing the counts and rows before load keeps the next
        // showContent from appending to the old results.
        presenter.resetPage();
        pageSizes.clear();
        shown = 0;
        list.removeAllViews();
        summary.setText(null);
        loadMore.setVisibility(View.GONE);
        load();
    }

    private void load() {
        presenter.loadContent(folderId, courseId, freeContent);
    }

    @Override
    public void showContent(GetBatchContentModel.BatchContentModel model) {
        // A null model or a null list is ignored, and pageSizes, shown and the rows stay as they
        // were.
        if (model == null || model.getContentList() == null) return;
        pageSizes.add(model.getContentList().size());
        for (ContentBaseModel content : model.getContentList()) {
            addRow(content, shown++);
        }
        // For example, pages of 20, 20 and 7 items give "pages: 20 + 20 + 7", with shown at 47.
        StringBuilder pages = new StringBuilder();
        for (Integer size : pageSizes) {
            pages.append(pages.length() == 0 ? "" : " + ").append(size);
        }
        summary.setText("Showing " + shown + " of " + model.getTotalCount() + " (pages: " + pages + ")");
        // Visibility follows the presenter after every page, so the button hides once the last
        // page is in.
        loadMore.setVisibility(presenter.hasMoreContent() ? View.VISIBLE : View.GONE);
    }

    private void addRow(ContentBaseModel content, int position) {
        View row = getLayoutInflater().inflate(R.layout.item_content, list, false);
        TextView name = row.findViewById(R.id.tv_content_name);
        name.setText(content.getName() + " · " + content.getDuration());
        name.setOnClickListener(v -> open(content));
        showOfflineState(row, content, position);
        list.addView(row);
    }

    /** The stored status of the content's offline copy, and the button that saves or deletes it. */
    private void showOfflineState(View row, ContentBaseModel content, int position) {
        String id = String.valueOf(content.getId());
        // A status above zero counts as saved; zero or below counts as not saved.
        boolean saved = presenter.getContentStatus(id) > 0;
        ((TextView) row.findViewById(R.id.tv_content_status)).setText(saved ? "Saved offline" : "Not saved offline");
        Button offline = row.findViewById(R.id.btn_offline);
        offline.setText(saved ? "Delete offline copy" : "Save offline");
        // saved is fixed when the row is drawn. After acting, the row is redrawn, which reads the
        // status again and sets a new listener with the fresh value.
        offline.setOnClickListener(v -> {
            if (saved) {
                presenter.deleteContent(id);
            } else {
                presenter.downloadContent(content, position);
            }
            showOfflineState(row, content, position);
        });
    }

    private void open(ContentBaseModel content) {
        opened.setText("Playing " + content.getName());
        opened.setVisibility(View.VISIBLE);
        // Without a courseId only the label changes and no course event is posted.
        if (courseId != null) {
            presenter.postCourseEvent(courseId, content.getId(), AppEnums.MediaType.VIDEO.getValue(), folderId);
        }
    }

    private void setUpPurchase(Bundle extras) {
        orderId = extras.getString("orderId");
        // Buying needs both courseId and orderId. Without them ll_purchase is never made visible
        // here, and buy, purchaseResult and defaultState are never looked up.
        if (courseId == null || orderId == null) return;
        // A missing price becomes 0.
        price = extras.getInt("price", 0);
        state = extras.getString("state");
        stateKey = extras.getString("stateKey");
        findViewById(R.id.ll_purchase).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_price)).setText("Buy this course for ₹" + price);
        defaultState = findViewById(R.id.cb_default_state);
        // The checkbox is shown only when a state name came in, but buy() reads it in either case.
        if (state != null) {
            defaultState.setText("Make " + state + " my default state");
            defaultState.setVisibility(View.VISIBLE);
        }
        purchaseResult = findViewById(R.id.tv_purchase);
        buy = findViewById(R.id.btn_buy);
        buy.setOnClickListener(v -> buy());
    }

    /** Pays through the payment gateway first; only a paid order is purchased. */
    private void buy() {
        PaymentGateway.Result payment = PaymentGateway.pay(orderId, price);
        // Any status other than PAID stops here and shows that status, and the presenter is not
        // called.
        if (payment.status != PaymentGateway.Status.PAID) {
            purchaseResult.setText("Payment not completed (" + payment.status + ")");
            return;
        }
        purchaseResult.setText("Paid, confirming the purchase");
        // A null state is sent as an empty string, and stateKey is passed on exactly as received.
        presenter.purchaseCourse(orderId, payment.transactionId, price, defaultState.isChecked(),
                state == null ? "" : state, stateKey);
    }

    @Override
    public void onPurchaseFinished() {
        purchaseResult.setText("Course purchased");
        // Hides the buy button and reloads from page one with whatever text is in the search box
        // now.
        buy.setVisibility(View.GONE);
        startSearch(search.getText().toString());
    }

    @Override
    protected void onDestroy() {
        // Detaching here pairs with onAttach in onCreate and comes before super.onDestroy.
        presenter.onDetach();
        super.onDestroy();
    }
}
